/*
 * Chat input built on chatkit MessageInput that sets its text field to sentence-capitalised text
 * with a Send keyboard action and uses the plugin's own send icon.
 */
package com.garmevo.ataklibs.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo

import com.garmevo.ataklibs.R
import com.stfalcon.chatkit.messages.MessageInput

class CustomMessageInput @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : MessageInput(context, attrs) {

    init {
        inputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        // IME_FLAG_NO_FULLSCREEN stops the keyboard from taking over the whole screen in
        // landscape.
        inputEditText.imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN or EditorInfo.IME_ACTION_SEND
        messageSendButton.setImageDrawable(context.getDrawable(R.drawable.ic_message_send))
    }
}
