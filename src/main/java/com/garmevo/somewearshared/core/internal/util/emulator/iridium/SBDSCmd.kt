/*
 * Reads status: a report reply is passed to onSuccess and returns Continue. After that, a success
 * ack ends the command, and anything else goes through checkRetry.
 */
package com.garmevo.somewearshared.core.internal.util.emulator.iridium

internal class SBDSCmd(
    onSuccess: ((ByteArray) -> Unit)?,
) : IridiumCommand(
    commandString = SBDS_CMD,
    onSuccess = onSuccess,
) {
    var read = false
        private set

    override suspend fun callback(received: ByteArray): IridiumCommandResult? {
        log.debug("callback: received ${received.decodeToString()}")
        if (received.decodeToString().contains("")) {
            onSuccess?.invoke(received)
            return IridiumCommandResult.IridiumCommandContinue
        }

        if (received.isResponseSuccess()) {
            return IridiumCommandResult.IridiumCommandDone
        }

        return checkRetry()
    }

}
