package com.garmevo.somewearshared.database;

import atak.core.NotNull;

import com.garmevo.somewearshared.util.RealmResultsInterface;

public interface SharedRealm {
    /**
     * Contacts scoped to the workspace that is currently active.
     */
    @NotNull
    RealmResultsInterface<SharedContact> findContactsInActiveWorkspace();
}
