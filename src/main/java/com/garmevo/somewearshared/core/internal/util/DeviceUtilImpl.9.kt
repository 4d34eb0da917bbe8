package com.garmevo.somewearshared.core.internal.util

import okio.ByteString as UnknownFields
import com.aldanex.wire.DevicePowerOnoffCommand
import com.aldanex.wire.DevicePowerOnoffCommand.DevicePowerOnoffType.DevicePowerOnoffOff
import com.aldanex.wire.DevicePowerOnoffCommand.DevicePowerOnoffType.DevicePowerOnoffOn
import com.aldanex.wire.IdentityType
import com.aldanex.wire.RegistrationCommand
import com.aldanex.wire.RegistrationCommand.ApplicationType.ApplicationTypeAndroid
import com.garmevo.somewearshared.auth.IdentityProfile
import com.garmevo.somewearshared.common.UUID
import com.garmevo.somewearshared.core.api.DeviceConnectionState.Connected
import com.garmevo.somewearshared.core.api.DeviceConnectionState.ConnectedAndScanning
import com.garmevo.somewearshared.core.api.DeviceConnectionState.Disconnected
import com.garmevo.somewearshared.core.api.DeviceConnectionState.Scanning
import com.garmevo.somewearshared.core.api.database.HotspotMailContent
import com.garmevo.somewearshared.core.api.database.HotspotMailSendStrategy
import com.garmevo.somewearshared.core.internal.extension.prepareForWrite
import com.garmevo.somewearshared.core.internal.service.DeviceOutboundMailQueue
import com.garmevo.somewearshared.core.internal.service.HotspotMailEvent
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.core.util.HasMetricUtil
import com.garmevo.somewearshared.core.util.HasTrackingUtil
import com.garmevo.somewearshared.core.util.protoTransform
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

class DeviceUtilImpl(
    private val postOffice: PostOffice,
    private val scope: CoroutineScope,
    val onUnexpectedBleDisconnect: MutableSharedFlow<DeviceBridge.ErrorCode>,
    val onUnexpectedUsbDisconnect: MutableSharedFlow<DeviceBridge.ErrorCode>
) : DeviceUtil, CommandParserDelegateImpl.Delegate, DeviceQueueDelegate, DeviceBridge.Delegate,
    HasMetricUtil, HasTrackingUtil, HotspotCapabilityChecker, DeviceOutboundMailQueue.QueueSizeChecker {

    private var onMailEvent: ((HotspotMailEvent) -> Unit)? = null
    private var activeBridge: DeviceBridge? = null
    var wakeDate: Instant = Instant.DISTANT_PAST

    override fun onDisconnect(bridge: DeviceBridge, reason: DeviceBridge.ErrorCode?) {
        val logger: Logger = LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")
        if (logger.isDebugEnabled) {
            logger.debug("MOB_BLE onDisconnect: start; reason=${reason?.value}; isBleBridge=${bridge.isBle}")
        }
        // Bridge state is reset before the reason is checked, so even a requested disconnect
        // clears the active bridge.
        reset()
        // A null reason means the disconnect was expected, so no unexpected-disconnect event is
        // emitted.
        if (reason == null) {
            return
        }
        // Emitting runs in the scope because emit may suspend when the shared flow's buffer is
        // full, and this callback is not suspending.
        scope.launch {
            if (bridge.isBle) {
                onUnexpectedBleDisconnect.emit(reason)
            } else {
                onUnexpectedUsbDisconnect.emit(reason)
            }

        }
    }

    /**
     * Scanning only ends the scan part of the state: a connected device drops back to Connected, a
     * scan with no connection to Disconnected, and any other state is left alone.
     */
    override fun onScanFinished() {
        scope.launch {
            if (connectionState.value == ConnectedAndScanning) {
                updateConnectionState(Connected)
            } else if (connectionState.value == Scanning) {
                updateConnectionState(Disconnected)
            }
        }
    }

    override fun onScanning() {
        updateConnectionState(Scanning)
    }

    override suspend fun playbackCommand(command: SharedCommand) {
        // Replayed commands go through the BLE parser's delegate path, as if they had been parsed
        // from BLE data.
        commandParserDidParseCommand(bleCommandParser, command)
    }

    override suspend fun powerOff(): Boolean {
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("powerOff: start")
        val data = DevicePowerOnoffCommand(DevicePowerOnoffOff).prepareForWrite()
        // With no active bridge the safe call yields null, so powerOff reports false without
        // sending anything.
        val res = activeBridge?.writeData(data)
        return if (res != null) {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("powerOff: success")
            true
        } else {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("powerOff: error")
            false
        }
    }

    override suspend fun powerOn(): Boolean {
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("powerOn: start")
        val data = DevicePowerOnoffCommand(DevicePowerOnoffOn).prepareForWrite()
        val res = activeBridge?.writeData(data)
        return if (res != null) {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("powerOn: success")
            true
        } else {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("powerOn: error")
            false
        }
    }

    override suspend fun registerUser(
        identityId: Long,
        userAccountId: Long,
        versionCode: Int?,
        profile: IdentityProfile?,
        clientId: String?,
        publicKey: ByteArray?,
        type: IdentityType,
        workspaceId: Long,
    ): RegistrationCommand? {
        // With no active bridge nothing is sent and null is returned, the same result as a failed
        // write.
        val bridge = activeBridge ?: return null

        // A missing client id gives an empty application identity instead of failing the
        // registration.
        val applicationIdentity =
            clientId?.let { UnknownFields.of(UUID(it).toByteArray()) } ?: UnknownFields.EMPTY
        val applicationType = ApplicationTypeAndroid

        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("registerUser: start; identityType = $type; identityId=$identityId; userAccountId=$userAccountId; profile=$profile, applicationClientId = $applicationIdentity, workspaceId = $workspaceId;")
        val command = protoTransform {
            buildRegistrationCommand(
                versionCode,
                profile,
                publicKey,
                identityId,
                userAccountId,
                applicationIdentity,
                applicationType,
                2,
                type,
                workspaceId,
                this
            )
        }
        // A write that returns null counts as a failure; any non-null response, even an empty one,
        // counts as success.
        val data = command.prepareForWrite()
        val res = bridge.writeData(data)
        return if (res != null) {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("registerUser: success")
            // The command is stored only after the write returns a response, so the stored value
            // reflects a registration the device received.
            registrationCommand.value = command
            command
        } else {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").error("registerUser: failed")
            null
        }
    }

    override suspend fun scanWithoutAutoConnect() {
        // The state is read before resetBridgeState, which may change it, so a device that was
        // connected ends up as ConnectedAndScanning rather than Scanning.
        val previousState = connectionState.value
        resetBridgeState()
        val bridge = requireBleBridge()
        activeBridge = bridge
        // The parser is enabled before the scan starts so that data arriving once the scan begins
        // is parsed.
        bleCommandParser.enable()
        if (previousState == Connected) {
            updateConnectionState(ConnectedAndScanning)
        } else {
            updateConnectionState(Scanning)
        }
        bridge.scan()
    }

    override suspend fun send(content: HotspotMailContent, strategy: HotspotMailSendStrategy?) {
        postOffice.send(content, strategy)
    }

    override fun sendCellChannelError(errorCode: Int) {
        postOffice.sendCellChannelError(errorCode)
    }

    override suspend fun sendCommand(command: ByteArray): ByteArray? {
        return activeBridge?.writeData(command)
    }

    override fun setOnMailEvent(onMailEvent: ((HotspotMailEvent) -> Unit)?) {
        this.onMailEvent = onMailEvent
        // A null handler is stored but not forwarded, so the funnel keeps whatever handler it was
        // given before.
        if (onMailEvent == null) return
        postOffice.mailUpdateFunnel.setOnMailEvent(onMailEvent)
    }

}
