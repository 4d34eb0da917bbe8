// In-memory stand-in for Realm's API (io.realm 10.19): the sort order of queries and results.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
