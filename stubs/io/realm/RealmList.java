// In-memory stand-in for Realm's API (io.realm 10.19): a list field of a model. The in-memory store
// keeps it as a plain list; a managed object's list is its own copy, so changes to it persist.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
        super();
    }
}
