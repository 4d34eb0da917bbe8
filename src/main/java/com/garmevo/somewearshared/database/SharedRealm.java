/*
 * Exposes the contacts of the active workspace as a Realm results wrapper.
 */
package com.garmevo.somewearshared.database;

import org.jetbrains.annotations.NotNull;

import com.garmevo.somewearshared.util.RealmResultsInterface;

public interface SharedRealm {
    @NotNull
    RealmResultsInterface<SharedContact> findContactsInActiveWorkspace();
}
