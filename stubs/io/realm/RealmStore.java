// In-memory stand-in for Realm's storage engine (io.realm 10.19), whose native library cannot load
// on a desktop JVM. One store per realm path holds, per model class, the managed objects keyed by
// their @PrimaryKey field (read by reflection). Writes need the store's write lock (a transaction);
// beginTransaction takes a snapshot of every object's fields, so commit can tell what changed
// (for change listeners) and cancel can roll back.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    /**
     * Each store lives only in this static map for the life of the JVM, so nothing is written to
     * disk and every store is gone when the process ends. Realm keeps each realm in a file at its
     * path.
     */
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    // Managed objects of model classes that implement RealmModel without extending RealmObject.
    private static final Map<Object, RealmStore> PLAIN_MODELS = Collections.synchronizedMap(new IdentityHashMap<>());

    /** What one commit changed; objects are compared by identity. */
    static final class Commit {
        final Set<Object> inserted = Collections.newSetFromMap(new IdentityHashMap<>());
        final Set<Object> modified = Collections.newSetFromMap(new IdentityHashMap<>());
        final Set<Object> deleted = Collections.newSetFromMap(new IdentityHashMap<>());

        boolean isEmpty() {
            return inserted.isEmpty() && modified.isEmpty() && deleted.isEmpty();
        }
    }

    interface CommitListener {
        void onCommit(Commit commit);
    }

    private static final class Snapshot {
        final Map<Class<?>, LinkedHashMap<Object, Object>> tables = new HashMap<>();
        final IdentityHashMap<Object, Object[]> values = new IdentityHashMap<>();
    }

    // The state of a list field at snapshot time: the list itself and a copy of its elements.
    private static final class ListState {
        final List<Object> list;
        final List<Object> elements;

        @SuppressWarnings("unchecked")
        ListState(List<?> list) {
            this.list = (List<Object>) list;
            this.elements = new ArrayList<>(list);
        }
    }

    final String path;
    long schemaVersion;
    int openCount;
    final ReentrantLock writeLock = new ReentrantLock();
    // The handle that began the open write transaction (only read by the thread holding writeLock).
    Realm transactionOwner;
    private final Map<Class<?>, LinkedHashMap<Object, Object>> tables = new HashMap<>();
    private final List<CommitListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<Object, CommitListener> objectListeners = new ConcurrentHashMap<>();
    private volatile long version;
    private Snapshot snapshot;
    private long rowCounter;

    private RealmStore(String path, long schemaVersion) {
        this.path = path;
        this.schemaVersion = schemaVersion;
    }

    // ---------------------------------------------------------------- stores by path

    static RealmStore open(RealmConfiguration configuration) {
        synchronized (STORES) {
            RealmStore store = STORES.get(configuration.getPath());
            if (store == null) {
                // A new store starts empty at the configured version, so no migration is due.
                store = new RealmStore(configuration.getPath(), configuration.getSchemaVersion());
                STORES.put(store.path, store);
            } else if (configuration.getSchemaVersion() < store.schemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + configuration.getSchemaVersion()
                        + " is less than last set version " + store.schemaVersion + ".");
            } else if (configuration.getSchemaVersion() > store.schemaVersion) {
                // The objects in memory already have the shape of the model classes; only a
                // configuration that asks for it drops them when the version moves on.
                if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                    store.clear();
                }
                store.schemaVersion = configuration.getSchemaVersion();
            }
            store.openCount++;
            return store;
        }
    }

    static void release(RealmStore store) {
        synchronized (STORES) {
            store.openCount--;
        }
    }

    static boolean delete(RealmConfiguration configuration) {
        synchronized (STORES) {
            RealmStore store = STORES.get(configuration.getPath());
            if (store == null) {
                return true;
            }
            if (store.openCount > 0) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file: " + store.path);
            }
            STORES.remove(store.path);
            store.clear();
            return true;
        }
    }

    /** Copies every object into the store at destinationPath (replacing what it held). */
    void copyTo(String destinationPath) {
        synchronized (STORES) {
            RealmStore destination = STORES.get(destinationPath);
            if (destination != null && destination.openCount > 0) {
                throw new IllegalStateException("The destination Realm is open: " + destinationPath);
            }
            if (destination != null) {
                destination.clear();
            }
            destination = new RealmStore(destinationPath, schemaVersion);
            IdentityHashMap<Object, Object> copies = new IdentityHashMap<>();
            synchronized (this) {
                for (Map<Object, Object> table : tables.values()) {
                    for (Object object : table.values()) {
                        destination.copyIn(object, true, copies);
                    }
                }
            }
            STORES.put(destinationPath, destination);
        }
    }

    static RealmStore storeOf(Object model) {
        if (model instanceof RealmObject) {
            RealmObject object = (RealmObject) model;
            return object.realm$removed ? null : object.realm$store;
        }
        return PLAIN_MODELS.get(model);
    }

    private synchronized void clear() {
        for (Map<Object, Object> table : tables.values()) {
            for (Object object : table.values()) {
                markRemoved(object);
            }
        }
        tables.clear();
        version++;
    }

    // ---------------------------------------------------------------- reads

    long version() {
        return version;
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> all(Class<E> clazz) {
        Map<Object, Object> table = tables.get(clazz);
        List<E> objects = new ArrayList<>();
        if (table != null) {
            for (Object object : table.values()) {
                objects.add((E) object);
            }
        }
        return objects;
    }

    boolean owns(Object model) {
        return storeOf(model) == this;
    }

    // ---------------------------------------------------------------- transactions

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
        synchronized (this) {
            snapshot = takeSnapshot();
        }
    }

    void commit() {
        checkTransactionOpen();
        Commit commit;
        synchronized (this) {
            commit = diff(snapshot);
            snapshot = null;
            transactionOwner = null;
            if (!commit.isEmpty()) {
                version++;
            }
        }
        writeLock.unlock();
        if (!commit.isEmpty()) {
            notifyListeners(commit);
        }
    }

    void cancel() {
        checkTransactionOpen();
        synchronized (this) {
            Snapshot before = snapshot;
            snapshot = null;
            transactionOwner = null;
            // Objects that came in during the transaction leave the store again.
            for (Map<Object, Object> table : tables.values()) {
                for (Object object : table.values()) {
                    if (!before.values.containsKey(object)) {
                        markRemoved(object);
                    }
                }
            }
            tables.clear();
            for (Map.Entry<Class<?>, LinkedHashMap<Object, Object>> entry : before.tables.entrySet()) {
                tables.put(entry.getKey(), new LinkedHashMap<>(entry.getValue()));
            }
            for (Map.Entry<Object, Object[]> entry : before.values.entrySet()) {
                restore(entry.getKey(), entry.getValue());
                markManaged(entry.getKey());
            }
            version++;
        }
        writeLock.unlock();
    }

    private void checkTransactionOpen() {
        if (!writeLock.isHeldByCurrentThread() || snapshot == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private Snapshot takeSnapshot() {
        Snapshot taken = new Snapshot();
        for (Map.Entry<Class<?>, LinkedHashMap<Object, Object>> entry : tables.entrySet()) {
            taken.tables.put(entry.getKey(), new LinkedHashMap<>(entry.getValue()));
            ModelInfo info = ModelInfo.of(entry.getKey());
            for (Object object : entry.getValue().values()) {
                taken.values.put(object, info.read(object));
            }
        }
        return taken;
    }

    private Commit diff(Snapshot before) {
        Commit commit = new Commit();
        Set<Object> present = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Map.Entry<Class<?>, LinkedHashMap<Object, Object>> entry : tables.entrySet()) {
            ModelInfo info = ModelInfo.of(entry.getKey());
            for (Object object : entry.getValue().values()) {
                present.add(object);
                Object[] old = before.values.get(object);
                if (old == null) {
                    commit.inserted.add(object);
                } else if (!sameValues(old, info.read(object))) {
                    commit.modified.add(object);
                }
            }
        }
        for (Object object : before.values.keySet()) {
            if (!present.contains(object)) {
                commit.deleted.add(object);
            }
        }
        return commit;
    }

    private static boolean sameValues(Object[] a, Object[] b) {
        for (int i = 0; i < a.length; i++) {
            if (!sameValue(a[i], b[i])) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameValue(Object a, Object b) {
        if (a instanceof ListState && b instanceof ListState) {
            List<Object> x = ((ListState) a).elements;
            List<Object> y = ((ListState) b).elements;
            if (((ListState) a).list != ((ListState) b).list || x.size() != y.size()) {
                return false;
            }
            for (int i = 0; i < x.size(); i++) {
                if (!sameValue(x.get(i), y.get(i))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof RealmModel || b instanceof RealmModel) {
            return a == b;
        }
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        return Objects.equals(a, b);
    }

    private void restore(Object object, Object[] values) {
        ModelInfo info = ModelInfo.of(object.getClass());
        for (int i = 0; i < info.fields.size(); i++) {
            Object value = values[i];
            if (value instanceof ListState) {
                ListState state = (ListState) value;
                state.list.clear();
                state.list.addAll(state.elements);
                value = state.list;
            }
            info.set(info.fields.get(i), object, value);
        }
    }

    // ---------------------------------------------------------------- listeners

    void addListener(CommitListener listener) {
        listeners.add(listener);
    }

    void removeListener(CommitListener listener) {
        listeners.remove(listener);
    }

    @SuppressWarnings("unchecked")
    <E> void addObjectListener(E object, RealmChangeListener<E> listener) {
        CommitListener onCommit = commit -> {
            if (commit.modified.contains(object) || commit.deleted.contains(object)) {
                listener.onChange(object);
            }
        };
        objectListeners.put(Arrays.asList(new IdentityKey(object), listener), onCommit);
        addListener(onCommit);
    }

    <E> void removeObjectListener(E object, RealmChangeListener<E> listener) {
        CommitListener onCommit = objectListeners.remove(Arrays.asList(new IdentityKey(object), listener));
        if (onCommit != null) {
            removeListener(onCommit);
        }
    }

    private static final class IdentityKey {
        private final Object object;

        IdentityKey(Object object) {
            this.object = object;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IdentityKey && ((IdentityKey) other).object == object;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(object);
        }
    }

    private void notifyListeners(Commit commit) {
        RuntimeException failure = null;
        for (CommitListener listener : listeners) {
            try {
                listener.onCommit(commit);
            } catch (RuntimeException e) {
                if (failure == null) {
                    failure = e;
                }
            }
        }
        if (failure != null) {
            throw failure;
        }
    }

    // ---------------------------------------------------------------- writes

    /**
     * Puts a copy of the object graph into the store and returns the managed object. Objects this
     * store already manages are used as they are; for other objects, a stored object with the same
     * primary key is overwritten when update is true, or makes this throw when it is false.
     */
    synchronized Object copyIn(Object source, boolean update, IdentityHashMap<Object, Object> copies) {
        if (source == null) {
            return null;
        }
        if (owns(source)) {
            return source;
        }
        Object done = copies.get(source);
        if (done != null) {
            return done;
        }
        Class<?> clazz = source.getClass();
        ModelInfo info = ModelInfo.of(clazz);
        LinkedHashMap<Object, Object> table = tables.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
        Object key = null;
        if (info.primaryKey != null) {
            Object value = info.get(info.primaryKey, source);
            key = value == null ? NULL_KEY : normalizeKey(value);
        }
        Object target = key == null ? null : table.get(key);
        if (target != null && !update) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + info.get(info.primaryKey, source) + " .");
        }
        boolean inserted = target == null;
        if (inserted) {
            target = info.newInstance();
        }
        copies.put(source, target);
        for (Field field : info.fields) {
            info.set(field, target, copyValue(info.get(field, source), update, copies, true));
        }
        if (inserted) {
            table.put(key == null ? Long.valueOf(++rowCounter) : key, target);
            markManaged(target);
            info.attachBacklinks(this, target);
            version++;
        }
        return target;
    }

    private static final Object NULL_KEY = new Object();

    private static Object normalizeKey(Object key) {
        // Numeric keys of different boxed types (Integer/Long/Short/Byte) stand for the same row.
        if (key instanceof Integer || key instanceof Short || key instanceof Byte) {
            return ((Number) key).longValue();
        }
        return key;
    }

    private Object copyValue(Object value, boolean update, IdentityHashMap<Object, Object> copies, boolean intoStore) {
        if (value instanceof RealmModel) {
            return intoStore ? copyIn(value, update, copies) : copyOut(value, copies);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValue(element, update, copies, intoStore));
            }
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    /** An unmanaged deep copy of a managed object; backlink fields stay as the constructor left them. */
    static Object copyOut(Object source, IdentityHashMap<Object, Object> copies) {
        if (source == null) {
            return null;
        }
        Object done = copies.get(source);
        if (done != null) {
            return done;
        }
        ModelInfo info = ModelInfo.of(source.getClass());
        Object target = info.newInstance();
        copies.put(source, target);
        RealmStore store = storeOf(source);
        for (Field field : info.fields) {
            Object value = info.get(field, source);
            info.set(field, target, store == null ? value : store.copyValue(value, false, copies, false));
        }
        return target;
    }

    /** Removes managed objects; links to them become null and lists drop them, as in Realm. */
    synchronized void remove(Object... objects) {
        Set<Object> removed = Collections.newSetFromMap(new IdentityHashMap<>());
        removed.addAll(Arrays.asList(objects));
        Set<Class<?>> classes = new java.util.HashSet<>();
        for (Object object : objects) {
            classes.add(object.getClass());
            markRemoved(object);
        }
        for (Class<?> clazz : classes) {
            Map<Object, Object> table = tables.get(clazz);
            if (table != null) {
                table.values().removeIf(removed::contains);
            }
        }
        for (Map.Entry<Class<?>, LinkedHashMap<Object, Object>> entry : tables.entrySet()) {
            ModelInfo other = ModelInfo.of(entry.getKey());
            for (Field field : other.links) {
                for (Object stored : entry.getValue().values()) {
                    Object value = other.get(field, stored);
                    if (value instanceof RealmModel && removed.contains(value)) {
                        other.set(field, stored, null);
                    } else if (value instanceof List) {
                        ((List<?>) value).removeIf(removed::contains);
                    }
                }
            }
        }
        version++;
    }

    private void markManaged(Object object) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).realm$store = this;
            ((RealmObject) object).realm$removed = false;
        } else {
            PLAIN_MODELS.put(object, this);
        }
    }

    private void markRemoved(Object object) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).realm$removed = true;
        } else {
            PLAIN_MODELS.remove(object);
        }
    }

    // ---------------------------------------------------------------- model classes

    /** The persisted fields of a model class, found by reflection over its declared fields. */
    static final class ModelInfo {
        private static final Map<Class<?>, ModelInfo> INFOS = new ConcurrentHashMap<>();

        final Class<?> clazz;
        final List<Field> fields = new ArrayList<>();
        final List<Field> links = new ArrayList<>();
        final Map<String, Field> byName = new LinkedHashMap<>();
        final List<Field> backlinks = new ArrayList<>();
        Field primaryKey;
        private Constructor<?> constructor;

        static ModelInfo of(Class<?> clazz) {
            return INFOS.computeIfAbsent(clazz, ModelInfo::new);
        }

        private ModelInfo(Class<?> clazz) {
            this.clazz = clazz;
            List<Class<?>> hierarchy = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                hierarchy.add(0, c);
            }
            for (Class<?> c : hierarchy) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.getName().contains("$") || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    // Backlink fields are taken without checking their type or modifiers. Realm
                    // requires a @LinkingObjects field to be final and of type RealmResults.
                    if (field.isAnnotationPresent(LinkingObjects.class)) {
                        backlinks.add(field);
                        continue;
                    }
                    // Any non-static field type is stored here, including types Realm cannot
                    // persist. Realm's annotation processor rejects a model class with an
                    // unsupported field type at compile time.
                    fields.add(field);
                    byName.put(field.getName(), field);
                    if (RealmModel.class.isAssignableFrom(field.getType()) || List.class.isAssignableFrom(field.getType())) {
                        links.add(field);
                    }
                    // With several @PrimaryKey fields the last one found wins, and a key of any
                    // type is accepted. Realm refuses a class with more than one primary key and
                    // allows only a fixed set of primary key types.
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        primaryKey = field;
                    }
                }
            }
        }

        Field field(String name) {
            Field field = byName.get(name);
            if (field == null) {
                for (Field backlink : backlinks) {
                    if (backlink.getName().equals(name)) {
                        return backlink;
                    }
                }
                throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
            }
            return field;
        }

        /** The class a link, list or backlink field points to, or null for a plain value field. */
        static Class<?> target(Field field) {
            if (RealmModel.class.isAssignableFrom(field.getType())) {
                return field.getType();
            }
            Type type = field.getGenericType();
            if (type instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (argument instanceof Class && RealmModel.class.isAssignableFrom((Class<?>) argument)) {
                    return (Class<?>) argument;
                }
            }
            return null;
        }

        Object newInstance() {
            try {
                if (constructor == null) {
                    // Any no-argument constructor is used, whatever its visibility, because it is
                    // made accessible. Realm requires model classes to declare a public
                    // no-argument constructor.
                    Constructor<?> c = clazz.getDeclaredConstructor();
                    c.setAccessible(true);
                    constructor = c;
                }
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not create an instance of " + clazz.getName(), e);
            }
        }

        Object get(Field field, Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new RealmException("Could not read " + field, e);
            }
        }

        void set(Field field, Object object, Object value) {
            try {
                if (value == null && field.getType().isPrimitive()) {
                    return;
                }
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new RealmException("Could not write " + field, e);
            }
        }

        Object[] read(Object object) {
            Object[] values = new Object[fields.size()];
            for (int i = 0; i < values.length; i++) {
                Object value = get(fields.get(i), object);
                if (value instanceof List) {
                    value = new ListState((List<?>) value);
                } else if (value instanceof Date) {
                    value = new Date(((Date) value).getTime());
                } else if (value instanceof byte[]) {
                    value = ((byte[]) value).clone();
                }
                values[i] = value;
            }
            return values;
        }

        /**
         * Gives a new managed object live results for its @LinkingObjects fields: the objects of
         * the source class whose named link (or list) points to it.
         */
        void attachBacklinks(RealmStore store, Object target) {
            for (Field backlink : backlinks) {
                Class<?> source = target(backlink);
                if (source == null) {
                    continue;
                }
                Field sourceField = ModelInfo.of(source).field(backlink.getAnnotation(LinkingObjects.class).value());
                ModelInfo sourceInfo = ModelInfo.of(source);
                set(backlink, target, backlinkResults(store, source, sourceInfo, sourceField, target));
            }
        }

        private static <E> RealmResults<E> backlinkResults(RealmStore store, Class<E> source, ModelInfo sourceInfo, Field sourceField, Object target) {
            return new RealmResults<>(store, source, () -> {
                List<E> found = new ArrayList<>();
                for (E candidate : store.all(source)) {
                    Object value = sourceInfo.get(sourceField, candidate);
                    if (value == target || (value instanceof List && ((List<?>) value).stream().anyMatch(e -> e == target))) {
                        found.add(candidate);
                    }
                }
                return found;
            });
        }
    }
}
