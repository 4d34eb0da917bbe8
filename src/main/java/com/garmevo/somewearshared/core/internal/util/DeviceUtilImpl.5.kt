package com.garmevo.somewearshared.core.internal.util

import com.aldanex.wire.SettingsCommand
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.common.FirmwareVersion
import com.garmevo.somewearshared.core.extension.isDefault
import com.garmevo.somewearshared.core.internal.extension.prepareForWrite
import com.garmevo.somewearshared.core.internal.service.DeviceOutboundMailQueue
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.core.util.GenericMetricBuilder
import com.garmevo.somewearshared.core.util.HasMetricUtil
import com.garmevo.somewearshared.core.util.HasTrackingUtil
import com.garmevo.somewearshared.core.util.protoTransform
import com.garmevo.somewearshared.core.util.TimeUtil
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.workspace.meshkey.SystemKey
import com.garmevo.somewearshared.workspace.meshkey.TrafficKey
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class DeviceUtilImpl(
    private val timeUtil: TimeUtil,
    private val postOffice: PostOffice,
    override val isConnectedFlow: CommonStateFlow<Boolean>,
    private val _settingsCommand: CommonStateFlow<SettingsCommand>,
    private val json: Json,
) : DeviceUtil,
    CommandParserDelegateImpl.Delegate,
    DeviceQueueDelegate,
    DeviceBridge.Delegate,
    HasMetricUtil,
    HasTrackingUtil,
    HotspotCapabilityChecker,
    DeviceOutboundMailQueue.QueueSizeChecker {

    private var activeBridge: DeviceBridge? = null

    /**
     * connectionState and isConnectedFlow are always set together, so isConnectedFlow is true only
     * for Connected and false for every other state.
     */
    private fun updateConnectionState(state: DeviceConnectionState) {
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("updateConnectionState: state=$state")
        connectionState.value = state
        isConnectedFlow.value = state == DeviceConnectionState.Connected
    }

    private fun updateFirmwareVersion(version: FirmwareVersion) {
        firmwareVersion.value = version
    }

    private fun updateNetworkVersion(version: FirmwareVersion) {
        networkVersion.value = version
    }

    override suspend fun applyWorkspaceSettings(settings: SharedDevice.Settings): SharedDevice.Settings? {
        LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("applyWorkspaceSettings: start; settings=$settings")
        // Only the copy carries swVersion, stamped with the current epoch seconds truncated to
        // Int; the caller's original settings are left untouched.
        val adjustedSettings = settings.copy(
            swVersion = timeUtil.now().epochSeconds.toInt()
        )

        // The last settings reported by the device are the base, so fields not covered by the
        // workspace settings keep their device values.
        var base = _settingsCommand.value
        if (base.isDefault()) {
            // No known device settings - fall back to a minimal valid base.
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")
                .info("applyWorkspaceSettings: device settings unknown, creating minimal base settings")
            // The fallback base sets only the current unix time; every other field stays at its
            // default until applySettings fills it.
            base = SettingsCommand(
                unix = timeUtil.now().epochSeconds.toInt()
            )
        }

        val updatedSettings = base.applySettings(adjustedSettings)
        val result = updateSettings(updatedSettings)
        // On success the caller gets back its own settings, not the copy with swVersion; null
        // signals that updateSettings returned null.
        return if (result != null) {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")
                .debug("applyWorkspaceSettings: successfully applied workspace settings")
            settings // Return the applied workspace settings
        } else {
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "")
                .warn("applyWorkspaceSettings: failed to apply workspace settings")
            null
        }
    }

    /**
     * Returns false without building a command when there is no active bridge; a null key is still
     * passed on to the command builder.
     */
    override suspend fun applyWorkspaceSystemKey(key: SystemKey?): Boolean =
        activeBridge?.let { bridge ->
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("applyWorkspaceSystemKey: start;")

            val command = protoTransform {
                applyWorkspaceSystemKeyCommand(key, this@protoTransform)
            }

            val data = command.prepareForWrite()

            // A null result from writeData is the only failure signal here, so it is logged as an
            // error and mapped to false.
            val result = bridge.writeData(data)

            if (result != null) {
                LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("applyWorkspaceSystemKey: success")
                true
            } else {
                LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").error("applyWorkspaceSystemKey: failed")
                false
            }
        } ?: false

    /**
     * Same flow as the system key: false with no bridge, false when writeData returns null, true
     * otherwise.
     */
    override suspend fun applyWorkspaceTrafficKey(key: TrafficKey?): Boolean =
        activeBridge?.let { bridge ->
            LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("applyWorkspaceTrafficKey: start;")

            val command = protoTransform {
                applyWorkspaceTrafficKeyCommand(key, this@protoTransform)
            }

            val data = command.prepareForWrite()

            val result = bridge.writeData(data)

            if (result != null) {
                LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").debug("applyWorkspaceTrafficKey: success")
                true
            } else {
                LoggerModule.provider(DeviceUtilImpl::class.simpleName ?: "").error("applyWorkspaceTrafficKey: failed")
                false
            }
        } ?: false

    override fun cancel(tid: Int, allTid: Boolean, channel: DevicePayloadChannel?) =
        postOffice.cancel(tid, allTid, channel)

    /**
     * Cancelling only marks the state as Disconnected; the active bridge reference is not cleared
     * here.
     */
    override fun cancelConnection() =
        updateConnectionState(DeviceConnectionState.Disconnected)

    override fun commandParserDidError(
        parser: CommandParser,
        exception: Exception,
    ) = handleCommandParserError(parser)

    companion object {
        // Extras of the metric sent when device settings are updated
        private fun updateSettingsMetric(
            impl: DeviceUtilImpl,
            settingsCommand: SettingsCommand,
            metric: GenericMetricBuilder,
        ) {
            // The metric extras hold the device imei and the JSON of the settings that were sent,
            // replacing any earlier extras map.
            metric.extras = mapOf(
                "imei" to impl.infoCommand.value.imei,
                "settings" to impl.json.encodeToString(settingsCommand.toSettings()),
            )
        }

        // The true flag passed to CommandParser.build marks this parser as the USB one.
        private fun usbCommandParserDelegate(impl: DeviceUtilImpl): CommandParser =
            CommandParser.build(impl, true)

        // Creates the USB bridge and makes the given instance its delegate
        private fun usbBridgeDelegate(
            createBridge: (DeviceUtilImpl) -> DeviceBridge?,
            impl: DeviceUtilImpl,
        ): DeviceBridge? =
            createBridge(impl)?.apply { delegate = impl }
    }
}
