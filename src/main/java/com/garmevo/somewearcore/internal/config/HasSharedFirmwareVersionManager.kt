/*
 * Implementers get SharedFirmwareVersionConfig's manager by default, read again on every access.
 */
package com.garmevo.somewearcore.internal.config

interface HasSharedFirmwareVersionManager {
    val firmwareVersionManager: SharedFirmwareVersionManager
        get() = SharedFirmwareVersionConfig.firmwareVersionManager
}
