/*
 * Copies text to the clipboard through the presenter and, unless the caller suppresses it,
 * confirms the copy with a short toast.
 */
package com.garmevo.ataklibs.util

import android.widget.Toast

import com.garmevo.uicomponent.R
import com.garmevo.uicomponent.util.Clipboard
import com.garmevo.uicomponent.util.FullContext

object ClipboardHelper {
    fun copyToClipboard(fullContext: FullContext, text: String, label: String, showToast: Boolean = true) {
        Clipboard.copyToClipboard(fullContext.presenter, text, label)

        // Show toast by default, callers may suppress it
        if (showToast) {
            // The message comes from resourceContext, while the toast itself is shown with the
            // presenter as its context.
            val toastText = fullContext.resourceContext.getString(R.string.swui_copied_to_clipboard)
            Toast.makeText(fullContext.presenter, toastText, Toast.LENGTH_SHORT).show()
        }
    }
}
