// In-memory stand-in for Realm's API (io.realm 10.19): the live result of a query (or of a
// @LinkingObjects field). It is a read-only List whose content is worked out again after every
// change to the store; an iterator walks the content as it was when the iterator was made, so
// objects can be deleted while iterating.
package io.realm;

import io.reactivex.Observable;
import io.realm.rx.CollectionChange;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmStore store;
    private final Class<E> clazz;
    private final Supplier<List<E>> query;
    private List<E> content;
    private long contentVersion = -1;

    RealmResults(RealmStore store, Class<E> clazz, Supplier<List<E>> query) {
        this.store = store;
        this.clazz = clazz;
        this.query = query;
    }

    /**
     * No thread or open-realm check happens here, so this result can be read from any thread and
     * after its Realm is closed. Realm throws IllegalStateException when a result is read from a
     * thread other than the one that created it, or after its Realm is closed.
     */
    private synchronized List<E> content() {
        long version = store.version();
        // Here the content is worked out again as soon as the shared store version moves, even for
        // a commit just made on another thread. In Realm, a result sees other threads' commits
        // only when its own Realm advances, on the next Looper event or after refresh().
        if (content == null || contentVersion != version) {
            content = Collections.unmodifiableList(query.get());
            contentVersion = version;
        }
        return content;
    }

    @Override
    public E get(int location) {
        return content().get(location);
    }

    @Override
    public int size() {
        return content().size();
    }

    @Override
    public Iterator<E> iterator() {
        return content().iterator();
    }

    @Override
    public ListIterator<E> listIterator() {
        return content().listIterator();
    }

    @Override
    public ListIterator<E> listIterator(int location) {
        return content().listIterator(location);
    }

    /** A query over the objects of this result. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(store, clazz, this::content);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        java.util.function.Function<List<E>, List<E>> sorter = RealmQuery.sorter(RealmQuery.checkPath(clazz, fieldName), sortOrder);
        return new RealmResults<>(store, clazz, () -> sorter.apply(content()));
    }

    /**
     * Deletes every object of this result from the store; must be called inside a write
     * transaction. Returns whether there was anything to delete.
     */
    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        List<E> objects = new ArrayList<>(content());
        if (objects.isEmpty()) {
            return false;
        }
        store.remove(objects.toArray());
        return true;
    }

    /**
     * Emits this result at once (with a null changeset), then again after every commit that changed
     * its content or one of its objects, with the indices of what was deleted, inserted and changed.
     * As in Realm, a subscriber on a Looper thread gets the emissions for commits made on other
     * threads on its own thread; commits on its own thread, or a subscriber without a Looper, get
     * them on the committing thread right after the commit.
     */
    public Observable<CollectionChange<RealmResults<E>>> asChangesetObservable() {
        return Observable.create(source -> {
            io.reactivex.ObservableEmitter<CollectionChange<RealmResults<E>>> emitter = source.serialize();
            @SuppressWarnings("unchecked")
            List<E>[] previous = new List[1];
            java.util.function.Consumer<RealmStore.Commit> deliver = commit -> {
                // Commits on other threads can come in at the same time; each is compared with
                // the content the emission before it showed.
                synchronized (previous) {
                    if (emitter.isDisposed()) {
                        return;
                    }
                    List<E> after = new ArrayList<>(content());
                    OrderedCollectionChangeSet changes = changeSet(previous[0], after, commit);
                    if (changes == null) {
                        return;
                    }
                    previous[0] = after;
                    emitter.onNext(new CollectionChange<>(this, changes));
                }
            };
            android.os.Looper looper = android.os.Looper.myLooper();
            android.os.Handler handler = looper == null ? null : new android.os.Handler(looper);
            RealmStore.CommitListener listener = commit -> {
                if (handler == null || looper.getThread() == Thread.currentThread()) {
                    deliver.accept(commit);
                } else {
                    handler.post(() -> deliver.accept(commit));
                }
            };
            emitter.setCancellable(() -> store.removeListener(listener));
            synchronized (previous) {
                store.addListener(listener);
                previous[0] = new ArrayList<>(content());
                emitter.onNext(new CollectionChange<>(this, null));
            }
        });
    }

    private static <E> OrderedCollectionChangeSet changeSet(List<E> before, List<E> after, RealmStore.Commit commit) {
        Map<Object, Integer> oldIndex = new IdentityHashMap<>();
        for (int i = 0; i < before.size(); i++) {
            oldIndex.put(before.get(i), i);
        }
        Map<Object, Integer> newIndex = new IdentityHashMap<>();
        for (int i = 0; i < after.size(); i++) {
            newIndex.put(after.get(i), i);
        }
        List<Integer> deletions = new ArrayList<>();
        for (int i = 0; i < before.size(); i++) {
            if (!newIndex.containsKey(before.get(i))) {
                deletions.add(i);
            }
        }
        List<Integer> insertions = new ArrayList<>();
        List<Integer> changes = new ArrayList<>();
        List<Object> kept = new ArrayList<>();
        for (int i = 0; i < after.size(); i++) {
            Object object = after.get(i);
            if (!oldIndex.containsKey(object)) {
                insertions.add(i);
            } else {
                kept.add(object);
                if (commit.modified.contains(object)) {
                    changes.add(i);
                }
            }
        }
        // Objects that stayed but moved count as changed.
        List<Object> keptBefore = new ArrayList<>();
        for (E object : before) {
            if (newIndex.containsKey(object)) {
                keptBefore.add(object);
            }
        }
        for (int i = 0; i < kept.size(); i++) {
            Integer at = newIndex.get(kept.get(i));
            if (kept.get(i) != keptBefore.get(i) && !changes.contains(at)) {
                changes.add(at);
            }
        }
        if (deletions.isEmpty() && insertions.isEmpty() && changes.isEmpty()) {
            return null;
        }
        Collections.sort(changes);
        int[] deleted = toArray(deletions);
        int[] inserted = toArray(insertions);
        int[] changed = toArray(changes);
        return new OrderedCollectionChangeSet() {
            @Override
            public int[] getDeletions() {
                return deleted.clone();
            }

            @Override
            public int[] getInsertions() {
                return inserted.clone();
            }

            @Override
            public int[] getChanges() {
                return changed.clone();
            }
        };
    }

    private static int[] toArray(List<Integer> values) {
        int[] array = new int[values.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = values.get(i);
        }
        return array;
    }
}
