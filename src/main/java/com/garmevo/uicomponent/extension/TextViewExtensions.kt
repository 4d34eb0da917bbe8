package com.garmevo.uicomponent.extension

import android.graphics.Typeface
import android.widget.TextView

/** Sets the [Typeface] style of the text view. */
fun TextView.setTextStyleBold() {
    // Replaces the whole typeface with the shared bold instance, dropping any italic set earlier.
    typeface = Typefaces.bold
}

/** Sets the [Typeface] style of the text view. */
fun TextView.setTextStyleItalic() {
    // Keeps the current family and weight and adds italic, unlike the siblings, which replace the
    // typeface outright.
    setTypeface(typeface, Typeface.ITALIC)
}

/** Sets the [Typeface] style of the text view. */
fun TextView.setTextStyleMedium() {
    typeface = Typefaces.medium
}

/** Sets the [Typeface] style of the text view. */
fun TextView.setTextStyleNormal() {
    typeface = Typefaces.normal
}
