// In-memory stand-in for Realm's API (io.realm 10.19): the untyped view of a realm that a
// RealmMigration changes. The in-memory store opens every realm fresh at its configured schema
// version, so it never has an older file to migrate; this view only holds a schema of its own.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
