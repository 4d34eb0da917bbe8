/*
 * A ConstraintLayout that inflates the status-bars layout into itself and shows a satellite
 * connection icon and label taken from a SatelliteStatusViewModel. On attach it resumes the view
 * model's quality collection and collects the view model's satellite state on the main scope,
 * writing each state into the two views. On detach it cancels that collection and then stops the
 * view model, so attach and detach can repeat.
 */
package com.garmevo.ataklibs.ui.satellite

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garmevo.somewearcore.api.Log
import com.garmevo.uicomponent.R
import com.garmevo.uicomponent.extension.findView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SatelliteStatusBarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {

    companion object : Log()

    private val ivConnectionStrengthIcon: ImageView by findView<ImageView>(R.id.ivConnectionStrengthIcon)
    private val ivConnectionStrengthText: TextView by findView<TextView>(
        R.id.tvSatelliteConnectionStrength
    )

    /**
     * Built on first attach, and its init already starts collection, so the start() call on that
     * first attach returns early.
     */
    private val viewmodel by lazy { SatelliteStatusViewModel() }

    private var stateJob: Job? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.swui_status_status_bars, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A view shown again restarts the quality collection that onDetachedFromWindow stopped.
        viewmodel.start()
        // Mirror the view model's satellite state into the icon and label
        stateJob?.cancel()
        stateJob = viewmodel.satelliteViewState
            .onEach {
                // The initial state has a null icon, so the weak drawable shows until the first
                // quality update arrives.
                ivConnectionStrengthIcon.setImageResource(
                    it.icon ?: R.drawable.swui_ic_connection_white_weak
                )
                ivConnectionStrengthText.text = it.text
            }
            .launchIn(viewmodel.scopeProvider.main())


    }

    /**
     * Cancels this view's own state collection before stopping the view model, and calls super
     * last.
     */
    override fun onDetachedFromWindow() {
        stateJob?.cancel()
        stateJob = null
        viewmodel.stop()
        super.onDetachedFromWindow()
    }
}
