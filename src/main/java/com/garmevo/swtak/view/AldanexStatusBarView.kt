/*
 * A status bar with no behavior of its own beyond BaseStatusBarView. @JvmOverloads generates the
 * Java constructor overloads, and all four arguments are passed through unchanged.
 */
package com.garmevo.swtak.view

import android.content.Context
import android.util.AttributeSet
import talvator.aldanex.BaseStatusBarView
import kotlin.jvm.JvmOverloads

class AldanexStatusBarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) :
    BaseStatusBarView(context, attrs, defStyleAttr, defStyleRes) {
}
