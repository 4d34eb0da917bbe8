/*
 * Simulates a connected device for tests: bytes written through writeData are parsed into
 * commands, and each parcel command causes parcel status updates to be sent back to the delegate.
 * For a parcel, Queued is sent at once, then a coroutine in scope sends Sending and a final
 * status. The final status comes from the deliver and fail ID sets, then defaultStatus, then the
 * grpcClient result, and otherwise Delivered. Connecting sends a fixed settings command after 100
 * ms. A delegate must be assigned before any of these are sent, or the send throws.
 */
package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.Package
import com.aldanex.wire.Parcel
import com.aldanex.wire.ParcelChannel
import com.aldanex.wire.ParcelStatus
import com.aldanex.wire.SettingsCommand
import com.garmevo.somewearshared.core.extension.takeIfValidId
import com.garmevo.somewearshared.core.internal.extension.prepareForWrite
import com.garmevo.somewearshared.service.GrpcResult
import com.garmevo.somewearshared.service.SharedGrpcClient
import com.garmevo.somewearshared.service.SharedGrpcDelegate
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * A test implementation of [DeviceBridge] that simulates device through an interface call.
 *
 * @param grpcClient an optional client that is used to send parcels.
 */
class DeviceSimulator(
    val grpcClient: SharedGrpcClient? = null
) : DeviceBridge {

    private val commandParser = SuspendingCommandParser()
    private val scope = Scopes.serial()
    /**
     * Checked before parcelIdsToFail, so an ID added through both deliverParcel and errorParcel
     * ends as Delivered.
     */
    private val parcelIdsToDeliver = mutableSetOf<Int>()
    private val parcelIdsToFail = mutableSetOf<Int>()

    /**
     * The status given to sent parcels that are in neither [deliverParcel] nor [errorParcel]; when null the
     * [grpcClient] decides, or the parcel is delivered.
     */
    var defaultStatus: ParcelStatus? = null

    /**
     * The amount of time to delay from when a packet is received to when send begins.
     */
    var delayBeforeSending: Long = 100L

    /**
     * The amount of time to delay from sending to a terminal state being emitted.
     */
    var delayBeforeTerminal: Long = 50L

    /**
     * The delegate receives the bytes produced by prepareForWrite, not the Parcel object.
     */
    private fun emitFromDevice(parcel: Parcel) {
        if (log.isDebugEnabled()) {
            log.debug("emitFromDevice: parcel; id=${parcel.id}; status=${parcel.status}")
        }
        requireDelegate().onDataReceived(this, parcel.prepareForWrite())
    }

    private fun emitFromDevice(settings: SettingsCommand) {
        if (log.isDebugEnabled()) {
            log.debug("emitFromDevice: settings")
        }
        requireDelegate().onDataReceived(this, settings.prepareForWrite())
    }

    /**
     * requireNotNull throws IllegalArgumentException when no delegate is set, so sending anything
     * before delegate is assigned fails.
     */
    private fun requireDelegate(): DeviceBridge.Delegate {
        return requireNotNull(delegate) { "Required value was null." }
    }

    private fun sendParcel(parcel: Parcel) {
        // A parcel without a package is dropped, and no status is sent for it.
        val pack = parcel.package_ ?: return

        if (log.isDebugEnabled()) {
            log.debug("sendParcel: start; parcelId=${parcel.id}")
        }

        // The source user ID is passed only for parcels not sent by backhaul, and only when
        // takeIfValidId accepts it; otherwise it is null.
        val metadata = SharedGrpcDelegate.Metadata(
            if (pack.sent_by_backhaul) null else { pack.source_user_id.takeIfValidId()?.toString() },
            parcel.id
        )

        // Queued is sent synchronously, before writeData returns. Later updates reuse this copy,
        // so they also carry the satellite channel.
        val pendingParcel: Parcel = parcel.copy(status = ParcelStatus.ParcelStatusQueued, channel = ParcelChannel.ParcelChannelSatellite)
        emitFromDevice(pendingParcel)

        scope.launch {
            delay(delayBeforeSending)
            emitFromDevice(pendingParcel.copy(status = ParcelStatus.ParcelStatusSending))

            // Checks run in order and the first match wins. For example, with defaultStatus set to
            // Error and deliverParcel(5) called, parcel 5 ends as Delivered after
            // delayBeforeTerminal.
            val status = when {
                parcel.id in parcelIdsToDeliver -> {
                    delay(delayBeforeTerminal)
                    ParcelStatus.ParcelStatusDelivered
                }
                parcel.id in parcelIdsToFail -> {
                    delay(delayBeforeTerminal)
                    ParcelStatus.ParcelStatusError
                }
                defaultStatus != null -> {
                    delay(delayBeforeTerminal)
                    defaultStatus!!
                }
                else -> {
                    // With a client, the final status waits on sendPackage instead of
                    // delayBeforeTerminal. Any result other than GrpcResult.Success becomes Error.
                    grpcClient?.let { service ->
                        val result = service.sendPackage(pack, metadata)
                        if (result is GrpcResult.Success) ParcelStatus.ParcelStatusDelivered else ParcelStatus.ParcelStatusError
                    } ?: run {
                        delay(delayBeforeTerminal)
                        ParcelStatus.ParcelStatusDelivered
                    }
                }
            }

            emitFromDevice(pendingParcel.copy(status = status))
        }
    }

    override var delegate: DeviceBridge.Delegate? = null

    /**
     * The enable argument is not read; the call always returns Success and schedules the settings.
     */
    override suspend fun connect(enable: Boolean): DeviceBridge.ConnectResult {
        if (log.isDebugEnabled()) {
            log.debug("connect: start")
        }

        // Emits the simulated device settings shortly after connecting.
        scope.launch {
            // Settings arrive about 100 ms after connect returns, so the caller sees Success
            // first.
            delay(100L)
            val scopeLog: Logger = LoggerModule.provider(CoroutineScope::class.simpleName ?: "")
            if (scopeLog.isDebugEnabled()) {
                scopeLog.debug("connect: will emit settings")
            }
            emitFromDevice(
                SettingsCommand(
                    gpsInterval = 30,
                    trackingInterval = 30,
                    tracking_enabled = true.toOptionalBool(),
                    connection_mode = SettingsCommand.ConnectionMode.Bluetooth,
                )
            )
        }

        return DeviceBridge.ConnectResult.Success
    }

    override val connectionType: DeviceBridge.ConnectionType get() = DeviceBridge.ConnectionType.Bluetooth

    override suspend fun connectToDevice(address: String): DeviceBridge.ConnectResult = DeviceBridge.ConnectResult.Success

    override suspend fun disconnect(force: Boolean): DeviceBridge.ConnectResult = DeviceBridge.ConnectResult.Success

    override suspend fun scan() {
        log.debug("scanForDevicesWithoutConnecting: start")
    }

    override suspend fun writeData(data: ByteArray): ByteArray? {
        // Returns null when the bytes do not parse. Otherwise the input is echoed back, and only
        // parcel commands have an effect.
        val command = commandParser.parseData(data) ?: return null

        when (command) {
            is SharedCommand.Parcel -> {
                sendParcel(command.data)
            }
            else -> {}
        }

        return data
    }

    /**
     * Simulates receiving a package from a device.
     *
     * @param packData The serialized package data
     */
    @Throws(IOException::class)
    fun receivePackage(packData: ByteArray) {
        // Decoding can throw IOException. The incoming parcel always gets ID 0 and is already
        // Delivered, with no intermediate statuses.
        val pack = Package.ADAPTER.decode(packData)
        val parcel = Parcel(
            package_ = pack,
            id = 0,
            status = ParcelStatus.ParcelStatusDelivered,
            channel = ParcelChannel.ParcelChannelSatellite
        )

        emitFromDevice(parcel)
    }

    /**
     * Sets a parcel ID to deliver.
     *
     * @param parcelId The parcel ID to deliver
     */
    fun deliverParcel(parcelId: Int) {
        // IDs are never removed, so every later parcel with this ID is delivered.
        parcelIdsToDeliver.add(parcelId)
    }

    /**
     * Sets a parcel ID to fail.
     *
     * @param parcelId The parcel ID to fail
     */
    fun errorParcel(parcelId: Int) {
        parcelIdsToFail.add(parcelId)
    }

    private companion object {
        /**
         * The getter asks LoggerModule for a logger on each access instead of storing one.
         */
        private val log: Logger get() = LoggerModule.provider(DeviceSimulator::class.simpleName ?: "")
    }
}
