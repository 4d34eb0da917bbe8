// In-memory stand-in for Realm's API (io.realm 10.19): a listener told after a commit that changed
// what it watches.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
