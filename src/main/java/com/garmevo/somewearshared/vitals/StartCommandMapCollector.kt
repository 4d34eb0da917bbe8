/*
 * Turns a batch of vitals status commands into start requests: every command that is not running
 * with a nonzero session id gets a start call on the remote source, then one Unit marks the batch
 * as done.
 */
package com.garmevo.somewearshared.vitals

import com.aldanex.wire.VitalsCheckUpdateCommand
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import kotlinx.coroutines.flow.FlowCollector

class StartCommandMapCollector(
    private val downstream: FlowCollector<Unit>,
    private val repository: VitalsRepositoryImpl
) : FlowCollector<List<VitalsCheckUpdateCommand>> {
    
    override suspend fun emit(value: List<VitalsCheckUpdateCommand>) {
        // Start calls run in list order; if one throws, the remaining commands and the Unit below
        // are skipped.
        value.forEach { startCommand ->
            // A running session with a known id needs no new start command.
            if (startCommand.status == VitalsCheckUpdateCommand.VitalsSessionStatus.VitalsSessionStatusRunning &&
                startCommand.session_id != 0L
            ) {
                LoggerModule.provider(VitalsRepositoryImpl::class.simpleName ?: "")
                    .debug("startVitalsCheck: ${startCommand.vitals_type} is running; skipping startCommand sessionId ${startCommand.session_id}")
                return@forEach
            }

            LoggerModule.provider(VitalsRepositoryImpl::class.simpleName ?: "")
                .debug("startVitalsCheck: ${startCommand.vitals_type} is not running; sending start command; previous sessionId ${startCommand.session_id}")

            repository.remoteVitalsSource.startVitalsCheck(startCommand.vitals_type)
        }
        // Unit is emitted once per batch, even for an empty list.
        downstream.emit(Unit)
    }
}
