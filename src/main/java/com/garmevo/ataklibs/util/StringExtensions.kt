/*
 * Parses a string's HTML markup into styled Android text.
 */
package com.garmevo.ataklibs.util

import android.text.Html
import android.text.Spanned

fun String.toHtmlStyledText(): Spanned {
    val flags = 0 // Html.FROM_HTML_MODE_LEGACY
    return Html.fromHtml(this, flags)
}
