/*
 * Shortcut extensions that set a view's visibility to gone, invisible or visible.
 */
package com.garmevo.uicomponent.ui

import android.view.View

fun View.gone() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.visibile() {
    this.visibility = View.VISIBLE
}
