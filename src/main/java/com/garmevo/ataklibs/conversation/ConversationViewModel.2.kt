package com.garmevo.ataklibs.conversation

import android.content.Context
import com.garmevo.ataklibs.message.toPreviewText
import com.garmevo.ataklibs.model.Conversation
import com.garmevo.ataklibs.model.Message

/**
 * Returns the newest message whose preview text is non-empty, skipping messages that would render
 * as blank; null when the conversation is empty or every preview is empty.
 */
fun Conversation.mostRecentMessage(context: Context, selfCallsign: String): Message? {
    for (message in messagesInDescendingOrder) {
        if (message.toPreviewText(context, selfCallsign).isNotEmpty()) return message
    }

    return null
}
