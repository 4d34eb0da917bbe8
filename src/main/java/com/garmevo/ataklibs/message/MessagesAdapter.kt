/*
 * Extends ChatKit's list adapter so callers can add their own per-message view setup on top of the
 * standard binding.
 */
package com.garmevo.ataklibs.message

import com.stfalcon.chatkit.commons.ViewHolder as MessageHolder

import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessagesListAdapter

/**
 * Chat message adapter that passes each bound [ChatMessage] and its holder to [onBind]
 */
internal class MessagesAdapter(
    holders: MessageHolders,
    val onBind: ((MessageHolder<*>, ChatMessage) -> Unit)? = null
) : MessagesListAdapter<ChatMessage>("sender_id", holders, null) {

    /**
     * The super call runs first, so the holder already has its default content when onBind runs
     * and can override it.
     */
    override fun onBindViewHolder(holder: MessageHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)

        // List entries can be date headers rather than messages, so the cast is nullable and
        // non-message entries skip the callback.
        val message = items[position]?.item as? ChatMessage
        if (message != null) {
            onBind?.invoke(holder, message)
        }
    }
}
