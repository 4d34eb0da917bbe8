package com.garmevo.somewearcore.api

import com.aldanex.wire.InfoCommand
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.extension.isDefault
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.UUID

/**
 * Singleton class that listens to a DeviceUtil and adds device-specific log attributes.
 * Uses the singleton pattern with lazy initialization.
 */
class LogAttributeUpdater private constructor(
    private val deviceUtil: DeviceUtil,
    private val scopeProvider: ScopeProvider = Scopes
) {
    /**
     * The scope is taken once at construction, so every subscription made by this instance runs on
     * the same default scope.
     */
    private val defaultScope: CoroutineScope = scopeProvider.default()
    
    companion object {
        // Volatile lets the unlocked first read see an instance published by another thread inside
        // the synchronized block.
        @Volatile
        private var INSTANCE: LogAttributeUpdater? = null
        
        /**
         * Get the singleton instance. Must be called with DeviceUtil on first access.
         * 
         * @param deviceUtil The DeviceUtil instance to listen to (only required on first call)
         * @return The singleton instance
         * @throws IllegalArgumentException if DeviceUtil is null on first initialization
         */
        fun instance(deviceUtil: DeviceUtil? = null): LogAttributeUpdater {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    // Only the call that creates the instance needs a DeviceUtil; later calls may
                    // pass null and get the existing one.
                    require(deviceUtil != null) { 
                        "DeviceUtil must be provided on first initialization" 
                    }
                    LogAttributeUpdater(deviceUtil).also { 
                        // INSTANCE is assigned before subscribing, so a reentrant call to
                        // instance() during setup returns this object instead of building a second
                        // one.
                        INSTANCE = it
                        it.subscribeToDevice()
                        LoggerModule.provider(Companion::class.simpleName ?: "")
                            .debug("DeviceAttributeLogger: setup success.")
                    }
                }
            }
        }
        
        // Standard device attribute keys used in logs
        const val FirmwareSessionIdKey = "fwSessionId"
        const val ImeiKey = "imei"
        const val FirmwareVersionKey = "fwVersion"
        const val NetworkCoreVersionKey = "netCoreVersion"
        const val SerialKey = "serial"
        const val HardwareFlavorKey = "hwFlavor"
        const val FirmwareFlavorKey = "fwFlavor"
    }
    
    /**
     * Subscribe to DeviceUtil's info command flow and add attributes to logs.
     */
    private fun subscribeToDevice() {
        // The flow is never cancelled here; the subscription lives as long as the default scope.
        deviceUtil.infoCommand
            .onEach { it.addDeviceInfoAttributes() }
            .launchIn(defaultScope)
    }
    
    /**
     * Adds an InfoCommand to LogModule.attrs as flattened key/string pairs.
     * A default InfoCommand clears all device attributes.
     */
    private fun InfoCommand.addDeviceInfoAttributes() {
        // Every key is overwritten with an empty string rather than removed, because attrs only
        // ever grows through putAll.
        if (this == InfoCommand()) {
            LogModule.addAttributesToAllLoggers(mapOf(
                FirmwareSessionIdKey to "",
                ImeiKey to "",
                FirmwareVersionKey to "",
                NetworkCoreVersionKey to "",
                SerialKey to "",
                HardwareFlavorKey to "",
                FirmwareFlavorKey to ""
            ))
        } else {
            // The firmware session id is built from the two 64-bit halves, most significant first,
            // so swapping them yields a different UUID string.
            val uuid = UUID(power_session_uuid_msb, power_session_uuid_lsb)

            val fwSessionId = uuid.toString()
            LoggerModule.provider(LogAttributeUpdater::class.simpleName ?: "").debug("fwSessionId: $fwSessionId")
            // All seven keys are written in one map, so no logger is left holding a mix of old and
            // new device values.
            LogModule.addAttributesToAllLoggers(mapOf(
                FirmwareSessionIdKey to fwSessionId,
                ImeiKey to imei,
                FirmwareVersionKey to firmwareVersion,
                NetworkCoreVersionKey to network_core_version,
                SerialKey to serial,
                HardwareFlavorKey to hardware_flavor.name,
                FirmwareFlavorKey to firmware_flavor.name
            ))
        }
    }
}
