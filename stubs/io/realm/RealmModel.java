// In-memory stand-in for Realm's API (io.realm 10.19): the marker interface of model classes.
// Realm's native engine cannot load on a desktop JVM; RealmStore keeps the data in memory instead.
package io.realm;

public interface RealmModel {
}
