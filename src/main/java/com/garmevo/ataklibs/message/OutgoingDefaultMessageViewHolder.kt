package com.garmevo.ataklibs.message

import android.view.View

import com.garmevo.uicomponent.R
import com.stfalcon.chatkit.messages.MessageHolders

/**
 * Default class to be inflated for ChatMessage bubbles sent by the current user
 */
internal class OutgoingDefaultMessageViewHolder(itemView: View) : MessageHolders.OutcomingTextMessageViewHolder<ChatMessage>(itemView) {

    /**
     * Runs the base binding before styling so the styles apply over the default content.
     */
    override fun onBind(message: ChatMessage) {
        super.onBind(message)

        // The user's name is passed as sentAt, and isOutgoing marks the bubble as the current
        // user's.
        MessageStyles.styleView(
            context = itemView.context,
            messageView = itemView,
            bubbleColor = R.color.swui_surfaceDarkElevation3dp,
            sentAt = message.user.name,
            senderNameTextColor = com.garmevo.ataklibs.R.color.secondaryOnSurfaceDark,
            message = message,
            isOutgoing = true
        )
    }
}
