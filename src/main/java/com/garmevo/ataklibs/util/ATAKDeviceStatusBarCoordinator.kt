/*
 * Adapts the shared device status bar coordinator for this module. At construction it subscribes
 * to the scan coordinator's multiple-devices stream, attaches an optional presenter to that scan
 * coordinator, and installs the given delegate. When several devices are scanned, it records that
 * and emits DidStartBleSelectorFlow through the view model on the supplied coroutine scope. Taps
 * reach the base class through toggleDeviceConnection, and reset clears both subscription groups
 * along with the base state.
 */
package com.garmevo.ataklibs.util

import io.reactivex.rxkotlin.subscribeBy as observe

import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.api.AldanexDevice
import com.garmevo.somewearcore.util.GroupDisposable
import com.garmevo.somewearcore.util.addTo
import com.garmevo.somewearshared.source.HasFeatureFlags
import com.garmevo.uicomponent.ui.device.DeviceStatusBarCoordinator
import com.garmevo.uicomponent.ui.device.DeviceStatusBarDelegate
import com.garmevo.uicomponent.ui.device.DeviceStatusBarViewModel
import com.garmevo.uicomponent.ui.device.HasDeviceScanCoordinator
import com.garmevo.uicomponent.util.ViewPresenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ATAKDeviceStatusBarCoordinator(
    aldanexDevice: AldanexDevice,
    private val viewModel: DeviceStatusBarViewModel,
    private val scope: CoroutineScope,
    presenter: ViewPresenter?,
    delegate: DeviceStatusBarDelegate?,
) : DeviceStatusBarCoordinator(aldanexDevice), HasDeviceScanCoordinator, HasFeatureFlags {

    /**
     * Holds the scan subscription made in init; this property is declared above the init block, so
     * it is already initialized when addTo runs there.
     */
    private val viewDisposable = GroupDisposable()
    private val timerDisposable = GroupDisposable()
    private var multipleDevicesFoundResult = false

    /**
     * The base state is reset first, then both subscription groups are cleared, which also ends
     * the scan observation made at construction.
     */
    override fun reset() {
        super.reset()
        viewDisposable.clear()
        timerDisposable.clear()
    }

    init {
        observeDeviceScanning()
        presenter?.let {
            LogModule.logger(ATAKDeviceStatusBarCoordinator::class.java.simpleName)
                .debug("attaching presenter to ATAKDeviceStatusBarCoordinator")
            deviceScanCoordinator.attach(presenter)
        }
        statusBarDelegate = delegate
    }

    private fun observeDeviceScanning() {
        deviceScanCoordinator.onMultipleDevicesScanned
            .observe {
                multipleDevicesFoundResult = true
                // The event is emitted from a coroutine on the supplied scope, so it runs on that
                // scope's dispatcher rather than on the thread that delivered the scan result.
                scope.launch {
                    LogModule.logger(CoroutineScope::class.java.simpleName)
                        .debug("onMultipleDevicesScanned: multipleDevicesFoundResult=$it")

                    viewModel.deviceStatusBarEvent.onNext(DeviceStatusBarViewModel.Event.DidStartBleSelectorFlow)
                }
            }.addTo(viewDisposable)
    }

    fun toggleDeviceConnection(connected: Boolean) {
        LogModule.logger(ATAKDeviceStatusBarCoordinator::class.java.simpleName)
            .debug("onStatusAreaTapped: ATAK device status tapped; presenter=$presenter; statusBarDelegate=$statusBarDelegate")
        // Clears any pending timer subscriptions before the tap is forwarded, so none of them
        // outlive this tap.
        timerDisposable.clear()

        didTapDevicePill(connected)
    }
}
