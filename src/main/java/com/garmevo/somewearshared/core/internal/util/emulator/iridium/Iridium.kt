/*
 * Runs an AT-command conversation with an Iridium SBD modem over a pair of byte channels. Commands
 * wait in a queue, and the command at its head is the one in flight. Bytes read from the rx
 * channel are split into responses and passed to that head command's callback. The callback's
 * result decides whether the command is retried, popped or aborted. init starts the reader and
 * queues the power-on sequence, and sendReceive then accepts one message at a time and reports its
 * progress through that message's callbacks.
 */
package com.garmevo.somewearshared.core.internal.util.emulator.iridium

import com.aldanex.wire.Package
import com.aldanex.wire.ParcelStatus
import com.garmevo.somewearshared.core.extension.removeWhiteSpaces
import com.garmevo.somewearshared.core.extension.sendIfOpen
import com.garmevo.somewearshared.core.internal.util.emulator.iridium.IridiumCommand.IridiumCommandResult
import com.garmevo.somewearshared.core.internal.util.emulator.iridium.IridiumCommand.IridiumCommandResult.IridiumCommandAbort
import com.garmevo.somewearshared.core.internal.util.emulator.iridium.IridiumCommand.IridiumCommandResult.IridiumCommandContinue
import com.garmevo.somewearshared.core.internal.util.emulator.iridium.IridiumCommand.IridiumCommandResult.IridiumCommandDelay
import com.garmevo.somewearshared.core.internal.util.emulator.iridium.IridiumCommand.IridiumCommandResult.IridiumCommandDone
import com.garmevo.somewearshared.core.internal.util.emulator.iridium.IridiumCommand.IridiumCommandResult.IridiumCommandRetry
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.MutableSharedFlow

class Iridium(val delegate: Delegate, val dataChannels: DataChannels) {
    
    companion object {
        /**
         * sendReceive rejects any encoded package longer than this many bytes, so 340 bytes is
         * accepted and 341 throws.
         */
        const val MO_MTU = 340
        
        /**
         * Sums every byte read as unsigned 0..255 and keeps the low 16 bits; for example, bytes
         * 0xFF and 0x02 give 0x0101, which sendReceive appends high byte first.
         */
        fun calculateChecksum(data: ByteArray): Int {
            val checksum = data.sumOf { it.toUByte().toInt() }
            return 0xffff and checksum
        }

    }
    
    /**
     * Emitted on eventFlow for an unsolicited ring alert, or after a mailbox session that reports
     * queued MT messages.
     */
    sealed interface IridiumEvent {
        data object IridiumRingAlert: IridiumEvent
        data object IridiumMtQueued: IridiumEvent
        data object IridiumMailboxTimer: IridiumEvent
    }
    
    /**
     * A null pack means only the mailbox session runs; statusUpdate can return IridiumCommandAbort
     * to stop sending, and minSignal is the signal threshold for the CSQ check.
     */
    data class IridiumMessage(val statusUpdate: ((IridiumMessage, ParcelStatus) -> IridiumCommandResult)?, val transactionCompleted: ((IridiumCommandResult) -> Unit)?, val pack: Package?, val minSignal: Int, val skipEncryption: Boolean)
    /**
     * While this is non-null, sendReceive refuses new messages; completeTransaction clears it.
     */
    private var activeMessage: IridiumMessage? = null
    
    /**
     * Holds the values that checkSbdix receives and the sequence numbers read at power-on; isError
     * treats moStatus above 4 or mtStatus 2 as failure.
     */
    data class SBDStatus (var moStatus: Int, var moSqn: Int, var mtStatus: Int, var mtSqn: Int, var mtLen: Int, var mtQueued: Int) {
        fun isError(): Boolean {
            return (moStatus > 4) || (mtStatus == 2)
        }
    }
    
    fun interface Delegate {
        fun onPayloadReceived(payload: Package)
    }
    
    data class DataChannels(val txChannel : Channel<ByteArray>, val rxChannel: Channel<ByteArray>)
    
    /**
     * Set by sendCommands when AT+SBDRB goes out; it switches parseData to binary mode until the
     * MT message has been read.
     */
    private var mtReadInProgress = false 

    private var online = false
    private var ringAlert = false
    /**
     * With an unlimited extra buffer, tryEmit never fails for lack of room, so events are not lost
     * when collectors are slow.
     */
    val eventFlow = MutableSharedFlow<IridiumEvent?>(extraBufferCapacity = Channel.UNLIMITED)
    val csq = CommonStateFlow<Int>(0)
    val imei = CommonStateFlow<String>("")
    /**
     * Collects text bytes up to a CR; mtBuffer collects binary MT bytes, and the head of
     * commandQueue is the command awaiting a response.
     */
    private var rxBuffer: MutableList<Byte> = arrayListOf()
    private var mtBuffer: MutableList<Byte> = arrayListOf()
    private var commandQueue: MutableList<IridiumCommand> = arrayListOf()
    private var sbdStatus = SBDStatus(0,0,0,0,0,0)
    private val log: Logger = LoggerModule.provider(Iridium::class.simpleName ?: "")
    
    /**
     * Without an active message the threshold is 4; immediate puts the check ahead of everything
     * queued, and its callback stores the reading in csq.
     */
    private suspend fun callCSq(immediate: Boolean) {
        queueCommand(CsqCmd(activeMessage?.minSignal ?: 4) { csq.value = it }, immediate)
    }
    
    private suspend fun callSbdd() {
        queueCommand(IridiumCommand("AT+SBDD2", 2))
    }
    
    /**
     * Result handler for AT+SBDIX, stores the reported status and decides whether the session ends
     * or repeats.
     */
    private suspend fun checkSbdix(sbdStatus: SBDStatus): IridiumCommandResult {
        this.sbdStatus = sbdStatus
        if (!this.sbdStatus.isError()) {
            updateMessageStatus(ParcelStatus.ParcelStatusDelivered)
            
            if (this.sbdStatus.mtQueued > 0) {
                eventFlow.tryEmit(IridiumEvent.IridiumMtQueued)
            }
            
            ringAlert = false
    
            if (this.sbdStatus.mtStatus == 1) {
                // insert SBDRB before SBDD
                val command = SBDRBCmd(this.sbdStatus.mtLen) { payload ->
                    val pack = Package.ADAPTER.decode(payload)
                    delegate.onPayloadReceived(pack)
                }
                // SBDIX is still at index 0 until its Done result removes it, so index 1 runs the
                // MT read next, before the queued AT+SBDD2.
                commandQueue.add(1, command)
            }

            return IridiumCommandResult.IridiumCommandDone
        }

        // moStatus 38 ends the command without a further signal check or retry.
        if (this@Iridium.sbdStatus.moStatus == 38) {
            return IridiumCommandResult.IridiumCommandDone
        }

        // Any other failure puts a CSQ check in front of the SBDIX command and sends it; Continue
        // keeps SBDIX queued behind it, so the session repeats after the check.
        callCSq(immediate=true)
        sendCommands()
        return IridiumCommandResult.IridiumCommandContinue
    }
    
    /**
     * Does nothing for the callback when no message is active.
     */
    private fun completeTransaction(result: IridiumCommandResult) {
        activeMessage?.transactionCompleted?.let { it(result) }
        activeMessage = null
    }
    
    /**
     * Queues the session as an optional CSQ, then SBDIX carrying the current ring-alert flag, then
     * AT+SBDD2; the CSQ is appended rather than put at the front.
     */
    private suspend fun mailboxSequence(immediate: Boolean) {
        if (immediate) {
            callCSq(immediate=false)
        }
        queueCommand(SBDIXCmd(ringAlert, ::checkSbdix))
        callSbdd()
    }
    
    /**
     * For example, "+CIEV: 0,3" gives indicators ["0","3"], so csq becomes 3; other indicator
     * numbers are ignored, and a line without a colon or comma throws.
     */
    private fun parseCIEV(res: String) {
        val indicators = res.removeWhiteSpaces().split(':').get(1).split(",")
        val eventNumber = indicators.get(0)
        val eventValue = indicators.get(1)

        if (eventNumber == "0") {
            csq.value = eventValue.toInt()
        }
    }


    private suspend fun parseData(data: ByteArray) {
        for (byte in data) {
            rxBuffer.add(byte)
            
            if (mtReadInProgress) {
                // Before the first MT byte, any byte above 0x01 is treated as echo and dropped;
                // Byte is signed, so values of 0x80 and above are kept.
                if (mtBuffer.size == 0 && byte > 0x01) {
                    log.debug("parseData: skipping byte ${byte.toInt().toChar()}")
                    continue
                }
                
                mtBuffer.add(byte)
                // the MT data is complete once mtLen plus 6 framing bytes have arrived
                if (mtBuffer.size == sbdStatus.mtLen + 6) {
                    // drop the trailing byte before parsing
                    mtBuffer.removeLast()
                    parseResponse(mtBuffer.toByteArray())
                    rxBuffer = arrayListOf()
                    mtBuffer = arrayListOf()
                    mtReadInProgress = false
                }
            } else {
                // skip empty line
                if (rxBuffer.size == 1 && byte == '\n'.code.toByte()) {
                    rxBuffer.removeAt(index = 0)
                    continue
                }
                    
                if (byte == '\r'.code.toByte()) {
                    // remove the CR at the end
                    rxBuffer.removeLast()
                    // The LF that follows each CR starts the next line and is dropped by the
                    // empty-line check above.
                    parseResponse(rxBuffer.toByteArray())
                    rxBuffer = arrayListOf()
                }
            }
        }
    }
    
    /**
     * Unsolicited +CIEV and ring-alert lines are handled first, so they never reach the callback
     * of the command in flight.
     */
    private suspend fun parseResponse(response: ByteArray) {
        val responseText = response.decodeToString()

        log.debug("parseResponse: received $responseText")
        
        if (responseText.contains("+CIEV")) {
            parseCIEV(responseText)
            return
        }
        
        if (responseText == "126") {
            log.debug("parseResponse: ring alert!")
            ringAlert = true
            eventFlow.tryEmit(IridiumEvent.IridiumRingAlert)
            return
        }

        val command = commandQueue.firstOrNull()
        if (command == null) {
            log.debug("parseResponse: no active command, skipping")
            return
        }

        val result = command.callback(response)
        log.debug("parseResponse: command=${command.commandString} ${result?.asString()}")
        
        when(result) {
            // A command that returns no result leaves the queue as it is.
            null -> {}
            is IridiumCommandContinue -> {}
            is IridiumCommandRetry -> {
                // A retry resends the same head command, optionally after waiting retryDelay
                // milliseconds.
                if (command.retryDelay > 0) {
                    delay(timeMillis = command.retryDelay)
                }

                sendCommands()
            }
            is IridiumCommandDone -> {
                // Popping the head and finding the queue empty ends the transaction, even when the
                // last command was a setup command.
                commandQueue.removeAt(index = 0)

                if (commandQueue.isEmpty()) {
                    completeTransaction(IridiumCommandDone)
                } else {
                    sendCommands()
                }
            }
            is IridiumCommandAbort -> {
                log.error("parseResponse: Command: ${command.commandString}; abort, resetting Iridium")
                // The aborted command stays at the head of the queue.
                updateMessageStatus(ParcelStatus.ParcelStatusError)
                completeTransaction(IridiumCommandAbort)
            }
            is IridiumCommandDelay -> {
                // The head is removed but the next command is not sent here.
                commandQueue.removeAt(index = 0)
            }
        }

    }
    
    /**
     * Sends only when the queue was empty before, because otherwise a command is already in flight
     * and the next one is sent when it finishes.
     */
    private suspend fun queueCommand(command: IridiumCommand, immediate: Boolean = false) {
        log.debug("queueCommand: queueing ${command.commandString}")
        
        val initialQueueEmpty = commandQueue.isEmpty()
        if (immediate) {
            commandQueue.add(0, command)
        } else {
            commandQueue.add(command)
        }
        
        if (initialQueueEmpty) {
            sendCommands()
        }
    }
    
    /**
     * Writes only the head command; later commands go out from parseResponse as results arrive.
     */
    private suspend fun sendCommands() {
        if (dataChannels.txChannel.isClosedForSend) {
            log.warn("sendCommands: invalid channel")
            return
        }

        if (commandQueue.isEmpty()) {
            log.debug("sendCommands: empty queue, skipping")
            return
        }
        
        var iridiumCommand: IridiumCommand = commandQueue.first()

        // An MT read is dropped when the last session reported no MT message, and the command
        // after it is sent instead.
        if (iridiumCommand.commandString == "AT+SBDRB") {
            if (sbdStatus.mtStatus == 0) {
                log.debug("sendCommands: MT is empty, skipping ${iridiumCommand.commandString}")
                commandQueue.removeAt(0)
                iridiumCommand = commandQueue.first()
            }
            else {
                log.debug("sendCommands: reading mtb")
                mtReadInProgress = true
            }
        }

        // CSQ and SBDIX report connecting and sending; if the message's callback aborts, the queue
        // is replaced by a single AT+SBDD2.
        val action: ParcelStatus? = when(iridiumCommand.commandString) {
            "AT+CSQ" -> ParcelStatus.ParcelStatusConnecting
            "AT+SBDIX" -> ParcelStatus.ParcelStatusSending
            else -> null
        }

        if (action != null) {
            val result = updateMessageStatus(action)
            if (result == IridiumCommandAbort) {
                log.debug("sendCommands: Update callback returned IridiumCommandAbort. Aborting send")
                commandQueue = arrayListOf()
                callSbdd()
                return
            }
        }

        log.debug("sendCommands: executing ${iridiumCommand.commandString}")
        // AT+<command>\r\n
        dataChannels.txChannel.send((iridiumCommand.commandString + '\r' + '\n').encodeToByteArray())
    }
    
    /**
     * Returns IridiumCommandContinue when no message or no status callback is set.
     */
    private fun updateMessageStatus(status: ParcelStatus): IridiumCommandResult {
        val result = activeMessage?.statusUpdate?.let { 
            it(activeMessage!!, status)
        }
        return when(result) {
            null -> IridiumCommandContinue
            else -> result
        }
    }
    
    /**
     * Starts collecting rx data on the network scope before queueing the power-on commands, so
     * their responses are parsed.
     */
    suspend fun init() {
        // short pause before reading responses and sending the first commands
        delay(timeMillis = 100)
        Scopes.network().launch {
            dataChannels.rxChannel.consumeEach {
                parseData(it)
            }
        }
        on()
    }
    
    /**
     * Verbose mode is turned off first. The AT check that sets online is queued last, so online
     * becomes true only after all setup commands have completed.
     */
    suspend fun on() {
        queueCommand(VerboseOffCmd())
        val s1 = IridiumCommand("AT*S1")
        val s2 = IridiumCommand("AT+CIER=1,1,0,1")
        val s3 = IridiumCommand("AT+SBDMTA=1")
        val s4 = IridiumCommand("AT&W0")
        val s5 = ImeiCmd(fun(data: ByteArray) {
            imei.value = data.decodeToString()
        })
        val s6 = IridiumCommand("AT", onSuccess = {
            online = true
        })
        // Fields 1 and 3 of the comma-separated reply are stored as the MO and MT sequence
        // numbers.
        val s7 = SBDSCmd(fun(data: ByteArray) {
            val list = data.decodeToString().removeWhiteSpaces().split(",")

            sbdStatus.moSqn = list[1].toInt()
            sbdStatus.mtSqn = list[3].toInt()
        })

        queueCommand(s1)
        queueCommand(s2)
        queueCommand(s3)
        queueCommand(s4)
        queueCommand(s5)
        queueCommand(s7)
        queueCommand(s6)
    }

    /**
     * Closing both channels stops the reader loop and makes sendCommands return early; online,
     * ringAlert and activeMessage keep their values.
     */
    fun reset() {
        rxBuffer = arrayListOf()
        mtBuffer = arrayListOf()
        commandQueue = arrayListOf()
        sbdStatus = SBDStatus(0,0,0,0,0,0)
        mtReadInProgress = false
        
        imei.value = ""
        csq.value = 0

        dataChannels.txChannel.close()
        dataChannels.rxChannel.close()
    }
    
    /**
     * Throws if a message is active. The modem is powered on first only when it is offline with
     * nothing queued. The encoded package is written through WriteMOBCmd, followed by its two-byte
     * checksum, before the mailbox session.
     */
    suspend fun sendReceive(message: IridiumMessage) {
        if (activeMessage != null) {
            log.error("sendReceive: iridium busy can't send")
            throw IllegalStateException("iridium busy")
        }

        if (!online && commandQueue.isEmpty()) {
            on()
        }
        activeMessage = message

        if (message.pack != null) {
            val encoded = message.pack.encode()
            if (encoded.size > MO_MTU) {
                throw IllegalArgumentException("payload must be smaller than ${MO_MTU}")
            }
            val payloadLength = encoded.size

            queueCommand(WriteMOBCmd(payloadLength) {
                val checksum = calculateChecksum(encoded)
                val finalData = encoded + byteArrayOf(((checksum shr Byte.SIZE_BITS)).toByte(), (checksum and 0xff).toByte())
                dataChannels.txChannel.sendIfOpen(finalData)
            })

        }

        // The check is skipped only when csq is strictly above minSignal, so csq 5 with minSignal
        // 4 skips it and csq 4 does not.
        if (csq.value > message.minSignal) {
            log.debug("sendReceive: Strong signal, skipping CSQ check")
            mailboxSequence(immediate = false)
            return
        }

        mailboxSequence(immediate = true)
    }
}
