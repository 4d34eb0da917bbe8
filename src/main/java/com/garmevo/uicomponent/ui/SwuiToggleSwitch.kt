/*
 * A custom toggle view that inflates its layout, passes check changes from the inner Switch to a
 * single registered callback, and flips the switch when the surrounding layout is tapped. Every
 * check change goes through updateStyle. While useDefaultToggleStyle is true, updateStyle returns
 * at once; otherwise it swaps the on and off labels and the pill background. toggle() sets the
 * state from code and can hide that one change from the callback by clearing isListenerEnabled for
 * as long as the Switch's synchronous change listener runs.
 */
package com.garmevo.uicomponent.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garmevo.uicomponent.R
import com.garmevo.uicomponent.extension.findView
import com.garmevo.uicomponent.extension.setVisibleElseInvisible

class SwuiToggleSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Only one callback is held, so a later onCheckChange call replaces the earlier one.
     */
    private var listener: ((Boolean) -> Unit)? = null

    /**
     * The getters below read these through .value, and init reaches them only after inflating the
     * layout they are looked up in.
     */
    private val toggleSwitchElementLazy = findView<Switch>(R.id.toggleSwitchElement)
    private val toggleSwitchOnTextLazy = findView<TextView>(R.id.toggleSwitchOnText)
    private val toggleSwitchOffTextLazy = findView<TextView>(R.id.toggleSwitchOffText)
    private val toggleSwitchLayoutLazy = findView<ViewGroup>(R.id.toggleSwitchLayout)

    /**
     * Because this is true, updateStyle never touches the labels or the background.
     */
    private val useDefaultToggleStyle = true

    /**
     * The change listener reads this flag; toggle() clears it for one change and then sets it back
     * to true.
     */
    private var isListenerEnabled = true

    // The custom pill style is applied only when the default switch style is not used.
    private fun updateStyle(checked: Boolean) {
        if (useDefaultToggleStyle) return

        toggleSwitchOnText.setVisibleElseInvisible(checked)
        toggleSwitchOffText.setVisibleElseInvisible(!checked)

        val drawableRes = if (checked) {
            R.drawable.swui_pill_solid_tertiary_accent
        } else {
            R.drawable.swui_pill_outline_tertiary_on_surface
        }

        toggleSwitchLayout.setBackgroundResource(drawableRes)
    }

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.swui_toggle_switch, this, true)

        updateStyle(false)

        // Every change, whether from the user or from code, restyles the view, but the callback
        // runs only while the flag is set.
        toggleSwitchElement.setOnCheckedChangeListener { _, isChecked ->
            updateStyle(isChecked)

            if (isListenerEnabled) listener?.invoke(isChecked)
        }

        toggleSwitchLayout.setOnClickListener {
            // Taps on the layout are ignored while the switch is disabled, so isSwitchEnabled =
            // false also blocks this path.
            if (toggleSwitchElement.isEnabled) toggleSwitchElement.toggle()
        }
    }

    val toggleSwitchElement: Switch
        get() = toggleSwitchElementLazy.value

    val toggleSwitchOnText: TextView
        get() = toggleSwitchOnTextLazy.value

    val toggleSwitchOffText: TextView
        get() = toggleSwitchOffTextLazy.value

    val toggleSwitchLayout: ViewGroup
        get() = toggleSwitchLayoutLazy.value

    val isChecked: Boolean
        get() = toggleSwitchElement.isChecked

    var isSwitchEnabled: Boolean
        get() = toggleSwitchElement.isEnabled
        set(enabled) {
            toggleSwitchElement.isEnabled = enabled
        }

    fun onCheckChange(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    // When isListenerEnabled is false the check-change listener is not notified for this change.
    fun toggle(checked: Boolean = !isChecked, isListenerEnabled: Boolean = true) {
        // A change to the current state does nothing, with no restyle and no callback; for
        // example, toggle(true) on a checked switch returns here.
        if (checked == isChecked) return

        this.isListenerEnabled = isListenerEnabled
        // Setting isChecked runs the change listener at once, and that listener reads the flag set
        // above, so the flag is restored only after this line.
        toggleSwitchElement.isChecked = checked
        updateStyle(checked)
        this.isListenerEnabled = true
    }
}
