/*
 * Installs a SimpleOnItemSelectedListener on an AdapterView, replacing any listener already set,
 * so the first event and repeated positions are skipped; the second form passes only the position.
 */
@file:JvmName("SimpleOnItemSelectedListenerKt")

package com.garmevo.ataklibs.util

import android.view.View
import android.widget.AdapterView

fun AdapterView<*>.onItemSelected(
    didSelect: (parent: AdapterView<*>, view: View?, position: Int, id: Long) -> Unit
) {

    val selectedListener = SimpleOnItemSelectedListener(didSelect)
    setOnItemSelectedListener(selectedListener)
}

fun AdapterView<*>.onItemSelected(
    didSelect: (Int) -> Unit
) {

    val selectedListener = SimpleOnItemSelectedListener { _, _, position, _ ->
        didSelect(position)
    }
    setOnItemSelectedListener(selectedListener)
}
