/*
 * Builds DAOs from an auth state, taken either from the holder's current user context or from the
 * caller.
 */
package com.garmevo.somewearshared.database

import com.garmevo.somewearshared.auth.AuthProvider
import com.garmevo.somewearshared.auth.HasUserContextUtil

fun <D : Dao<*>, S : HasUserContextUtil> S.buildDao(
    factory: DaoFactory<D>,
): D {
    val userContext = userContextUtil.userContext.value
    return factory.build(userContext.authState)
}

inline fun <D : Dao<*>, R> DaoFactory<D>.open(
    authState: AuthProvider.State,
    block: (dao: D) -> R,
): R {
    val dao = build(authState)
    // finally closes the DAO even if block throws, so block must not let the DAO escape.
    return try {
        block(dao)
    } finally {
        dao.close()
    }
}
