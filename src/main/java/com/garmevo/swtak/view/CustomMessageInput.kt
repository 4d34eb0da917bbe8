/*
 * A chatkit MessageInput subclass that, at construction, sets the text field to
 * sentence-capitalized text input. It also keeps the keyboard out of fullscreen mode, labels its
 * action key Send, and replaces the send button icon.
 */
package com.garmevo.swtak.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import com.stfalcon.chatkit.messages.MessageInput as BaseMessageInput
import com.garmevo.swtak.plugin.R

class CustomMessageInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseMessageInput(context, attrs) {
    init {
        inputEditText().inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES

        inputEditText().imeOptions = EditorInfo.IME_FLAG_NO_FULLSCREEN or
                EditorInfo.IME_ACTION_SEND

        sendButton.setImageDrawable(context.getDrawable(R.drawable.ic_send_message_icon))

    }
}
