/*
 * Selection listener that forwards only real changes of position. It drops the selection event
 * that comes in before any index is recorded, and it drops a repeat of the same position; for
 * events 0, 0, 2 only 2 reaches the callback.
 */
package com.garmevo.ataklibs.util

import android.view.View
import android.widget.AdapterView

class SimpleOnItemSelectedListener(
    val callback: (parent: AdapterView<*>, view: View?, position: Int, id: Long) -> Unit
) : AdapterView.OnItemSelectedListener
{

    // Null means no selection has been seen yet; setting it back to null makes the next event be
    // dropped again.
    var lastDropdownSelectionIndex: Int? = null
        set(newValue) {
            field = newValue
        }

    // The first selection event only records the index; later changes are forwarded.
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (lastDropdownSelectionIndex != null &&
            position != lastDropdownSelectionIndex)
        {
            callback( parent, view, position, id)
        }
        lastDropdownSelectionIndex = position
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
