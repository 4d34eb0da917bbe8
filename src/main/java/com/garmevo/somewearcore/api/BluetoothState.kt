package com.garmevo.somewearcore.api

/**
 * The Bluetooth adapter state, as the shared layer defines it.
 */
typealias BluetoothState = com.garmevo.somewearshared.core.api.BluetoothState
