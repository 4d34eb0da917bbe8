// In-memory stand-in for Realm's API (io.realm 10.19): what a commit changed in a query result.
// Deletions are indices into the previous result, insertions and changes indices into the new one.
package io.realm;

public interface OrderedCollectionChangeSet {
    int[] getDeletions();

    int[] getInsertions();

    int[] getChanges();
}
