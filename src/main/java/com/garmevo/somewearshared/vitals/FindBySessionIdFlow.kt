/*
 * Looks up the stored vital for one session and emits it as a success when its payload is
 * satellite vital data; otherwise it logs and emits a failure.
 */
package com.garmevo.somewearshared.vitals

import com.garmevo.somewearshared.database.DaoFactory
import com.garmevo.somewearshared.database.open
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<Vital<SharedSatVitalData>>>.emitVitalForSession(
    dao: DaoFactory<*>,
    repository: VitalsLocalSourceImpl,
    sessionId: Long,
) {
    val vital = dao.open(repository.userContextUtil.userContext.value.authState) { db ->
        (db as VitalsDao<*>).findBySessionId(sessionId)
    }
    // A null result and a non-satellite payload both go to the failure branch, so the unchecked
    // cast below only sees satellite data.
    if (vital != null && vital.vitals is SharedSatVitalData) {
        @Suppress("UNCHECKED_CAST")
        emit(Result.success(vital as Vital<SharedSatVitalData>))
    } else {
        val logger: Logger = LoggerModule.provider(FlowCollector::class.simpleName ?: "")
        logger.debug("findBySessionId: no value found for session: $sessionId")
        emit(Result.failure(IllegalStateException("No value found for session: $sessionId")))
    }
}
