/*
 * Holds a device's firmware version, serial number and core version as strings.
 */
package com.garmevo.somewearshared.vitals

data class DeviceData(
    val firmwareVersion: String,
    val serialNumber: String,
    val coreVersion: String
)
