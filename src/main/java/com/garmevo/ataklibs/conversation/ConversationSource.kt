/*
 * Declares the contract for a conversation data source: shared flows carry message updates and
 * ATAK broadcast intents, and the methods send, resend, cancel, cache and delete messages, look up
 * statuses and history, and find or create direct or workspace conversations.
 */
package com.garmevo.ataklibs.conversation

import android.content.Intent
import io.reactivex.Observable as ReactiveStream
import com.garmevo.ataklibs.model.Conversation
import com.garmevo.ataklibs.model.Message
import com.garmevo.ataklibs.model.TakShapePayload
import com.garmevo.ataklibs.notification.NotificationInfo
import com.garmevo.somewearshared.config.Source
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.PayloadInfo
import com.garmevo.somewearshared.core.api.SendOptions
import io.realm.Realm
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow

interface ConversationSource : Source {
    val messageUpdates: MutableSharedFlow<ConversationSourceImpl.MessageUpdate>
    val atakBroadcastUpdates: MutableSharedFlow<Intent>

    /**
     * Both send overloads default options to a new SendOptions() and return the resulting Message;
     * the second also takes a nullable locationId.
     */
    fun sendMessage(
        message: String,
        conversation: Conversation,
        options: SendOptions = SendOptions()
    ) : Message
    fun sendMessage(
        message: String,
        conversation: Conversation,
        locationId: Int?,
        options: SendOptions = SendOptions()
    ) : Message
    fun sendExternalMessage(message: NotificationInfo.ExternalMessage)
    fun clearCache()
    fun resendMessage(messageId: String, conversation: Conversation, options: SendOptions)
    fun cancelMessage(messageId: String, conversation: Conversation)
    fun saveShapeMessage(shape: TakShapePayload)
    fun findMostRecentStatuses(count: Int): ReactiveStream<Map<DevicePayloadChannel, PayloadInfo>>
    /**
     * A suspend function returning a nullable list, while findMostRecentStatuses returns an RxJava
     * Observable, so callers deal with both coroutines and Rx.
     */
    suspend fun findConversationMessages(conversationId: String, limit: Int, offset: Int, since: Date?): List<Message>?
    fun addMessageToCache(message: Message)
    /**
     * Takes the caller's Realm, so the caller supplies and owns that instance.
     */
    fun deleteMessageWithId(messageId: String, realm: Realm): Boolean
    fun findOrCreateDirectConversation(userId: String): String?
    fun findOrCreateDirectConversationByUserAccountId(userAccountId: String?): String?
    fun findOrCreateWorkspaceConversation(workspaceId: String): String?
}
