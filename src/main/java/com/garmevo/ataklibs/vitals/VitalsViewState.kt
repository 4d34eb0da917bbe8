/*
 * Turns the shared vitals states for device activation, GPS, radio, satellites and signal quality
 * into VitalsRowView.VitalsRowViewState rows, plus a DeviceActivationViewState wrapper for
 * activation. Every row takes its error text from getWarningMessage on the source state. Most rows
 * key off success: on success the value view shows and the warning icon hides, and on failure the
 * reverse. The OK icon stays hidden on every row except radio. The functions read no shared state
 * other than the CEP factor.
 */
package com.garmevo.ataklibs.vitals

import android.content.Context
import android.view.View

import com.garmevo.ataklibs.R
import com.garmevo.somewearshared.service.SharedGrpcClient
import com.garmevo.somewearshared.vitals.GpsVitalViewState
import com.garmevo.somewearshared.vitals.QualityViewState
import com.garmevo.somewearshared.vitals.RadioVitalViewState
import com.garmevo.somewearshared.vitals.SatVitalViewState
import com.garmevo.somewearshared.vitals.SharedDeviceActivationViewState
import com.garmevo.somewearshared.vitals.isSuccess

/**
 * Multiplier that compute applies to PDOP, so changing it changes the PDOP row's text. For
 * example, a pdop of 4 gives 4 * 1.5 = 6.0.
 */
val CEP: Double = 1.5

/**
 * The value and the warning icon follow success. The sat row follows only whether
 * accountStatusResult is a success.
 */
fun SharedDeviceActivationViewState.toViewState(context: Context) =
    DeviceActivationViewState(
        VitalsRowView.VitalsRowViewState(
            errorText = getWarningMessage(this, context),
            valueText = this.accountStatusResult.toViewState(context),
            valueViewVisibilty = if (this.success) View.VISIBLE else View.GONE,
            okViewVisibility = View.GONE,
            warningIconVisibility = if (this.success) View.GONE else View.VISIBLE,
            success = this.success,
        ),
        satRowVisibility = if (this.accountStatusResult.isSuccess) View.VISIBLE else View.GONE
    )

/**
 * Used for the activation row's value text. Success maps to the active string and
 * ActivationRequired maps to the inactive string. Any other result falls to the unknown string,
 * which is read from the uicomponent module's resources instead of this module's R.
 */
fun SharedGrpcClient.CheckDeviceResult.toViewState(context: Context): String =
    when (this) {
        is SharedGrpcClient.CheckDeviceResult.Success -> context.getString(R.string.swui_active)
        is SharedGrpcClient.CheckDeviceResult.ActivationRequired -> context.getString(R.string.swui_inactive)
        else -> context.getString(com.garmevo.uicomponent.R.string.swui_unknown)
    }

// Scales a PDOP value to an estimated position error in metres.
private fun compute(value: Int) = value * CEP

/**
 * Shows satellitesInRange as a plain integer, and only while success is true.
 */
fun GpsVitalViewState.toInRangeViewState(context: Context) =
    VitalsRowView.VitalsRowViewState(
        errorText = getWarningMessage(this, context),
        valueText = this.satellitesInRange.toString(),
        valueViewVisibilty = if (this.success) View.VISIBLE else View.GONE,
        okViewVisibility = View.GONE,
        warningIconVisibility = if (this.success) View.GONE else View.VISIBLE,
        success = this.success,
    )

/**
 * Because compute returns a Double, the text always carries a decimal. For example, a pdop of 3
 * becomes 3 * 1.5 = 4.5, shown as "4.5 m".
 */
fun GpsVitalViewState.toPdopVitalsViewState(context: Context) =
    VitalsRowView.VitalsRowViewState(
        errorText = getWarningMessage(this, context),
        valueText = compute(this.pdop) .toString() +" m",
        valueViewVisibilty = if (this.success) View.VISIBLE else View.GONE,
        okViewVisibility = View.GONE,
        warningIconVisibility = if (this.success) View.GONE else View.VISIBLE,
        success = this.success,
    )

/**
 * This row ignores success. isHighSpeed alone sets the OK icon, the warning icon and
 * success, and the value is always hidden.
 */
fun RadioVitalViewState.toRadioViewState(context: Context, isHighSpeed: Boolean) =
    VitalsRowView.VitalsRowViewState(
        errorText = getWarningMessage(this, context),
        valueText = "",
        valueViewVisibilty = View.GONE,
        okViewVisibility = if (isHighSpeed) View.VISIBLE else View.GONE,
        warningIconVisibility = if (isHighSpeed) View.GONE else View.VISIBLE,
        success = isHighSpeed
    )

/**
 * The value text is empty, so on success the value view is visible but blank. On failure, only the
 * warning icon and the warning text appear.
 */
fun SatVitalViewState.toSatViewState(context: Context) =
    VitalsRowView.VitalsRowViewState(
        errorText = getWarningMessage(this, context),
        valueText = "",
        valueViewVisibilty = if (this.success) View.VISIBLE else View.GONE,
        okViewVisibility = View.GONE,
        warningIconVisibility = if (this.success) View.GONE else View.VISIBLE,
        success = this.success,
    )

/**
 * The quality number is set as the value text, but the value view stays hidden. The info icon is
 * shown instead of using the row default.
 */
fun QualityViewState.toVitalsViewSatQualitySState(context: Context) =
    VitalsRowView.VitalsRowViewState(
        errorText = getWarningMessage(this, context),
        valueText = this.quality.toString(),
        valueViewVisibilty = View.GONE,
        okViewVisibility = View.GONE,
        warningIconVisibility = if (this.success) View.GONE else View.VISIBLE,
        infoIconVisility = View.VISIBLE,
        success = this.success,
    )
