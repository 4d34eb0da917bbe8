/*
 * Tracks the serial of the connected device by collecting the identifier stream of the
 * aldanexDevice supplied through HasAldanexDevice. Collection runs on a main scope that is
 * launched at construction. The class also exposes that device and a snapshot of its connection
 * state.
 */
package com.garmevo.ataklibs.home

import org.jetbrains.annotations.NotNull

import com.garmevo.ataklibs.util.HasAldanexDevice
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.somewearcore.api.AldanexDevice
import com.garmevo.somewearshared.core.api.DeviceConnectionState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HomeViewModel : HasAldanexDevice {
    @NotNull
    private val viewModeLScope = Scopes.main()

    /**
     * Starts empty; because empty serials are skipped, a later identifier with an empty serial
     * leaves the last known serial in place.
     */
    @NotNull
    var serialOfConnectedDevice: MutableStateFlow<String> = MutableStateFlow("")

    @get:NotNull
    val aldaNexDevice: AldanexDevice
        get() = aldanexDevice

    init {
        viewModeLScope.launch() {
            aldanexDevice.identifiers.collectLatest {
                // ignore empty or unchanged serials
                if (it.serial.isNotEmpty() && it.serial != serialOfConnectedDevice.value) {
                    serialOfConnectedDevice.value = it.serial
                }
            }
        }
    }

    /**
     * Read at each access, so callers get the state at that moment and must read again to see
     * changes.
     */
    val connectionState: DeviceConnectionState
        get() = aldanexDevice.connectionState.value
}
