package com.garmevo.ataklibs.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy as subscribe
import com.garmevo.ataklibs.R
import com.garmevo.uicomponent.extension.findView
import com.garmevo.uicomponent.extension.setVisibleElseGone
import com.garmevo.uicomponent.ui.device.DeviceStatusBarViewModel
import com.garmevo.uicomponent.ui.device.MicPttViewState
import com.garmevo.uicomponent.ui.device.SignalQuality

abstract class DevicePillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val connectionStrengthIcon by findView<ImageView>(R.id.pillConnectionStrengthIcon)
    private val batteryLevelText by findView<TextView>(R.id.batteryLevelText)
    private val micPttView by findView<View>(R.id.micPttView)
    private var viewModel: DeviceStatusBarViewModel? = null
    private var disposable: CompositeDisposable? = null

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.device_status_pill, this, true)
    }

    private fun updateBatteryInfo(batteryLevel: Int) {
        val hasBatteryInfo = batteryLevel > 0
        batteryLevelText.setVisibleElseGone(hasBatteryInfo)

        if (hasBatteryInfo) {
            batteryLevelText.text = context.getString(com.garmevo.uicomponent.R.string.swui_battery_level, batteryLevel)
        } else {
            batteryLevelText.text =
                context.getString(com.garmevo.uicomponent.R.string.swui_battery_level, 0)
        }
    }

    private fun updateIsConnected(isConnected: Boolean) {
        viewModel?.let {
            connectionStrengthIcon.setVisibleElseGone(isConnected)
            batteryLevelText.setVisibleElseGone(isConnected)
            if (isConnected) {
                updateBatteryInfo(it.batteryLevel.value!!)
                updateQuality(it.signalQuality.value!!)
            }
        }
    }

    private fun updateMicPttVisibility(state: MicPttViewState) {
        micPttView.setVisibleElseGone(state.isVisible)
    }

    private fun updateQuality(quality: SignalQuality?) {
        connectionStrengthIcon.setImageResource(
            when (quality) {
                SignalQuality.Strong -> com.garmevo.uicomponent.R.drawable.swui_ic_connection_white_strong
                SignalQuality.Medium -> com.garmevo.uicomponent.R.drawable.swui_ic_connection_white_medium
                else -> com.garmevo.uicomponent.R.drawable.swui_ic_connection_white_weak
            },
        )
        connectionStrengthIcon.setVisibility(if (quality == SignalQuality.Disabled) View.GONE else View.VISIBLE)
    }

    fun changeSosAlertVisibility(active: Boolean) {
        val borderColor = if (active) {
            com.garmevo.uicomponent.R.color.swui_errorAccentBright
        } else {
            com.garmevo.uicomponent.R.color.swui_surface
        }
        val borderIcon = findViewById<View>(R.id.circleBorderView)
        borderIcon.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, borderColor))
    }

    fun updateUnreadMessages(unreadMessages: Int) {
        val badgeCount = findViewById<View>(R.id.badgeCount) as TextView
        badgeCount.visibility = if (unreadMessages > 0) View.VISIBLE else View.GONE
        badgeCount.text = if (unreadMessages > 99) "" else unreadMessages.toString()
    }

    fun updateViewModel(viewModel: DeviceStatusBarViewModel) {
        this.viewModel = viewModel
        disposable?.dispose()
        val compositeDisposable = CompositeDisposable()
        disposable = compositeDisposable

        viewModel.isConnected
            .subscribe { updateIsConnected(it) }
            .addTo(compositeDisposable)

        // Battery and signal updates only apply while the device is connected
        viewModel.batteryLevel
            .filter { viewModel.isConnected.value!! }
            .subscribe { updateBatteryInfo(it) }
            .addTo(compositeDisposable)

        viewModel.signalQuality
            .filter { viewModel.isConnected.value!! }
            .subscribe { updateQuality(it) }
            .addTo(compositeDisposable)

        viewModel.micPttViewState
            .subscribe { updateMicPttVisibility(it) }
            .addTo(compositeDisposable)
    }
}
