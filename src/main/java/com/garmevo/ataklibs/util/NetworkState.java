package com.garmevo.ataklibs.util;

import atak.core.aqp;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Exposes a mutable flow, so holders can both observe and publish network state changes.
 */
public interface NetworkState {
   @aqp
   MutableStateFlow<NetworkStateChange> getNetworkState();
}
