// In-memory stand-in for Realm's API (io.realm 10.19): the handle of an asynchronous transaction.
// The in-memory store runs such transactions at once, so the task is finished when it is returned.
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
