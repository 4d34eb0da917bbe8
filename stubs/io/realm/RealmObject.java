// In-memory stand-in for Realm's API (io.realm 10.19): the base class of model classes. An object
// is managed once the in-memory store (RealmStore) holds it: copyToRealm/copyToRealmOrUpdate and
// queries hand out such objects, and changes to their fields inside a transaction persist. Objects
// built with a constructor, and copies from copyFromRealm, are unmanaged.
package io.realm;

public abstract class RealmObject implements RealmModel {
    // The store that holds this object (null while unmanaged), and whether it was deleted from it.
    transient RealmStore realm$store;
    transient boolean realm$removed;

    /**
     * Deletes this object from its realm; links to it in other objects become null. Must be called
     * inside a write transaction.
     */
    public final void deleteFromRealm() {
        RealmStore store = realm$store;
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (realm$removed) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        store.checkInTransaction();
        store.remove(this);
    }

    /**
     * An unmanaged object is always valid; a managed one until it is deleted (or its transaction
     * that inserted it is cancelled).
     */
    public final boolean isValid() {
        return realm$store == null || !realm$removed;
    }

    public final boolean isManaged() {
        return realm$store != null;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return RealmStore.storeOf(object) != null;
    }

    /**
     * The listener is called after each commit that changed or deleted the object.
     */
    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        if (object == null) {
            throw new IllegalArgumentException("Object should not be null");
        }
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        RealmStore store = RealmStore.storeOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        store.addObjectListener(object, listener);
    }

    /**
     * This stub ignores a null listener or an unmanaged object, whereas Realm throws
     * IllegalArgumentException for both.
     */
    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        if (object == null) {
            throw new IllegalArgumentException("Object should not be null");
        }
        RealmStore store = RealmStore.storeOf(object);
        if (store != null) {
            store.removeObjectListener(object, listener);
        }
    }
}
