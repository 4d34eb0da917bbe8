package com.garmevo.somewearshared.vitals

import com.garmevo.somewearshared.auth.UserContext
import com.garmevo.somewearshared.database.open
import com.garmevo.somewearshared.util.LoggerModule

import kotlinx.coroutines.flow.FlowCollector

internal class GpsFindBySessionIdFlow(private val dao: com.garmevo.somewearshared.database.DaoFactory, private val localSource: com.garmevo.somewearshared.vitals.VitalsLocalSourceImpl, private val sessionId: Long) {
    suspend operator fun invoke(collector: FlowCollector<Result<com.garmevo.somewearshared.vitals.Vital<com.garmevo.somewearshared.vitals.SharedGpsVitalData>>>) {
                // Throws if the current user context value is not a UserContext, before any
                // database access.
                val userContext = (localSource.userContextUtil.userContext.value as UserContext)

                val value = dao.open(userContext.authState, GpsFindBySessionIdLookup(sessionId))
                // A stored vital of another kind for the same session counts as not found, so one
                // Result is always emitted.
                if (value != null && value.vitals is SharedGpsVitalData) {
                    val result = Result.success(value as com.garmevo.somewearshared.vitals.Vital<SharedGpsVitalData>)
                    collector.emit(result)
                }
                else {
                    LoggerModule.provider(FlowCollector::class.simpleName ?: "").debug("findBySessionId: no value found for session: " + sessionId)
                    // Misses are reported as a failure Result rather than thrown, letting the
                    // downstream collector log and continue.
                    collector.emit(Result.failure(IllegalStateException("No value found for session: " + sessionId)))
                }
            }
}
