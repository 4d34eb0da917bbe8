/*
 * Queries signal quality and checks it against requiredSignal. A report reply stores the parsed
 * value and returns Continue. The success ack that follows passes the value to onValue and returns
 * Done or Retry. Any other reply goes through checkRetry.
 */
package com.garmevo.somewearshared.core.internal.util.emulator.iridium

import com.garmevo.somewearshared.core.extension.removeWhiteSpaces

internal class CsqCmd(
    private val requiredSignal: Int,
    private val onValue: (Int) -> Unit,
) : IridiumCommand(
    commandString = CSQ_COMMAND,
) {
    /**
     * Set once a report is parsed, so an ack with no report before it falls through to checkRetry.
     */
    var read = false
    var value = 0

    override suspend fun callback(received: ByteArray): IridiumCommandResult? {
        log.debug("callback: received ${received.decodeToString()}")
        val receivedString = received.decodeToString()
        if (receivedString.contains("")) {    // Signal quality report
            value = receivedString.removeWhiteSpaces().split(*charArrayOf())[1].toInt()
            read = true
            return IridiumCommandResult.IridiumCommandContinue
        }

        if (received.isResponseSuccess() && read) {
            read = false
            onValue(value)

            // For example, with requiredSignal 2, a value of 3 gives Done and a value of 1 gives
            // Retry. Retry increments retryCount, which checkRetry never caps.
            if (value >= requiredSignal) {
                return IridiumCommandResult.IridiumCommandDone
            } else {
                retryCount++
                log.debug("callback: csq retry count=$retryCount")
                return IridiumCommandResult.IridiumCommandRetry
            }
        }

        return checkRetry()
    }
}
