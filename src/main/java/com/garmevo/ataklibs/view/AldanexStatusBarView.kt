package com.garmevo.ataklibs.view

import android.content.Context
import android.util.AttributeSet

/**
 * View that displays the connection status, battery levels, and the current hud mode.
 *
 * @property context The current TAK Activity.
 *
 * @property attrs A collection of attributes, as found associated with a tag in an XML document.
 *
 * @property defStyleAttr An attribute in the current theme that contains a reference to a style
 * resource that supplies default values for the view. Can be 0 to not look for defaults.
 *
 * @property defStyleRes A resource identifier of a style resource that supplies default values for
 * the view, used only if [defStyleAttr] is 0 or can not be found in the theme. Can be 0 to not
 * look for defaults.
 */
class AldanexStatusBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : DeviceBarView(context, attrs, defStyleAttr, defStyleRes)
