/*
 * Helpers for the vitals screens. One picks a localized warning message by the concrete kind of
 * vitals view state, and the other turns a Boolean into a View visibility.
 */
package com.garmevo.ataklibs.vitals

import android.content.Context
import android.view.View
import com.garmevo.ataklibs.R
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.vitals.GpsVitalViewState
import com.garmevo.somewearshared.vitals.RadioVitalViewState
import com.garmevo.somewearshared.vitals.SatVitalViewState
import com.garmevo.somewearshared.vitals.ViewState

/**
 * Only the satellite message takes a format argument, satelliteCount, which defaults to 3. Any
 * other state, including null, logs a warning and yields an empty string.
 */
fun getWarningMessage(
    state: ViewState?,
    context: Context,
    satelliteCount: Int = 3,
): String =
    when (state) {
        is SatVitalViewState -> context.getString(R.string.vitals_satellite_warning_message).format(
            satelliteCount,
        )

        is GpsVitalViewState -> context.getString(R.string.vitals_gps_warning_message)

        is RadioVitalViewState -> context.getString(R.string.vitals_radio_warning_message)

        else -> "".also {
            LoggerModule.provider(ViewState::class.simpleName ?: "").warn(
                "Invalid VitalsViewModel.ViewState $state",
            )
        }
    }

/**
 * False maps to GONE, so the hidden view takes no layout space.
 */
internal fun Boolean.toVisibility() = if (this) View.VISIBLE else View.GONE
