/*
 * Serializable holder for a BLE device's name and its nullable address.
 */
package com.garmevo.somewearshared.core.internal.util

import kotlinx.serialization.Serializable

@Serializable
class BleDevice(
    val address: String?,
    val name: String
)
