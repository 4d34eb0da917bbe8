// In-memory stand-in for Realm's API (io.realm 10.19): thrown when copyToRealm/insert meets a
// primary key that the store already holds.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RealmException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
