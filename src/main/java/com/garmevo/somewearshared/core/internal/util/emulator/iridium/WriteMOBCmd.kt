/*
 * Runs the binary write command AT+SBDWB with the payload length and reads the device's replies
 * one at a time. A "READY" reply starts the writing phase and calls onReady so the caller can send
 * the bytes. Single-byte replies are then counted against acks, and the command finishes only when
 * the last code it stored is "0". Any other reply, or a non-zero final code, goes to checkRetry.
 */
package com.garmevo.somewearshared.core.internal.util.emulator.iridium

import com.garmevo.somewearshared.core.internal.util.emulator.iridium.IridiumCommand.IridiumCommandResult
import com.garmevo.somewearshared.core.internal.util.emulator.iridium.IridiumCommand.IridiumCommandResult.IridiumCommandContinue
import com.garmevo.somewearshared.core.internal.util.emulator.iridium.IridiumCommand.IridiumCommandResult.IridiumCommandDone

internal class WriteMOBCmd(
    private val len: Int,
    private val onReady: suspend () -> Unit,
) : IridiumCommand("AT+SBDWB=$len", 2) {
    /**
     * Set by "READY" and cleared after the last ack. Single-byte replies only count while it is
     * true.
     */
    var writing = false
    var code = ""

    override suspend fun callback(data: ByteArray): IridiumCommandResult? {
        log.debug("callback: received ${data.decodeToString()}")
        return when {
            data.decodeToString() == "READY" -> {
                writing = true
                onReady()
                IridiumCommandContinue
            }

            // Worked case with acks = 2: the first byte "0" makes receivedAcks 1 and is stored in
            // code. The second byte makes it 2, resets both counters and returns Done, because
            // code is "0". The final byte itself is not stored.
            data.size == 1 && writing -> {
                receivedAcks++
                if (receivedAcks < acks) {
                    code = data.decodeToString()
                    IridiumCommandContinue
                } else {
                    receivedAcks = 0
                    writing = false
                    if (code == "0") {
                        IridiumCommandDone
                    } else {
                        checkRetry()
                    }
                }
            }

            else -> checkRetry()
        }
    }
}
