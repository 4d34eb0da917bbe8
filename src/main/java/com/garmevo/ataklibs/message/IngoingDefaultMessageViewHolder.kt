package com.garmevo.ataklibs.message

import android.view.View
import com.garmevo.ataklibs.R
import com.stfalcon.chatkit.messages.MessageHolders

class IngoingDefaultMessageViewHolder(itemView: View) :
    MessageHolders.IncomingTextMessageViewHolder<ChatMessage>(itemView) {

    override fun onBind(message: ChatMessage) {
        super.onBind(message)

        // Incoming messages are always drawn on the dark surface with the dark accent for the
        // sender name, as another user's message.
        MessageStyles.styleView(
            context = itemView.context,
            view = itemView,
            chatBackgroundColorRes = R.color.surfaceDark,
            userName = message.user.name,
            userNameColorRes = R.color.primaryAccentDark,
            message = message,
            isSelfUser = false
        )
    }
}
