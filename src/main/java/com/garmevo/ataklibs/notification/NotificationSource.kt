/*
 * Declares how notification handling is started, stopped and driven, and provides a lazily
 * configured shared implementation through its companion.
 */
package com.garmevo.ataklibs.notification

import android.content.Context
import android.content.Intent
import com.garmevo.ataklibs.conversation.ConversationSource
import com.garmevo.somewearcore.util.Singleton
import com.garmevo.ataklibs.model.Message

interface NotificationSource {
    companion object: Singleton<NotificationSource>() {
        override lateinit var instanceProvider: () -> NotificationSource

        fun setup(appContext: Context, pluginContext: Context, conversationSource: ConversationSource) {
            // instanceProvider is lateinit, so setup must run before it is read. The lambda
            // captures the three contexts and builds a NotificationSourceImpl from them.
            instanceProvider = {
                NotificationSourceImpl(
                    appContext = appContext,
                    pluginContext = pluginContext,
                    conversationSource = conversationSource
                )
            }
        }

        /**
         * Returns null when the extra is absent. Pass it the inner intent that carries the
         * conversation id, not the outer activity intent that wraps it.
         */
        fun parseMessageIntent(intent: Intent): String? =
            intent.getStringExtra(NotificationSourceImpl.ConversationIdIntentKey)
    }

    fun start()
    fun destroy()

    fun notifyRemovedFromWorkspace(workspaceName: String)

    fun clearNotificationsForConversation(conversationId: String)
}

/**
 * Joins the sender id and the send time in epoch millis with an underscore. A null sender renders
 * as the text null.
 */
private fun payloadTraceId(message: Message): String = "${message.sender?.id}_${message.dateSent.time}"

fun Message.inbound(): Boolean = !outgoing
