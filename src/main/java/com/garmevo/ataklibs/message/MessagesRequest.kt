/*
 * Closed set of list changes for the chat view: add one, add several, update or delete.
 */
package com.garmevo.ataklibs.message

sealed class MessagesRequest {
    class AddMessage(val message: ChatMessage): MessagesRequest()
    class AddMessagesList(val messages: List<ChatMessage>): MessagesRequest()
    class UpdateMessage(val message: ChatMessage): MessagesRequest()
    class DeleteMessage(val message: ChatMessage): MessagesRequest()
}
