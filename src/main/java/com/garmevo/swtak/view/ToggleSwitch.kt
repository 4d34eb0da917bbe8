/*
 * Builds an on/off switch with two text labels and a background that follow the inner Switch's
 * checked state. Every change, by user or code, passes through the listener set in init, which
 * restyles the view and forwards the state to checkedListener unless notifyEnabled is false.
 * setCheckedNotify clears that flag around a programmatic change.
 */
package com.garmevo.swtak.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import talvator.aldanex.bindView
import talvator.aldanex.status

import com.garmevo.swtak.plugin.R

import kotlin.jvm.JvmOverloads

class ToggleSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context,attrs, defStyleAttr, defStyleRes){
    private val switchView by bindView(R.id.toggleSwitchElement)
    private val onTextView by bindView(R.id.toggleSwitchOnText)
    private val offTextView by bindView(R.id.toggleSwitchOffText)
    private val layoutView by bindView(R.id.toggleSwitchLayout)
    /**
     * Null until setCheckedListener is called, so changes before then are not reported.
     */
    private var checkedListener: ((Boolean) -> Unit)? = null
    private var notifyEnabled = true

    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.toggle_switch, this, true)
        // Applies the unchecked styling up front, since no checked change has fired yet.
        updateAppearance(false)

        getSwitch().setOnCheckedChangeListener{buttonView, isChecked ->
            updateAppearance(isChecked)
            if(notifyEnabled) {
                checkedListener?.invoke(isChecked)
            }
        }
    }

    private fun updateAppearance(isChecked: Boolean){
        // The labels get opposite values: checked=true gives the on label status true and the off
        // label false.
        with(getOnTextView()){
            status = isChecked
        }
        with(getOffTextView()){
            status = !isChecked
        }
        getLayoutView().setBackgroundResource(
            if (isChecked) R.drawable.pill_solid_tertiary_accent
            else R.drawable.pill_outline_tertiary_on_surface
        )
    }

    fun getSwitch(): Switch{
        return switchView as Switch
    }
    fun getLayoutView(): ViewGroup {
        return layoutView as ViewGroup
    }

    fun getOffTextView(): TextView {
        return offTextView as TextView
    }

    fun getOnTextView(): TextView{
        return onTextView as TextView
    }

    val isChecked: Boolean get() = getSwitch().isChecked
    val isSwitchEnabled: Boolean get() = getSwitch().isEnabled


//    Listener invoked when the checked state changes
    fun setCheckedListener(listener: (Boolean) -> Unit){
        checkedListener = listener
    }

    fun setSwitchEnabled(enabled: Boolean){
        getSwitch().isEnabled = enabled
    }

    //    By default, reverses checked state and notifies listener.
    fun setCheckedNotify(checked: Boolean = !isChecked, notify: Boolean = true){
        // Returns before touching notifyEnabled when the state already matches, so there is no
        // listener call and no restyle.
        if (checked == isChecked) return
        notifyEnabled = notify
        getSwitch().isChecked = checked
        updateAppearance(checked)
        // Restored right after, because setting isChecked calls the change listener synchronously;
        // later user toggles notify again.
        notifyEnabled = true
    }
}
