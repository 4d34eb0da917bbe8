/*
 * A push-to-talk panel view that inflates its own layout, hides its close button and shows one of
 * three states by setting the mic icon's drawable state and enabling or disabling itself. Changing
 * `state` redraws only when the value differs. `toggleState` sends IDLE and
 * BLOCKED_BY_INCOMING_AUDIO to RECORDING and RECORDING to IDLE, redraws, then passes the new state
 * to the caller.
 */
package com.garmevo.ataklibs.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garmevo.somewearcore.api.LogModule as Logging
import com.garmevo.uicomponent.R

class PTTPanel : ConstraintLayout {

    enum class PttState {
        IDLE,
        RECORDING,
        BLOCKED_BY_INCOMING_AUDIO
    }

    private var micButton: ImageView? = null
    var closeButton: ImageView? = null
    private var label: String? = null
    /**
     * Assigning the current value again skips `updateUi`.
     */
    var state = PttState.IDLE
        set(value) {
            val prev = field
            field = value
            if (value != prev)
                updateUi()
        }

    // Drawable state applied to the mic icon for each PTT state
    private val stateIconMap = mapOf(
        PttState.IDLE to intArrayOf(R.attr.swui_state_idle),
        PttState.RECORDING to intArrayOf(R.attr.swui_state_recording),
        PttState.BLOCKED_BY_INCOMING_AUDIO to intArrayOf(R.attr.swui_state_listening)
    )

    constructor(context: Context) : super(context) {
        initViews(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initViews(attrs, defStyle)
    }

    private fun initViews(attrs: AttributeSet?, defStyle: Int) {
        // With attachToRoot true, the layout's children are added to this panel and the returned
        // view is the panel itself.
        val view = LayoutInflater.from(context).inflate(R.layout.swui_layout_ptt, this, true)
        micButton = view.findViewById(R.id.ivMic)
        closeButton = view.findViewById(R.id.ivClose)

        closeButton?.let {
            it.visibility = GONE
        }

        this.isClickable = true

        requestLayout()
    }

    /**
     * A blocked panel toggles straight to RECORDING, the same as IDLE.
     */
    private fun nextState(): PttState {
        return when (state) {
            PttState.RECORDING -> PttState.IDLE
            PttState.IDLE -> PttState.RECORDING
            else -> PttState.RECORDING
        }
    }

    fun toggleState(callback: (PttState) -> Unit) {
        state = nextState()
        // `nextState` always differs from the current state, so the setter has already redrawn
        // before this call.
        updateUi()
        callback.invoke(state)
    }

    private fun updateUi() {
        Logging.logger(PTTPanel::class.java.simpleName).debug("invalidateUi: state=$state")
        micButton?.setImageState(stateIconMap[state], true)
        when (state) {
            // Disabling affects only this panel's enabled flag; `toggleState` does not check it.
            PttState.BLOCKED_BY_INCOMING_AUDIO -> isEnabled = false
            else -> isEnabled = true
        }
    }
}
