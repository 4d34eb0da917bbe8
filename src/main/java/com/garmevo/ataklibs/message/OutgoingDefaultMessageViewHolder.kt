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

        // The user's name is shown above the bubble, and isSelfUser marks it as the current
        // user's.
        MessageStyles.styleView(
            context = itemView.context,
            view = itemView,
            chatBackgroundColorRes = R.color.swui_surfaceDarkElevation3dp,
            userName = message.user.name,
            userNameColorRes = com.garmevo.ataklibs.R.color.secondaryOnSurfaceDark,
            message = message,
            isSelfUser = true
        )
    }
}
