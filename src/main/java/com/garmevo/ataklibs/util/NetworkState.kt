package com.garmevo.ataklibs.util

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Exposes a mutable flow, so holders can both observe and publish network state changes.
 */
interface NetworkState {
    val networkState: MutableStateFlow<NetworkStateChange>
}
