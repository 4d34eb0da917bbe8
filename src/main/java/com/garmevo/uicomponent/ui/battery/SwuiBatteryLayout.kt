/*
 * Shows a battery icon and a percentage text, inflating its own layout and updating itself from a
 * view model flow. Construction inflates the layout and starts collecting batteryLevelViewState on
 * the view model's main scope. Each emission goes to setBatteryInfo, which picks a drawable from
 * the charge status and level. The collection job is cancelled on detach and restarted on attach
 * only if it is no longer active. setViewState switches between an orange warning look with the
 * info icon and the normal look, and shares control of the battery icon's visibility with
 * setBatteryInfo.
 */
package com.garmevo.uicomponent.ui.battery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldanex.wire.ChargeStatus
import com.garmevo.somewearshared.vitals.PowerVitalsViewState
import com.garmevo.uicomponent.R
import com.garmevo.uicomponent.ui.invisible
import com.garmevo.uicomponent.ui.visibile
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SwuiBatteryLayout : ConstraintLayout {
    private lateinit var mView: View
    /**
     * Holds the current flow collection, so detach can cancel it and attach can tell whether a new
     * one is needed.
     */
    private var viewStateJob: Job? = null
    val batteryLevelViewModel: BatteryLevelViewModel by lazy { BatteryLevelViewModel() }

    /**
     * These lookups resolve on first use, so they rely on init having set mView; every constructor
     * calls init first.
     */
    private val ivBattery: ImageView by lazy<ImageView> { mView.findViewById(R.id.ivBattery) }
    private val tvBatteryLevel: TextView by lazy<TextView> { mView.findViewById(R.id.tvBatteryLevel) }
    private val ivInfo: ImageView by lazy<ImageView> { mView.findViewById(R.id.ivInfo) }

    data class SwuiBatteryViewState(
        val batteryLevel: Int? = null
    )

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    private fun getBatteryDrawable(state: BatteryLevelViewModel.BatteryViewState): Int {
        // A hardware fault shows the alert drawable whatever the level; charging and all other
        // statuses map the level through their own tables.
        return when (state.chargeStatus) {
            ChargeStatus.ChargeStatusHardwareFault -> R.drawable.swui_battery_alert
            ChargeStatus.ChargeStatusCharging -> {
                getChargingBatteryDrawable(state.batteryLevel)
            }
            else -> getStandardBatteryDrawable(state.batteryLevel)
        }
    }

    /**
     * A level outside 0..94, including null or a negative value, falls to the full drawable: for
     * example 92 maps to charging_90, while 95 maps to charging_full.
     */
    private fun getChargingBatteryDrawable(integer: Int?): Int {
        return when {
            integer in 0..15 -> R.drawable.swui_battery_charging_15
            integer in 16..29 -> R.drawable.swui_battery_charging_20
            integer in 30..49 -> R.drawable.swui_battery_charging_30
            integer in 50..59 -> R.drawable.swui_battery_charging_50
            integer in 60..79 -> R.drawable.swui_battery_charging_60
            integer in 80..89 -> R.drawable.swui_battery_charging_80
            integer in 90..94 -> R.drawable.swui_battery_charging_90
            else -> R.drawable.swui_battery_charging_full
        }
    }

    /**
     * Uses the same bands as the charging table; a null level matches no range, so it shows the
     * full icon.
     */
    private fun getStandardBatteryDrawable(integer: Int?): Int {
        return when {
            integer in 0..15 -> R.drawable.swui_battery_10
            integer in 16..29 -> R.drawable.swui_battery_20
            integer in 30..49 -> R.drawable.swui_battery_30
            integer in 50..59 -> R.drawable.swui_battery_50
            integer in 60..79 -> R.drawable.swui_battery_60
            integer in 80..89 -> R.drawable.swui_battery_80
            integer in 90..94 -> R.drawable.swui_battery_90
            else -> R.drawable.swui_ic_battery_full
        }
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        mView =
            LayoutInflater.from(context).inflate(R.layout.swui_battery_layout, this, true)

        // Collection starts here, at construction, before the view is attached to a window.
        initViewModel()
    }

    fun initViewModel() {
        viewStateJob = batteryLevelViewModel.batteryLevelViewState.onEach {
            setBatteryInfo(it)
        }.launchIn(batteryLevelViewModel.scopeProvider.main())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // On the first attach the job from construction is still active, so this only restarts
        // collection after a detach cancelled it, which keeps it to one collector.
        if (viewStateJob?.isActive != true) initViewModel()
    }

    override fun onDetachedFromWindow() {
        viewStateJob?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Shows the battery icon and level for the given state.
     */
    fun setBatteryInfo(batteryViewState: BatteryLevelViewModel.BatteryViewState) {
        // The battery icon is made visible on every emission, even if setViewState hid it for a
        // failed read.
        ivBattery.visibile()
        val batteryDrawable = getBatteryDrawable(batteryViewState)
        ivBattery.setBackgroundResource(batteryDrawable)
        // The text is built straight from the level; a null level shows no text.
        tvBatteryLevel.text = batteryViewState.batteryLevel?.let { "$it%" } ?: ""
    }

    fun setViewState(viewState: PowerVitalsViewState) {

        // Vitals not read successfully: show the info icon and tint it orange
        if (!viewState.success) {
            ivInfo.visibile()
            ivInfo.setColorFilter(context.getColor(R.color.swui_orange))
            tvBatteryLevel.setTextColor(context.getColor(R.color.swui_orange))
            ivBattery.invisible()
        } else {
            // Success puts the default color back on both the info tint and the text, so orange
            // from an earlier failure does not persist.
            ivInfo.invisible()
            ivBattery.visibile()
            ivInfo.setColorFilter(context.getColor(R.color.swui_primaryOnSurfaceDark))
            tvBatteryLevel.setTextColor(context.getColor(R.color.swui_primaryOnSurfaceDark))
        }
    }
}
