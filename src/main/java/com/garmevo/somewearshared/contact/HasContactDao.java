package com.garmevo.somewearshared.contact;

import androidx.annotation.Nullable;

import com.garmevo.somewearshared.database.DaoFactory;

public interface HasContactDao {
    /**
     * Exposes a factory rather than a dao, so callers create ContactDao instances themselves.
     */
    @Nullable
    DaoFactory<ContactDao> getContactDaoFactory();
}
