package com.garmevo.ataklibs.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy as subscribe
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.usb.UsbConnectionUseCaseImpl
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.uicomponent.extension.findView
import com.garmevo.uicomponent.extension.setVisibleElseGone
import com.garmevo.uicomponent.ui.device.DeviceStatusBarViewModel
import com.garmevo.uicomponent.ui.device.inProgress

abstract class DeviceBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val deviceStatusBar by findView<DeviceStatusBarView>(R.id.device_status_bar)
    private val deviceDisconnectedBar by findView<View>(R.id.device_disconnected_bar)
    private val scanningLayout by findView<View>(R.id.scanning_layout)
    private val tvScanning by findView<TextView>(R.id.tvScanning)
    private val disconnectedLayout by findView<View>(R.id.disconnected_layout)
    private val firmwareUpdateBar by findView<View>(R.id.firmware_update_bar)
    private val firmwareProgressBar by findView<ProgressBar>(R.id.firmware_progress_bar)

    private var disposable: CompositeDisposable? = null
    private var viewModel: DeviceStatusBarViewModel? = null

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.swui_device_bar, this, true)

        setOnClickListener {
            viewModel?.deviceStatusBarEvent?.onNext(DeviceStatusBarViewModel.Event.DidTapDeviceBar)
        }

        setOnLongClickListener {
            viewModel?.deviceStatusBarEvent?.onNext(DeviceStatusBarViewModel.Event.DidStartBleSelectorFlow)
            true
        }
    }

    fun updateViewModel(viewModel: DeviceStatusBarViewModel) {
        this.viewModel = viewModel
        disposable?.dispose()
        val compositeDisposable = CompositeDisposable()
        disposable = compositeDisposable
        deviceStatusBar.updateViewModel(viewModel)

        viewModel.isConnected
            .subscribe { isConnected ->
                LogModule.logger(DeviceBarView::class.java.simpleName)
                    .debug("DeviceBarView - isConnected: ${UsbConnectionUseCaseImpl.getInstance().connectionViewState.value}")
                // While a USB connection is in progress the status bar stays visible
                if (UsbConnectionUseCaseImpl.getInstance().connectionViewState.value.inProgress()) {
                    deviceStatusBar.setVisibleElseGone(true)
                    deviceDisconnectedBar.setVisibleElseGone(false)
                } else {
                    deviceStatusBar.setVisibleElseGone(isConnected)
                    deviceDisconnectedBar.setVisibleElseGone(!isConnected)
                }
            }
            .addTo(compositeDisposable)

        viewModel.isScanning
            .subscribe { result ->
                scanningLayout.setVisibleElseGone(result.scanning)
                tvScanning.text = if (result.targetDisplayName.isNotBlank()) {
                    context.getString(R.string.connecting_to_device, result.targetDisplayName)
                } else {
                    context.getString(com.garmevo.uicomponent.R.string.swui_device_bar_scanning)
                }
                disconnectedLayout.setVisibleElseGone(!result.scanning)
            }
            .addTo(compositeDisposable)

        viewModel.firmwareUpdateProgress
            .subscribe { progress ->
                val isValid = DeviceStatusBarViewModel.isValidFirmwareUpdateProgress(progress)
                firmwareUpdateBar.setVisibleElseGone(isValid)
                if (isValid) {
                    val isIndeterminate = DeviceStatusBarViewModel.isUndeterminedFirmwareUpdateProgress(progress)
                    firmwareProgressBar.isIndeterminate = isIndeterminate
                    if (!isIndeterminate) {
                        firmwareProgressBar.progress = progress
                    }
                }
            }
            .addTo(compositeDisposable)
    }

    companion object : Log()
}
