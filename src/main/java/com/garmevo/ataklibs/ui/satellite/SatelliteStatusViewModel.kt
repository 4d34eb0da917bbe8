/*
 * Turns the device's shared satellite quality flow into a view state made of a drawable id, a
 * label and a visibility value. Construction begins collecting quality on the scope provider's
 * main scope, and start and stop let an owner pause and resume that collection. Each emission is
 * graded by getQuality, and the grade is mapped to an icon, a text and a visibility that replace
 * the current state through copy.
 */
package com.garmevo.ataklibs.ui.satellite

import android.view.View
import com.garmevo.somewearcore.api.AldanexDevice
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.core.util.SharedSatQuality
import com.garmevo.somewearshared.util.CommonStateFlow
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.uicomponent.R
import com.garmevo.uicomponent.ui.device.SignalQuality
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SatelliteStatusViewModel(
    val scopeProvider: ScopeProvider = Scopes,
    val aldanexDevice: AldanexDevice = AldanexDevice.instance,
    val deviceUtil: DeviceUtil = DeviceUtil.getInstance()
) {

    /**
     * Starts with a null icon, a null visibility and empty text until the first quality emission.
     */
    val satelliteViewState = CommonStateFlow(SatelliteViewState())

    /**
     * The quality collection on the shared main scope; the owning view stops it when detached and
     * starts it again when attached.
     */
    private var qualityJob: Job? = null

    init {
        start()
    }

    fun start() {
        // Keeps repeated starts, such as init followed by the first attach, from launching a
        // second collector. A cancelled or finished job is not active, so it gets replaced.
        if (qualityJob?.isActive == true) return
        qualityJob = aldanexDevice.quality
            .onEach { updateQuality(it) }
            .launchIn(scopeProvider.main())
    }

    fun stop() {
        qualityJob?.cancel()
    }

    /**
     * A disabled setting wins over any quality. Otherwise 4 or more is Strong, 2 or 3 is Medium,
     * and anything lower is Weak; for example, 3 becomes Medium and 1 becomes Weak.
     */
    private fun getQuality(
        quality: Int =
            aldanexDevice.quality.value.quality,
        disabled: Boolean =
            deviceUtil.settings.value.satelliteDisabled == true
    ): SignalQuality {
        if (disabled) return SignalQuality.Disabled
        if (quality >= 4) return SignalQuality.Strong
        if (quality >= 2) return SignalQuality.Medium
        return SignalQuality.Weak
    }

    private fun updateQuality(sharedSatQuality: SharedSatQuality) {
        val sharedQuality = sharedSatQuality.quality
        // Only the quality is passed in, so the disabled flag is read from the current settings on
        // each update.
        val quality = getQuality(sharedQuality)

        // Disabled falls into the else branch and gets the weak drawable, but its visibility below
        // is GONE.
        val drawableRes = when (quality) {
            SignalQuality.Strong -> R.drawable.swui_ic_connection_white_strong
            SignalQuality.Medium -> R.drawable.swui_ic_connection_white_medium
            else -> R.drawable.swui_ic_connection_white_weak
        }

        // Assigning a new value emits the state to the view's collector.
        satelliteViewState.value = satelliteViewState.value.copy(
            icon = drawableRes,
            text = getText(quality),
            visibillity = when (quality) {
                SignalQuality.Disabled -> View.GONE
                else -> View.VISIBLE
            }
        )
    }

    data class SatelliteViewState(
        val icon: Int? = null,
        val visibillity: Int? = null,
        val text: String = ""
    )
}

/**
 * This when has no else branch, so a new SignalQuality value needs a branch here.
 */
private fun getText(quality: SignalQuality): String = when (quality) {
    SignalQuality.Strong -> "Strong"
    SignalQuality.Medium -> "Medium"
    SignalQuality.Weak -> "Weak"
    SignalQuality.Disabled -> "Disabled"
}
