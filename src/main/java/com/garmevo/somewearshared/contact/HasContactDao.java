package com.garmevo.somewearshared.contact;

import atak.core.aqq;

import com.garmevo.somewearshared.database.DaoFactory;

public interface HasContactDao {
    /**
     * Exposes a factory rather than a dao, so callers create ContactDao instances themselves.
     */
    @aqq
    DaoFactory<ContactDao> getContactDaoFactory();
}
