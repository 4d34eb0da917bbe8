package com.garmevo.somewearcore.internal.util.usb

import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import com.aldanex.gen.CommandPublicProto
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.extension.resumeIfActive
import com.garmevo.somewearcore.internal.extension.toByteArray
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.internal.util.CommandParser
import com.garmevo.somewearshared.core.internal.util.CommandParserDelegateImpl
import com.garmevo.somewearshared.core.internal.util.DeviceBridge
import com.garmevo.somewearshared.core.internal.util.SharedCommand
import com.garmevo.somewearshared.util.Scopes
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// Wraps a USB link and confirms that the attached device is a Aldanex hotspot
// before passing received data on.
internal class AldanexUsbLink(context: Context,
                               private val usbLink: UsbLink = RawUsbLink.getAldanexRawUsbLink(context),
                               private val scopeProvider: ScopeProvider = Scopes,
                               ) : CommandParserDelegateImpl.Delegate {
    var onUnexpectedDisconnect: ((reason: UsbLink.UnexpectedDisconnectReason) -> Unit)? = null
    var onDataReceived: ((data: ByteArray) -> Unit)? = null

    private var commandParser: CommandParser? = null
    private var waitForAldanexConfirmation: CancellableContinuation<DeviceBridge.ConnectResult>? = null
    private var waitForAldanexConfirmationTimer: Job? = null
    private val waitTimeoutMs: Long = 1_000
    private var didConnect = false
    private var foundAnyCommand = false
    private var foundInfoCommand = false
    private var dataToWaitToProcess = mutableListOf<ByteArray>()

    private val disposable = CompositeDisposable()
    private val isShuttingDown = AtomicBoolean(false)
    private val deviceConnectionScope = scopeProvider.deviceConnection()

    private fun cancelConnectingInProgressTasks() {
        waitForAldanexConfirmation?.cancel()
        waitForAldanexConfirmation = null

        waitForAldanexConfirmationTimer?.cancel()
        waitForAldanexConfirmationTimer = null

        deviceConnectionScope.coroutineContext.cancelChildren()
    }

    /**
     * Runs at most once per connection: it is reached from both the timeout path and the
     * Info-command path, and didConnect stops the second caller from resuming the continuation
     * again or launching a second replay.
     */
    private fun confirmConnection() {
        if (didConnect)
            return

        didConnect = true
        waitForAldanexConfirmation?.resumeIfActive(DeviceBridge.ConnectResult.Success)
        // The continuation is resumed before cleanup, because cleanup cancels it and a cancelled
        // continuation can no longer deliver Success.
        cancelConnectingInProgressTasks()
        LogModule.logger("AldanexUsbLink").debug("Confirmed that USB device is Aldanex hotspot; data waiting to process count=${dataToWaitToProcess.count()}")

        // A fresh scope is taken from the provider, apart from the tasks that
        // cancelConnectingInProgressTasks has just cancelled; the replay starts undispatched.
        scopeProvider.deviceConnection().launch(start = CoroutineStart.UNDISPATCHED) {
            // Buffered chunks are delivered in arrival order, ahead of anything passed on live;
            // they are not re-parsed, only forwarded.
            dataToWaitToProcess.forEach { onDataReceived?.invoke(it) }
            dataToWaitToProcess.clear()
            // The parser is only needed to spot the confirming command, so it is dropped once the
            // device is accepted.
            commandParser = null
        }
    }

    private fun tearDownOnDisconnect() {
        didConnect = false
        commandParser = null
        dataToWaitToProcess.clear()
        foundInfoCommand = false
        foundAnyCommand = false
        disposable.dispose()
    }

    // We write the startCommand to the hotspot. Once we get an `InfoCommand` back, we know
    // the hotspot is ready and communications can start. If no command at all has arrived
    // before the timeout, the device is treated as incorrect and disconnected.
    private fun waitToConfirmThisIsAldanexHotspot(confirmation: CancellableContinuation<DeviceBridge.ConnectResult>) {
        waitForAldanexConfirmation = confirmation

        waitForAldanexConfirmationTimer = Scopes.default().launch {
            delay(waitTimeoutMs)
            LogModule.logger("CoroutineScope").debug("waitToConfirmThisIsAldanexHotspot: isActive=$isActive; foundAnyCommand=$foundAnyCommand")

            if (!isActive)
                return@launch

            // Any parsed command, even one that is not Info, is enough to accept the device at the
            // timeout; only complete silence for the full second counts as a wrong device.
            if (foundAnyCommand) {
                confirmConnection()
            } else {
                // Error is resumed first so the connect() caller gets IncorrectDeviceDetected
                // rather than a cancellation.
                waitForAldanexConfirmation?.resumeIfActive(DeviceBridge.ConnectResult.Error(DeviceBridge.ErrorCode("IncorrectDeviceDetected")))
                cancelConnectingInProgressTasks()
                disconnect()
            }
        }

        // The timer is started before the first write so the one-second window covers the whole
        // start-command loop.
        writeStartCommand()
    }

    private fun writeStartCommand() {
        deviceConnectionScope.launch {
            // Payload is the start command number followed by two zero bytes; writeData adds the
            // sync bytes in front.
            val startCommand = listOf(CommandPublicProto.CommandType.CommandTypeStart.number, 0x0, 0x0).toByteArray()

            // Write it repeatedly, with a short delay between writes, until an InfoCommand arrives
            for (i in 0 until 20)
            {
                if (foundInfoCommand)
                    break
                if (!isActive)
                    break

                LogModule.logger("CoroutineScope").debug("Write startCommand: i=$i")
                val writeResult = writeData(startCommand)
                LogModule.logger("CoroutineScope").debug("Write result; isSuccess=${writeResult != null}")
                delay(25)
            }
        }
    }

    override fun commandParserDidError(parser: CommandParser, exception: Exception) {
        LogModule.logger("AldanexUsbLink").debug("commandParser error: exceptionOccurred $exception")
    }

    override fun commandParserDidParseCommand(parser: CommandParser, command: SharedCommand) {
        // After confirmation, commands no longer change connection state.
        if (didConnect)
            return

        if (command is SharedCommand.Info) {
            LogModule.logger("AldanexUsbLink").debug("commandParser: InfoCommand was sent from hotspot, which confirms we can exchange data - finishing.")
            foundInfoCommand = true
            confirmConnection()
        } else {
            LogModule.logger("AldanexUsbLink").debug("commandParser: Command was sent from hotspot that wasn't InfoCommand, so there could be an error with data exchange. Will wait some more for InfoCommand; command=${command.javaClass.simpleName} ")
            foundAnyCommand = true
        }
    }

    override fun commandParserDidParseInvalidDataLength(parser: CommandParser, length: Int) {
        LogModule.logger("AldanexUsbLink").debug("commandParser error: didParseInvalidDataLength")
    }

    suspend fun connect(): DeviceBridge.ConnectResult {
        LogModule.logger("AldanexUsbLink").debug("connect: start")
        didConnect = false

        // Sync detection is on because every write is prefixed with CommandParser.syncBytes, and
        // the parser has to find frame starts in the raw stream.
        commandParser = CommandParser.build(this, trimSyncBytes = true)
            ?.apply { enable() }

        // First, connect with the link as usual.
        val linkConnectResult = usbLink.connect()

        // Hook up listening to link data
        usbLink.onDataReceived { data ->
            if (isShuttingDown.get())
                return@onDataReceived

            if (didConnect) {
                onDataReceived?.invoke(data)
            } else {
                // If didConnect == false, we keep all data that has arrived so it can be passed on
                // once we are sure that this is a Aldanex hotspot
                dataToWaitToProcess.add(data)
                LogModule.logger("AldanexUsbLink").debug("connect: received raw data from USB link. Parsing data into command...; dataToWaitToProcess.count=${dataToWaitToProcess.count()}; commandParser=$commandParser")
                commandParser?.parseData(data)
            }
        }

        usbLink.onUnexpectedDisconnect { reason ->
            if (!didConnect)
                return@onUnexpectedDisconnect

            deviceConnectionScope.launch {
                disconnect()
            }

            // The callback runs right away, without waiting for the launched disconnect to finish.
            onUnexpectedDisconnect?.invoke(reason)
        }

        return when (linkConnectResult) {
            DeviceBridge.ConnectResult.Success -> {
                // If link connection succeeded, we wait for further confirmation that we are
                // indeed connected to a Aldanex hotspot by writing some data and reading it back
                suspendCancellableCoroutine { waitToConfirmThisIsAldanexHotspot(it) }
            }

            // If the link returns an error, return that
            is DeviceBridge.ConnectResult.Error -> DeviceBridge.ConnectResult.Error(linkConnectResult.code)

            else -> DeviceBridge.ConnectResult.Error(DeviceBridge.ErrorCode("Failed to connect to USB link"))
        }
    }

    fun disconnect(): DeviceBridge.ConnectResult {
        // The flag covers teardown and the link disconnect so late link callbacks are ignored; it
        // is cleared afterwards so a later connect() can receive data.
        isShuttingDown.set(true)
        tearDownOnDisconnect()
        cancelConnectingInProgressTasks()
        usbLink.disconnect()
        isShuttingDown.set(false)
        return DeviceBridge.ConnectResult.Success
    }

    suspend fun writeData(data: ByteArray): ByteArray? {
        // Every outgoing write, not just the start command, carries the sync prefix.
        val dataWithSyncWord = CommandParser.syncBytes + data
        return usbLink.writeSync(dataWithSyncWord)
    }
}
