/*
 * A FrameLayout that inflates the device status bar and shows signal state, connection message,
 * battery level, hotspot name and a tracking icon. init draws a disabled default state.
 * bindViewModel then subscribes to the view model's streams and sends each value to its setter.
 * Quality, signal and activity are combined and go through updateStatus, which fills null
 * arguments from the last stored signal and activity values. All subscriptions live in one
 * CompositeDisposable, which each new bind replaces.
 */
package com.garmevo.swtak.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import talvator.aldanex.ActivityState
import talvator.aldanex.CompanionBase
import talvator.aldanex.ConnectionQuality
import talvator.aldanex.DeviceStatusViewModel
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import io.reactivex.Observable as EventStream
import talvator.aldanex.HotspotInfo
import talvator.aldanex.SignalQuality
import io.reactivex.functions.Function3 as StreamCombiner
import io.reactivex.rxkotlin.addTo
import talvator.aldanex.bindChildView
import talvator.aldanex.bindView
import io.reactivex.rxkotlin.subscribeBy
import com.garmevo.swtak.plugin.R

class DeviceStatusBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val connectionStrengthText by bindView<TextView>(R.id.connectionStrengthText)
    private val connectionStrengthIcon by bindView<ImageView>(R.id.connectionStrengthIcon)

    private val hotspotNameText by bindView<TextView>(R.id.hotspotNameText)

    private val batteryLevelText by bindView<TextView>(R.id.batteryLevelText)

    private val batteryLevelIcon by bindView<ImageView>(R.id.batteryLevelIcon)

    private val trackingStatusIcon by bindChildView(R.id.trackingStatusIcon)

    /**
     * These fields are the fallbacks updateStatus uses for null arguments. No code here reassigns
     * batteryLevel, so it stays 0.
     */
    private var signalQuality: SignalQuality = SignalQuality.Disabled
    private var batteryLevel: Int = 0
    private var hotspotName: String = ""
    private var activityState: ActivityState = ActivityState.Disconnected

    /**
     * This stays null until the first bindViewModel call.
     */
    private var disposables: DisposableBag? = null

    companion object : CompanionBase()

    init {
        LayoutInflater.from(context).inflate(R.layout.device_status_bar, this, true)
        /**
         * Starting with Disabled shows the satellite-disabled text with the icon set to INVISIBLE.
         */
        updateSignal(SignalQuality.Disabled, 0)
        setHotspotName(HotspotInfo.Owner(""))
        setBatteryLevel(0)
        setTrackingVisible(false)

    }

    /**
     * int is the connection quality value that ConnectionQuality.isSendable checks. It is not the
     * battery level.
     */
    private fun updateStatus(signalQuality: SignalQuality?, int: Int?, state: ActivityState?) {
        val sf: SignalQuality = signalQuality ?: this.signalQuality
        val bi: Int = int ?: this.batteryLevel
        val at: ActivityState = state ?: this.activityState

        // Only Strong and Medium have their own icons. Every other quality, including Disabled,
        // uses the weak icon.
        val drawable = when (sf) {
            SignalQuality.Strong -> R.drawable.swui_ic_connection_strong
            SignalQuality.Medium -> R.drawable.swui_ic_connection_medium
            else -> R.drawable.swui_ic_connection_weak
        }
        println("read quality: $sf, $bi, $at")

        // Disconnected gives empty text. Sending picks the sendable or unsendable string from
        // isSendable(bi). Any state not listed yields null, and then the connection views stay as
        // they were unless the signal is Disabled.
        val message: String? = when (at) {
            ActivityState.Disconnected -> ""
            ActivityState.Sending -> if (ConnectionQuality.isSendable(bi)) context.getString(R.string.swui_sendable_connection) else context.getString(
                R.string.swui_unsendable_connection
            )

            ActivityState.Listening, ActivityState.Sleeping -> context.getString(R.string.swui_checking_for_messages)
            else -> null
        }

        // Disabled overrides the state message. For example, Sending with a Disabled signal shows
        // the satellite-disabled text with the icon INVISIBLE.
        val visibility = if (sf == SignalQuality.Disabled) View.INVISIBLE else View.VISIBLE
        val msg = if (sf == SignalQuality.Disabled) context.getString(R.string.swui_satellite_disabled) else message
        msg?.let {
            setConnectionStrength(
                visibility, it, drawable
            )
        }

        // Only signal and activity are stored. A later null quality therefore falls back to 0, not
        // to the last quality seen.
        this.signalQuality = sf
        this.activityState = at
    }

    private fun setBatteryLevel(value: Int) {
        // A value of zero or below hides the text, which is reset to the 0 string.
        if (value > 0) {
            batteryLevelText.apply {
                visibility = View.VISIBLE
                text = context.getString(R.string.swui_battery_level, value)
            }
        } else {
            batteryLevelText.apply {
                visibility = View.INVISIBLE
                text = context.getString(R.string.swui_battery_level, 0)
            }
        }
    }

    private fun setHotspotName(data: HotspotInfo) {
        // For example, Owner("X") becomes "X'S HOTSPOT" and Owner("") gets the fixed label. A
        // Custom name is shown exactly as given.
        hotspotName = when (data) {
            is HotspotInfo.Custom -> data.name
            is HotspotInfo.Owner -> if (data.name.isEmpty()) "NORTHWIND HOTSPOT" else "${data.name}'S HOTSPOT"
        }
        hotspotNameText.text = hotspotName
    }

    private fun setTrackingVisible(value: Boolean) {
        trackingStatusIcon.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

    private fun updateSignal(signalQuality: SignalQuality, int: Int? = null) {
        updateStatus(signalQuality, int, null)
    }

    private fun setConnectionStrength(visibility: Int = View.VISIBLE, text: String, @DrawableRes newImage: Int) {
        connectionStrengthIcon.visibility = visibility
        connectionStrengthText.text = text
        connectionStrengthIcon.setImageResource(newImage)
        // The stored hotspot name is written again on every connection update.
        hotspotNameText.text = hotspotName
    }

    fun bindViewModel(viewModel: DeviceStatusViewModel) {
        // The previous bag is disposed first, so a rebind leaves no old subscription still writing
        // to these views.
        disposables?.dispose()
        val bag = DisposableBag()
        disposables = bag

        // bringToFront moves the battery views to the end of the child order, so they draw above
        // their siblings.
        batteryLevelText.bringToFront()
        batteryLevelIcon.bringToFront()
        viewModel.batteryLevel().subscribeBy { setBatteryLevel(it) }
            .addTo(bag)

        // combineLatest waits until each of the three streams has emitted once. After that, any
        // change re-runs updateStatus with the latest three values.
        EventStream.combineLatest(
            viewModel.quality(),
            viewModel.signalQuality(),
            viewModel.activityState(),
            StreamCombiner { quality: Int, signalQuality: SignalQuality, activityState: ActivityState ->
                updateStatus(signalQuality, quality, activityState)
            }
        )
            .subscribe()
            .addTo(bag)

        viewModel.hotspot()
            .subscribeBy { setHotspotName(it) }
            .addTo(bag)
        viewModel.trackingEnabled().subscribeBy { setTrackingVisible(it) }
            .addTo(bag)
    }

}
