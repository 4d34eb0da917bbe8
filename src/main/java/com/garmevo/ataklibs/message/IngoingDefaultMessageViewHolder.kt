package com.garmevo.ataklibs.message

import android.view.View
import com.garmevo.ataklibs.R
import com.stfalcon.chatkit.messages.MessageHolders

class IngoingDefaultMessageViewHolder(itemView: View) :
    MessageHolders.IncomingTextMessageViewHolder<ChatMessage>(itemView) {

    override fun onBind(message: ChatMessage) {
        super.onBind(message)

        // Incoming messages are always drawn on the dark surface with the dark accent for the
        // sender name, and never as selected.
        MessageStyles.styleView(
            context = itemView.context,
            view = itemView,
            ingoingBgId = R.color.surfaceDark,
            senderName = message.user.name,
            senderNameAccentId = R.color.primaryAccentDark,
            message = message,
            isMessageSelected = false
        )
    }
}
