/*
 * Adapts a session-id query into the function shape that DaoFactory.open accepts.
 */
package com.garmevo.somewearshared.vitals

internal class GpsFindBySessionIdLookup(private val sessionId: Long) : (com.garmevo.somewearshared.database.Dao<*>) -> com.garmevo.somewearshared.vitals.Vital<*>? {
    override fun invoke(dao: com.garmevo.somewearshared.database.Dao<*>): com.garmevo.somewearshared.vitals.Vital<*>? {
                // Throws if the opened dao is not a VitalsDao.
                val vld = dao as com.garmevo.somewearshared.vitals.VitalsDao<*>
                return vld.findBySessionId(sessionId)
    }
}
