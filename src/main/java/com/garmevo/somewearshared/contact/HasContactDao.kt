/*
 * Mixin that exposes an optional ContactDao factory; implementers may return null, so callers must
 * check it.
 */
package com.garmevo.somewearshared.contact

import com.garmevo.somewearshared.database.DaoFactory

interface HasContactDao {
    /**
     * Exposes a factory rather than a dao, so callers create ContactDao instances themselves.
     */
    val contactDaoFactory: DaoFactory<ContactDao>?
}
