/*
 * Switches the text view's typeface style, recreating the typeface only when it differs.
 */
package com.garmevo.ataklibs.extension

import android.graphics.Typeface
import android.widget.TextView

fun TextView.applyStyle(style: Int) {
    if (typeface?.style != style) typeface = Typeface.create(typeface, style)
}
