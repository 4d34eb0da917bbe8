/*
 * Runs the session command (auxiliary or normal) and turns its status report into an
 * Iridium.SBDStatus. The report is stored and Continue is returned. On the later success ack, the
 * status goes to onValue, whose result becomes the command's result, and the stored status is then
 * cleared so it is not reused.
 */
package com.garmevo.somewearshared.core.internal.util.emulator.iridium

import com.garmevo.somewearshared.core.extension.removeWhiteSpaces

internal class SBDIXCmd(
    auxiliary: Boolean,
    private val onValue: suspend (Iridium.SBDStatus) -> IridiumCommandResult,
) : IridiumCommand(
    commandString = if (auxiliary) SBDIXA_COMMAND else SBDIX_COMMAND,
) {
    private var sbdStatus: Iridium.SBDStatus? = null

    override suspend fun callback(received: ByteArray): IridiumCommandResult? {
        log.debug("callback: received ${received.decodeToString()}")
        val receivedString = received.decodeToString()
        if (receivedString.contains("")) {
            receivedString.removeWhiteSpaces().split(*charArrayOf())[1].split(',').let {
                val mo = it[0].toInt()
                // moSqn gets one added when mo is 4 or less. For example, fields 2,7 give moStatus
                // 2 and moSqn 8, while fields 5,7 keep moSqn 7.
                sbdStatus = Iridium.SBDStatus(
                    moStatus = mo,
                    moSqn = (if (mo <= 4) it[1].toInt() + 1 else it[1].toInt()),
                    mtStatus = it[2].toInt(),
                    mtSqn = it[3].toInt(),
                    mtLen = it[4].toInt(),
                    mtQueued = it[5].toInt(),
                )
            }
            return IridiumCommandResult.IridiumCommandContinue
        }

        if (!received.isResponseSuccess()) {
            return checkRetry()
        }

        if (sbdStatus == null) {
            return checkRetry()
        }

        // An error status resets failureCount, so session errors do not use up the checkRetry cap;
        // retryCount counts them instead.
        if (sbdStatus!!.isError()) {
            retryCount++
            failureCount = 0
            log.debug("callback: SBDIX retry count=$retryCount")
        }

        return onValue(sbdStatus!!).also {
                sbdStatus = null
            }
    }

}
