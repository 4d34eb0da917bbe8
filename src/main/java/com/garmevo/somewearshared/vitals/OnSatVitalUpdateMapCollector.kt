/*
 * Handles each looked-up vital for a satellite vitals update command. On success it sets up the
 * repository's quality processor and feeds it the latest quality updates. It then stamps the
 * resulting state onto the update built from the command and publishes that update. On failure it
 * only logs.
 */
package com.garmevo.somewearshared.vitals

import com.aldanex.wire.VitalsCheckUpdateCommand
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import kotlinx.coroutines.flow.FlowCollector

internal class OnSatVitalUpdateMapCollector<T>(
    private val downstream: FlowCollector<Unit>,
    private val repository: VitalsRepositoryImpl,
    private val command: VitalsCheckUpdateCommand,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val vitalResult = value as Result<Vital<SharedSatVitalData>>
        if (vitalResult.isSuccess) {
            val vital = vitalResult.getOrThrow()

            // Setup runs first because the next lines assert qualityProcessor is non-null with !!,
            // which throws if it is still null.
            repository.setupQualityProcessor(vital.sessionId, vital.createDate)

            repository.qualityProcessor!!.add(repository.qualityUpdates.value)

            @Suppress("UNCHECKED_CAST")
            val update = command.toUpdate() as Vital<SharedSatVitalData>
            update.vitals.satQualityState = repository.qualityProcessor!!.state
            repository.updates.emit(update)

            val logger: Logger = LoggerModule.provider(VitalsRepositoryImpl::class.simpleName ?: "")
            logger.warn(
                "onSatVitalUpdate: update: sat quality state ${repository.qualityProcessor!!.state} session: ${command.session_id}"
            )
        } else {
            val logger: Logger = LoggerModule.provider(VitalsRepositoryImpl::class.simpleName ?: "")
            logger.warn("onSatVitalUpdate: vital not found for session: ${command.session_id}")
        }
        // This runs after both branches, so downstream is signalled even when no vital was found.
        this@OnSatVitalUpdateMapCollector.downstream.emit(Unit)
    }
}
