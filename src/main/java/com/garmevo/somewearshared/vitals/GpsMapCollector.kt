/*
 * Receives one lookup Result and applies an incoming GPS update command. On success, the stored
 * record's fix flag goes into the session's GPS processor from the repository. The processor's
 * resulting state is then stamped onto the converted update, which is emitted on
 * repository.updates. Whatever the outcome, one Unit is passed downstream.
 */
package com.garmevo.somewearshared.vitals

import com.aldanex.wire.VitalsCheckUpdateCommand
import com.garmevo.somewearshared.util.LoggerModule

import kotlinx.coroutines.flow.FlowCollector

internal class GpsMapCollector(private val collector: FlowCollector<Unit>, private val repository: com.garmevo.somewearshared.vitals.VitalsRepositoryImpl, private val command: VitalsCheckUpdateCommand): FlowCollector<Result<com.garmevo.somewearshared.vitals.Vital<com.garmevo.somewearshared.vitals.SharedGpsVitalData>>> {
    override suspend fun emit(result: Result<com.garmevo.somewearshared.vitals.Vital<com.garmevo.somewearshared.vitals.SharedGpsVitalData>>) {
                if (result.isSuccess) {
                    val value = result.getOrThrow()
                    // Feed the stored fix into the session's GPS processor before applying the update
                    val processor = repository.setupGpsProcessor(value.sessionId, value.createDate)
                    // The processor state read below includes this stored fix flag, so the order
                    // of these steps matters.
                    processor.add((value.vitals as SharedGpsVitalData).hasFix)
                    // The generic argument is erased, so this only checks that toUpdate returned a
                    // Vital. A non-GPS payload would still throw at the vitals cast below.
                    val vital = command.toUpdate() as? com.garmevo.somewearshared.vitals.Vital<SharedGpsVitalData>
                    if (vital != null) {
                        (vital.vitals as SharedGpsVitalData).gpsFixState = processor.state
                        repository.updates.emit(vital)
                    }
                    else {
                        LoggerModule.provider(VitalsRepositoryImpl::class.simpleName ?: "").error("Failed to cast update to Vital<SharedGpsVitalData>")
                    }
                }
                else LoggerModule.provider(VitalsRepositoryImpl::class.simpleName ?: "").warn("onGpsUpdate: vital not found for session: " + command.session_id)

                // Unit is emitted on both the success and the failure path, so each lookup result
                // yields exactly one downstream signal.
                collector.emit(Unit)
    }
}
