/*
 * Callbacks through which a messages screen hands user actions to its implementer: sending,
 * resending, cancelling and deleting messages, starting and stopping push-to-talk, marking the
 * conversation read, and jumping to a map item or contact. The send-style and push-to-talk calls
 * take SendOptions, which default to a fresh SendOptions().
 */
package com.garmevo.ataklibs.message

import android.content.Context

import com.garmevo.somewearshared.core.api.SendOptions

interface MessagesActivityDelegate {
    fun messagesActivityDidRequestMessageSend(text: String, options: SendOptions = SendOptions())

    fun messagesActivityDidUpdateInput(input: String)

    fun onControllerPoppedFromStack()

    fun messagesActivityDidRequestMessageResend(message: ChatMessage, options: SendOptions = SendOptions())

    fun messagesActivityDidRequestMessageCancel(message: ChatMessage)

    fun messagesActivityDidRead()

    fun messagesActivityDidRequestPTTStart(mapView: Context, options: SendOptions = SendOptions())

    fun messagesActivityDidRequestPTTStop(mapView: Context, options: SendOptions = SendOptions())

    fun messagesActivityDidRequestJumpToMapItem(itemUid: String?)

    /**
     * The implementer is given the after callback; when it runs, if at all, depends on the
     * implementation.
     */
    fun loadConversation(after: () -> Unit)

    fun messagesActivityDidRequestJumpToUser(contactUid: String?)

    fun messagesActivityDidRequestMessageDelete(message: ChatMessage)
}
