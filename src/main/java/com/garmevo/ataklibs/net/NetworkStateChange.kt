package com.garmevo.ataklibs.net

/**
 * One change of the device's network: whether a network is available now.
 */
data class NetworkStateChange(
    val isAvailable: Boolean,
)
