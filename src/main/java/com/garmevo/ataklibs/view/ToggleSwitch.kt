/*
 * A pill-shaped on/off control: a Switch whose state decides which of two labels shows and which
 * background drawable the container uses. The Switch's own change listener restyles the view and
 * forwards the new state to one registered callback. toggle() changes the state in code and can
 * mute that callback for that one change through a flag it restores afterwards.
 */
package com.garmevo.ataklibs.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garmevo.ataklibs.R
import com.garmevo.uicomponent.extension.findView
import com.garmevo.uicomponent.extension.setVisibleElseInvisible

class ToggleSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0): ConstraintLayout(context, attrs, defStyle, defStyleRes) {
    val toggleSwitchElement: Switch by findView<Switch>(R.id.toggleSwitchElement)
    val toggleSwitchOnText: TextView by findView<TextView>(R.id.toggleSwitchOnText)
    val toggleSwitchOffText: TextView by findView<TextView>(R.id.toggleSwitchOffText)
    val toggleSwitchLayout: ViewGroup by findView<ViewGroup>(R.id.toggleSwitchLayout)
    private var listener: ((Boolean) -> Unit)? = null
    /**
     * Read by the Switch listener; only toggle() clears it, and only around its own state change.
     */
    private var isListenerEnabled = true

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.toggle_switch, this, true)
        // Starts in the unchecked style so the labels and background match the Switch before any
        // change event fires.
        updateStyle(isChecked = false)

        toggleSwitchElement.setOnCheckedChangeListener { _, isChecked ->
            updateStyle(isChecked)
            if (isListenerEnabled) {
                listener?.invoke(isChecked)
            }
        }
    }

    private fun updateStyle(isChecked: Boolean) {
        toggleSwitchOnText.setVisibleElseInvisible(isChecked)
        toggleSwitchOffText.setVisibleElseInvisible(!isChecked)
        val background = if (isChecked) {
            R.drawable.pill_solid_tertiary_accent
        } else {
            R.drawable.pill_outline_tertiary_on_surface
        }
        toggleSwitchLayout.setBackgroundResource(background)
    }

    val isChecked: Boolean
        get() = toggleSwitchElement.isChecked

    var isSwitchEnabled: Boolean
        get() = toggleSwitchElement.isEnabled
        set(value) {
            toggleSwitchElement.isEnabled = value
        }

    /**
     * Replaces any earlier callback, since only one is kept.
     */
    fun onCheckChange(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    fun toggle(checked: Boolean = !isChecked, isListenerEnabled: Boolean = true, animate: Boolean = true) {
        // Does nothing when already in the requested state, so no callback fires; with the
        // defaults, toggle() flips the current state.
        if (checked != isChecked) {
            // setChecked runs the change listener synchronously, so the listener sees this flag;
            // it is set back to true right after, so later taps notify again.
            this.isListenerEnabled = isListenerEnabled
            toggleSwitchElement.isChecked = checked
            if (!animate) {
                toggleSwitchElement.jumpDrawablesToCurrentState()
            }
            updateStyle(checked)
            this.isListenerEnabled = true
        }
    }
}
