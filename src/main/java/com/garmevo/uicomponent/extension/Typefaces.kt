/*
 * Creates three sans-serif typefaces once, on first use, for the text view style extensions to
 * share.
 */
package com.garmevo.uicomponent.extension

import android.graphics.Typeface

object Typefaces {

    val bold: Typeface = Typeface.create("sans-serif", Typeface.BOLD)

    val normal: Typeface = Typeface.create("sans-serif", Typeface.NORMAL)

    val medium: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
}
