// In-memory stand-in for Realm's API (io.realm 10.19): a handle on the in-memory store of one
// configuration (RealmStore; Realm's native engine cannot load on a desktop JVM). Every getInstance
// gives an open handle that close() closes; the data lives on in the store until deleteRealm. A
// write transaction belongs to the store and the thread that began it, as Realm allows one writer
// at a time; other threads wait in beginTransaction.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class Realm implements Closeable {
    private static Context applicationContext;

    private final RealmStore store;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context application = context.getApplicationContext();
        applicationContext = application != null ? application : context;
    }

    static synchronized Context applicationContext() {
        return applicationContext;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(RealmStore.open(configuration));
    }

    /**
     * Drops the data kept for this configuration; all its handles must be closed.
     */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    /**
     * Closing the handle that began the open write transaction cancels it, as in Realm.
     */
    @Override
    public synchronized void close() {
        if (closed) {
            return;
        }
        closed = true;
        if (store.isInTransaction() && store.transactionOwner == this) {
            store.cancel();
        }
        RealmStore.release(store);
    }

    /**
     * Only closing is checked, whereas Realm also throws IllegalStateException when an instance is
     * used from a thread other than the one that opened it.
     */
    synchronized void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    // ---------------------------------------------------------------- queries

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(store, clazz, () -> store.all(clazz));
    }

    /**
     * The in-memory store has one, always current version of the data, so there is nothing to catch up on.
     */
    public void refresh() {
        checkIfValid();
        if (isInTransaction()) {
            throw new IllegalStateException("Cannot refresh a Realm instance inside a transaction.");
        }
    }

    // ---------------------------------------------------------------- transactions

    public boolean isInTransaction() {
        return !isClosed() && store.isInTransaction();
    }

    public void beginTransaction() {
        checkIfValid();
        store.begin();
        store.transactionOwner = this;
    }

    public void commitTransaction() {
        checkIfValid();
        store.commit();
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancel();
    }

    /**
     * Runs the block in a write transaction: commits when it returns, cancels and rethrows when it
     * throws.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        if (isInTransaction()) {
            commitTransaction();
        }
    }

    /**
     * The in-memory store runs the transaction at once on the calling thread; the returned task
     * is already done.
     */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        executeTransaction(transaction);
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
            }

            @Override
            public boolean isCancelled() {
                return false;
            }
        };
    }

    // ---------------------------------------------------------------- writes

    private void checkWrite(Object object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        store.checkInTransaction();
    }

    /**
     * Copies the object and every object it links to into the store; throws
     * RealmPrimaryKeyConstraintException when one of them has a primary key the store already holds.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        checkWrite(object);
        return (E) store.copyIn(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        return copyAll(objects, false);
    }

    /**
     * Like copyToRealm, but an object whose primary key is stored already overwrites that object's
     * fields, for linked objects too.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkWrite(object);
        return (E) store.copyIn(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return copyAll(objects, true);
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> List<E> copyAll(Iterable<E> objects, boolean update) {
        checkIfValid();
        List<E> copies = new ArrayList<>();
        if (objects == null) {
            return copies;
        }
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            checkWrite(object);
            copies.add((E) store.copyIn(object, update, done));
        }
        return copies;
    }

    public void insert(RealmModel object) {
        checkWrite(object);
        store.copyIn(object, false, new IdentityHashMap<>());
    }

    public void insertOrUpdate(RealmModel object) {
        checkWrite(object);
        store.copyIn(object, true, new IdentityHashMap<>());
    }

    /**
     * An unmanaged deep copy: later changes to it do not reach the store.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkIfValid();
        checkManagedForCopy(object);
        return (E) RealmStore.copyOut(object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkIfValid();
        List<E> copies = new ArrayList<>();
        if (objects == null) {
            return copies;
        }
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            checkManagedForCopy(object);
            copies.add((E) RealmStore.copyOut(object, done));
        }
        return copies;
    }

    private void checkManagedForCopy(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!store.owns(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    /**
     * Writes a copy of the data to the given file's path, where a configuration with that file name
     * finds it. The in-memory copy is kept in the clear; the key only has to be a valid 64-byte key.
     */
    public void writeEncryptedCopyTo(File destination, byte[] key) {
        checkIfValid();
        if (destination == null) {
            throw new IllegalArgumentException("The destination argument cannot be null");
        }
        if (key == null || key.length != 64) {
            throw new IllegalArgumentException("The provided key must be 64 bytes.");
        }
        store.copyTo(destination.getAbsolutePath());
    }
}
