// In-memory stand-in for Realm's API (io.realm 10.19, io.realm.rx): one emission of
// RealmResults.asChangesetObservable(): the live collection and what the last commit changed in it
// (null changeset for the first emission).
package io.realm.rx;

import io.realm.OrderedCollectionChangeSet;

public class CollectionChange<E> {
    private final E collection;
    private final OrderedCollectionChangeSet changeset;

    public CollectionChange(E collection, OrderedCollectionChangeSet changeset) {
        this.collection = collection;
        this.changeset = changeset;
    }

    public E getCollection() {
        return collection;
    }

    public OrderedCollectionChangeSet getChangeset() {
        return changeset;
    }
}
