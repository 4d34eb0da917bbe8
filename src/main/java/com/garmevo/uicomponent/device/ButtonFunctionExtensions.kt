/*
 * Maps each ButtonFunction value to its localized label through FullContext.getString, so a
 * button's assigned function can be shown as text.
 */
package com.garmevo.uicomponent.device

import com.garmevo.somewearshared.core.util.ButtonFunction
import com.garmevo.uicomponent.R
import com.garmevo.uicomponent.util.FullContext

/**
 * Convert [ButtonFunction] to a string
 */
fun ButtonFunction.toDisplayString(fullContext: FullContext): String {
    // The when has no else branch, so a new ButtonFunction value stops this compiling until it
    // gets a label here.
    return when(this){
        ButtonFunction.Tracking -> fullContext.getString(R.string.swui_button_function_tracking)
        ButtonFunction.Satellite -> fullContext.getString(R.string.swui_button_function_satellite)
        ButtonFunction.Sensor -> fullContext.getString(R.string.swui_button_function_sensor)
        ButtonFunction.None -> fullContext.getString(R.string.swui_button_function_none)
        ButtonFunction.PTT -> fullContext.getString(R.string.swui_button_function_ptt)
    }
}
