/*
 * Wraps a BleUtilityManager for one BluetoothDevice and turns its callback-based connect and
 * disconnect requests into suspend functions that resume with the outcome. Incoming BLE data goes
 * to a lazily built CommandParser, and each parsed command is pushed to inboundHotspotCommands. A
 * parse error or a bad data length makes the link disconnect itself and flag that disconnect as
 * unexpected. Disconnect and ready callbacks emit into private subjects, which relay to the public
 * ones after a 1 ms delay. Observers are registered in init, so callbacks reach this object from
 * construction onward.
 */
package com.garmevo.somewearcore.internal.util

import android.bluetooth.BluetoothDevice
import android.content.Context
import java.util.concurrent.TimeUnit

import io.reactivex.subjects.PublishSubject as EventRelay

import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.internal.extension.reasonToMessage
import com.garmevo.somewearshared.core.internal.util.CommandParser
import com.garmevo.somewearshared.core.internal.util.CommandParserDelegateImpl
import com.garmevo.somewearshared.core.internal.util.SharedCommand
import com.garmevo.somewearshared.util.Scopes

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.observer.BondingObserver
import no.nordicsemi.android.ble.observer.ConnectionObserver

class HotspotBluetoothLink(context: Context, private val device: BluetoothDevice) : BondingObserver, ConnectionObserver, DataReceivedCallback, CommandParserDelegateImpl.Delegate {
    /**
     * These are PublishSubjects, so only current subscribers get events and anything emitted
     * before subscribing is lost; this one carries the disconnect reason code.
     */
    val onUnexpectedDisconnect: EventRelay<Int> = EventRelay.create()
    val inboundHotspotCommands = EventRelay.create<SharedCommand>()
    /**
     * Emits true if the manager reported bootloader mode when the device became ready, false
     * otherwise.
     */
    val onDeviceServicesReady: EventRelay<Boolean> = EventRelay.create()

    private val manager: BleUtilityManager = BleUtilityManager(context, this)
    /**
     * Built on the first received data, with this object as the delegate for parsed commands and
     * errors.
     */
    private val commandParser: CommandParser by lazy { CommandParser.build(this, false) }
    private val scope = Scopes.deviceConnection()

    // lets a normal disconnect triggered by the command parser be reported as unexpected
    private var calledDisconnectFromCommandParser: Boolean = false
    private val onUnexpectedDisconnectInternal: EventRelay<Int> = EventRelay.create()
    private val onDeviceServicesReadyInternal: EventRelay<Boolean> = EventRelay.create()

    init {
        manager.setConnectionObserver(this)
        manager.setBondingObserver(this)

        // delay moves each event onto RxJava's computation scheduler, so public subscribers run 1
        // ms later and not inside the BLE callback.
        onUnexpectedDisconnectInternal.delay(1, TimeUnit.MILLISECONDS).subscribe(onUnexpectedDisconnect)
        onDeviceServicesReadyInternal.delay(1, TimeUnit.MILLISECONDS).subscribe(onDeviceServicesReady)
    }

    companion object : Log()

    private fun handleCommandParseError() {
        /**
         * A coroutine is needed because disconnect suspends and these parser callbacks do not.
         */
        scope.launch {
            logger.error("commandParser: exceptionOccurred. Will reset connection.")

            // lets the resulting disconnect be reported as unexpected
            calledDisconnectFromCommandParser = true
            // The flag is set before disconnecting so that onDeviceDisconnected forwards the event
            // even when the reason is 0.
            disconnect()
        }
    }

    override fun commandParserDidError(parser: CommandParser, exception: Exception) {
        handleCommandParseError()
    }

    override fun commandParserDidParseCommand(parser: CommandParser, command: SharedCommand) {
        inboundHotspotCommands.onNext(command)
    }

    override fun commandParserDidParseInvalidDataLength(parser: CommandParser, length: Int) {
        handleCommandParseError()
    }

    /**
     * Attempt to connect to Radio's bluetooth device
     *
     * @return true if the connection succeeded, false if it failed
     */
    suspend fun connect(): Boolean = suspendCoroutine { cont ->
        logger.debug("connect: start; deviceAddress=${device.address}")

        // A failed attempt is retried up to 2 times, 400 ms apart, before fail runs; the coroutine
        // resumes with true from done or false from fail.
        manager.connect(device)
            .retry(2, 400)
            .done { success ->
                logger.debug("connect: success; deviceAddress=${success.address}")
                cont.resume(true)
            }
            .fail { device, status ->
                logger.debug("connect: fail; deviceAddress=${device.address}, error=${BleUtility.toBleError(status)}")
                cont.resume(false)
            }
            .enqueue()
    }

    /**
     * Resolves to the disconnected device on success, or null when the request fails or is
     * invalid.
     */
    suspend fun disconnect(): BluetoothDevice? = suspendCoroutine { cont ->
        manager.disconnect()
            .done { success ->
                logger.debug("disconnect: success; device=${success.address}")
                cont.resume(success)
            }
            .fail { device, status ->
                logger.error("disconnect: failed; status=${BleUtility.toBleError(status)}; code=$status; device=${device.address}")
                cont.resume(null)
            }
            .invalid {
                logger.error("disconnect: invalid")
                cont.resume(null)
            }
            .enqueue()
    }

    override fun onBonded(device: BluetoothDevice) {
        logger.debug("onBonded: called; device=${device.address}")
    }

    override fun onBondingFailed(device: BluetoothDevice) {
        logger.error("onBondingFailed: called; device=$device")
    }

    override fun onBondingRequired(device: BluetoothDevice) {
        logger.debug("onBondingRequired: called; device=$device")
    }

    override fun onDataReceived(device: BluetoothDevice, data: Data) {
        // A packet with a null value is dropped and never reaches the parser.
        data.value?.let { commandParser.parseData(it) }
    }

    override fun onDeviceConnected(device: BluetoothDevice) {
        logger.debug("onDeviceConnected: called; device=${device.address}")
    }

    override fun onDeviceConnecting(device: BluetoothDevice) {
        logger.debug("onDeviceConnecting: called; device=${device.address}")
    }

    override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {
        logger.debug("onDeviceDisconnected: called; device=${device.address}; reason=$reason; message=${reasonToMessage(reason)}")
        // Example: reason 0 with the flag false is a normal disconnect and emits nothing, while
        // reason 8 emits 8 whatever the flag holds.
        if (reason != 0 || calledDisconnectFromCommandParser) {
            // a normal disconnect counts as unexpected only when the command parser caused it
            calledDisconnectFromCommandParser = false
            onUnexpectedDisconnectInternal.onNext(reason)
        }
    }

    override fun onDeviceDisconnecting(device: BluetoothDevice) {
        logger.debug("onDeviceDisconnecting: called; device=${device.address}")
    }

    override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
        logger.debug("onDeviceFailedToConnect: called; device=${device.address}; reason=$reason")
    }

    override fun onDeviceReady(device: BluetoothDevice) {
        val isInBootloaderMode = manager.isBootloaderModeDetected
        logger.debug("onDeviceReady: called; device=${device.address}; isInBootloaderMode=$isInBootloaderMode")
        // Reaches onDeviceServicesReady through the 1 ms delay set up in init.
        onDeviceServicesReadyInternal.onNext(isInBootloaderMode)
    }
}
