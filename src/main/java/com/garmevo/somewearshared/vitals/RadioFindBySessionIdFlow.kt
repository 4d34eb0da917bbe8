package com.garmevo.somewearshared.vitals

import com.garmevo.somewearshared.auth.UserContext
import com.garmevo.somewearshared.database.open
import com.garmevo.somewearshared.util.LoggerModule

import kotlinx.coroutines.flow.FlowCollector

internal class RadioFindBySessionIdFlow(private val dao: com.garmevo.somewearshared.database.DaoFactory, private val localSource: com.garmevo.somewearshared.vitals.VitalsLocalSourceImpl, private val sessionId: Long) {
    suspend operator fun invoke(collector: FlowCollector<Result<com.garmevo.somewearshared.vitals.Vital<com.garmevo.somewearshared.vitals.SharedRadioVitalData>>>) {
        // Throws if the current user context value is not a UserContext.
        val userContext = (localSource.userContextUtil.userContext.value as UserContext)
        val value = dao.open(userContext.authState, RadioFindBySessionIdLookup(sessionId))
        // Only a radio vital counts as found; a vital of another kind yields a failure Result,
        // never an exception.
        if (value != null && value.vitals is SharedRadioVitalData) {
            val result = Result.success(value as com.garmevo.somewearshared.vitals.Vital<SharedRadioVitalData>)
            collector.emit(result)
        }
        else {
            LoggerModule.provider(FlowCollector::class.simpleName ?: "").debug("findBySessionId: no value found for session: " + sessionId)
            collector.emit(Result.failure(IllegalStateException("No value found for session: " + sessionId)))
        }
    }
}
