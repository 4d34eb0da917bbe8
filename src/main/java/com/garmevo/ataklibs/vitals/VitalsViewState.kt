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
 * Multiplier used by compute. For example, a pdop of 2 shows as 3.0 m.
 */
val CEP: Double = 1.5

/**
 * The warning and description rows follow success. The support text follows only whether
 * accountStatusResult is a success.
 */
fun SharedDeviceActivationViewState.toViewState(context: Context) =
    DeviceActivationViewState(
        VitalsRowView.VitalsRowViewState(
            warningMessage = getWarningMessage(context),
            satellitesInRangeString = this.accountStatusResult.toViewState(context),
            warningVisibility = if (this.success) View.VISIBLE else View.GONE,
            spinnerVisibility = View.GONE,
            descriptionVisibility = if (this.success) View.GONE else View.VISIBLE,
            validationSuccessful = this.success,
        ),
        supportTextViewVisibility = if (this.accountStatusResult.isSuccess()) View.VISIBLE else View.GONE
    )

/**
 * Any result other than Success or ActivationRequired, including ones added later, shows the
 * unknown string from the uicomponent resources.
 */
fun SharedGrpcClient.CheckDeviceResult.toViewState(context: Context): String =
    when (this) {
        is SharedGrpcClient.CheckDeviceResult.Success -> context.getString(R.string.swui_active)
        is SharedGrpcClient.CheckDeviceResult.ActivationRequired -> context.getString(R.string.swui_inactive)
        else -> context.getString(com.garmevo.uicomponent.R.string.swui_unknown)
    }

// Scales a PDOP value to an estimated position error in metres.
private fun compute(value: Int) = value * CEP

fun GpsVitalViewState.toInRangeViewState(context: Context) =
    VitalsRowView.VitalsRowViewState(
        warningMessage = getWarningMessage(context),
        satellitesInRangeString = this.satellitesInRange.toString(),
        warningVisibility = if (this.success) View.VISIBLE else View.GONE,
        spinnerVisibility = View.GONE,
        descriptionVisibility = if (this.success) View.GONE else View.VISIBLE,
        validationSuccessful = this.success,
    )

/**
 * compute returns a Double, so the label always has a decimal part. For example, a pdop of 4 gives
 * "6.0 m".
 */
fun GpsVitalViewState.toPdopVitalsViewState(context: Context) =
    VitalsRowView.VitalsRowViewState(
        warningMessage = getWarningMessage(context),
        satellitesInRangeString = compute(this.pdop) .toString() +" m",
        warningVisibility = if (this.success) View.VISIBLE else View.GONE,
        spinnerVisibility = View.GONE,
        descriptionVisibility = if (this.success) View.GONE else View.VISIBLE,
        validationSuccessful = this.success,
    )

/**
 * This row ignores success. isHighSpeed alone sets the spinner, the description and
 * validationSuccessful, and the warning is always hidden.
 */
fun RadioVitalViewState.toRadioViewState(context: Context, isHighSpeed: Boolean) =
    VitalsRowView.VitalsRowViewState(
        warningMessage = getWarningMessage(context),
        satellitesInRangeString = "",
        warningVisibility = View.GONE,
        spinnerVisibility = if (isHighSpeed) View.VISIBLE else View.GONE,
        descriptionVisibility = if (isHighSpeed) View.GONE else View.VISIBLE,
        validationSuccessful = isHighSpeed
    )

fun SatVitalViewState.toSatViewState(context: Context) =
    VitalsRowView.VitalsRowViewState(
        warningMessage = getWarningMessage(context),
        satellitesInRangeString = "",
        warningVisibility = if (this.success) View.VISIBLE else View.GONE,
        spinnerVisibility = View.GONE,
        descriptionVisibility = if (this.success) View.GONE else View.VISIBLE,
        validationSuccessful = this.success,
    )

/**
 * The quality number is shown as the value text. The warning never shows, and failureTextColor is
 * passed as 0 instead of using the row default.
 */
fun QualityViewState.toVitalsViewSatQualitySState(context: Context) =
    VitalsRowView.VitalsRowViewState(
        warningMessage = getWarningMessage(context),
        satellitesInRangeString = this.quality.toString(),
        warningVisibility = View.GONE,
        spinnerVisibility = View.GONE,
        descriptionVisibility = if (this.success) View.GONE else View.VISIBLE,
        failureTextColor = 0,
        validationSuccessful = this.success,
    )
