/*
 * Adapts TextWatcher to one callback that gets the text as a String on each change; the before and
 * after hooks do nothing.
 */
package com.garmevo.ataklibs.extension

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Invokes [onChanged] with the new text whenever the text changes.
 */
fun EditText.onTextChanged(onChanged: (String) -> Unit) {
	addTextChangedListener(
		object: TextWatcher {
			override fun afterTextChanged(text: Editable) {}
			override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
				// Passes the whole current text, not only the changed span.
				onChanged(text.toString())
			}
		}
	)
}
