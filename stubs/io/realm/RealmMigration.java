// In-memory stand-in for Realm's API (io.realm 10.19): the schema migration a configuration carries.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
