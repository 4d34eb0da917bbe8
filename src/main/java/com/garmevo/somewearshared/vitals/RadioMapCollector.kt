/*
 * Turns each lookup Result into an applied radio update. When the lookup succeeded, the command's
 * converted update is emitted on repository.updates. The found record itself is not used; only
 * whether the lookup succeeded matters. One Unit follows in every case.
 */
package com.garmevo.somewearshared.vitals

import com.aldanex.wire.VitalsCheckUpdateCommand
import com.garmevo.somewearshared.util.LoggerModule

import kotlinx.coroutines.flow.FlowCollector

internal class RadioMapCollector(private val collector: FlowCollector<Unit>, private val command: VitalsCheckUpdateCommand, private val repository: com.garmevo.somewearshared.vitals.VitalsRepositoryImpl): FlowCollector<Result<com.garmevo.somewearshared.vitals.Vital<com.garmevo.somewearshared.vitals.SharedRadioVitalData>>> {
    override suspend fun emit(result: Result<com.garmevo.somewearshared.vitals.Vital<com.garmevo.somewearshared.vitals.SharedRadioVitalData>>) {
                if (result.isSuccess) {
                    // This unchecked cast only verifies that toUpdate returned a Vital, and it
                    // throws otherwise.
                    val update = command.toUpdate() as com.garmevo.somewearshared.vitals.Vital<SharedRadioVitalData>
                    repository.updates.emit(update)
                    LoggerModule.provider(VitalsRepositoryImpl::class.simpleName ?: "").warn("onRadioVitalUpdate: update: " + update + "; session: " + command.session_id)
                }
                else LoggerModule.provider(VitalsRepositoryImpl::class.simpleName ?: "").warn("onRadioVitalUpdate: vital not found for session: " + command.session_id)
                // One Unit is emitted per result, on both the success and the failure path.
                collector.emit(Unit)
    }
}
