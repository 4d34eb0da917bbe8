/*
 * Turns a list of conversations into list-row view models and publishes them through an Rx
 * BehaviorSubject; each row previews the newest message with non-empty preview text, and
 * mostRecentMessage repeats that search for a single conversation.
 */
package com.garmevo.ataklibs.conversation

import android.content.Context
import io.reactivex.subjects.BehaviorSubject
import com.garmevo.ataklibs.message.toPreviewText
import com.garmevo.ataklibs.model.Conversation
import com.garmevo.somewearcore.api.Log
import com.garmevo.ataklibs.model.Message

class ConversationViewModel {
    companion object : Log()

    /**
     * Seeded with an empty list so a new subscriber gets a value at once, and later subscribers
     * get the latest list.
     */
    val items = BehaviorSubject.createDefault(listOf<ConversationItemViewModel>())

    fun updateItems(
        context: Context,
        conversations: List<Conversation>,
        conversationsWithOutgoingErrors: Set<String>,
        selfCallsign: String
    ) {
        val items = mutableListOf<ConversationItemViewModel>()
        for (conversation in conversations) {
            // Preview the newest message that has any preview text
            val mostRecentMessage =
                conversation.getMessagesInDescendingOrder().find { it.toPreviewText(context, selfCallsign).isNotEmpty() }
            // Conversations with no previewable message are left out and the rest keep the input
            // order; a row counts as unread only when that message is incoming and has no
            // readDate.
            if (mostRecentMessage != null) {
                items.add(
                    ConversationItemViewModel(
                        conversation.id,
                        conversation.title,
                        mostRecentMessage.toPreviewText(context, selfCallsign),
                        mostRecentMessage.dateSent,
                        !mostRecentMessage.outgoing && mostRecentMessage.readDate == null,
                        conversationsWithOutgoingErrors.contains(conversation.id),
                        conversation.isWorkspaceConversation
                    )
                )
            }
        }
        /**
         * Each call replaces the whole published list.
         */
        this.items.onNext(items)
    }
}

fun Conversation.mostRecentMessage(context: Context, selfCallsign: String): Message? {
    for (message in getMessagesInDescendingOrder()) {
        if (message.toPreviewText(context, selfCallsign).isNotEmpty()) return message
    }

    return null
}
