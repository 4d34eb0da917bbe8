/*
 * Base for modem AT commands: each reply goes to callback, which returns an IridiumCommandResult
 * for the caller to act on. The default callback counts replies until acks have arrived, then
 * treats a lone '0' byte as success and runs onSuccess. Subclasses override callback to parse
 * report lines and share checkRetry, which caps failures at COMMAND_MAX_RETRIES, and
 * isResponseSuccess. The counters live on the instance, so one object tracks a single command's
 * state across all of its replies.
 */
package com.garmevo.somewearshared.core.internal.util.emulator.iridium

import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule

/**
 * Iridium AT commands
 */
open class IridiumCommand(
    val commandString: String,
    val acks: Int = 1,
    val retryDelay: Long = 5000,
    val timeout: Long = 60000,
    val onSuccess:((ByteArray) -> Unit)? = null,
) {
    /**
     * Result of handling one reply; which case is returned depends on the reply and on the
     * counters below.
     */
    sealed interface IridiumCommandResult {
        data object IridiumCommandDone: IridiumCommandResult
        data object IridiumCommandRetry: IridiumCommandResult
        data object IridiumCommandAbort: IridiumCommandResult
        data object IridiumCommandContinue: IridiumCommandResult
        data object IridiumCommandDelay: IridiumCommandResult

        fun asString(): String {
            return when (this) {
                IridiumCommandDone -> "Done"
                IridiumCommandRetry -> "Retry"
                IridiumCommandAbort -> "Abort"
                IridiumCommandContinue -> "Continue"
                IridiumCommandDelay -> "Delay"
            }
        }
    }
    companion object {
        private const val COMMAND_MAX_RETRIES = 4

        const val CSQ_COMMAND = ""
        const val ON_CMD = ""
        const val PING_CMD = ""
        const val VERBOSE_CMD = "ATVE0"
        const val SBDC_COMMAND = ""
        const val SBDWB_COMMAND = ""
        const val SBDIX_COMMAND = ""
        const val SBDIXA_COMMAND = ""
        const val SBDRB_COMMAND = ""
        const val SBDS_CMD = ""
        const val SBDD_COMMAND = ""
        const val SBDLOE_COMMAND = ""
        const val IMEI_CMD = ""
        const val EVENTS_CMD = "AT+CIER=1,1,0,1"
        const val MOB_RESPONSE = "READY"
        const val RING_CMD = ""
        const val RING_CODE = "126"
        const val SBDLOE_CODE = 38
        const val SAVE_CMD = ""
        const val AUTO_CSQ_RESP = "+CIEV"
    }

    /**
     * Only the default callback uses this: with acks = 2, the first reply returns Continue and the
     * second one is judged.
     */
    var receivedAcks = 0
    /**
     * checkRetry only logs this; subclasses increment it for retries it does not cap.
     */
    var retryCount = 0
    /**
     * Incremented by checkRetry. Counts 1 to 3 return Retry and reaching 4 returns Abort, so at
     * most three Retry results come from failures.
     */
    var failureCount = 0

    val log: Logger = LoggerModule.provider(IridiumCommand::class.simpleName ?: "")

    /**
     * Receive data from the Iridium
     *
     * @param received is the data received
     * @return the result of processing the received data
     */
    open suspend fun callback(received: ByteArray): IridiumCommandResult? {
        log.debug("callback: received ${received.decodeToString()}")
        receivedAcks++
        if (receivedAcks < acks) {    // Wait for the remaining acks
            return IridiumCommandResult.IridiumCommandContinue
        }

        if (received.isResponseSuccess()) {
            onSuccess?.invoke(received)
            return IridiumCommandResult.IridiumCommandDone
        }

        return checkRetry()
    }

    fun checkRetry(): IridiumCommandResult {
        failureCount++
        log.debug("retry: command=$commandString; retryCount=$retryCount")
        if (failureCount >= COMMAND_MAX_RETRIES) {
            log.error("retry: command=$commandString exceeded retries")
            return IridiumCommandResult.IridiumCommandAbort
        }
        return IridiumCommandResult.IridiumCommandRetry
    }

    /**
     * Success is exactly one byte equal to '0'; a longer reply is not success, even if it starts
     * with '0'.
     */
    fun ByteArray.isResponseSuccess(): Boolean {
        return size == 1 && this[0] == '0'.code.toByte()
    }
}
