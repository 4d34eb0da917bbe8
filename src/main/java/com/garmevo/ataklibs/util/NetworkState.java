package com.garmevo.ataklibs.util;

import androidx.annotation.NonNull;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Exposes a mutable flow, so holders can both observe and publish network state changes.
 */
public interface NetworkState {
   @NonNull
   MutableStateFlow<NetworkStateChange> getNetworkState();
}
