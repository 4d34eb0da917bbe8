/*
 * Holds the fixed values that one conversation-list row shows, built by ConversationViewModel.
 */
package com.garmevo.ataklibs.conversation

import java.util.Date

data class ConversationItemViewModel(
    val conversationId: String,
    val title: String,
    val detail: String,
    val timestamp: Date,
    val isUnread: Boolean,
    val hasOutgoingMessageWithError: Boolean,
    val isGroup: Boolean
)
