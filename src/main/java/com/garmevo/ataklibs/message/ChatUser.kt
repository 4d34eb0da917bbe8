/*
 * Chat participant for ChatKit. The local user is marked by the fixed id MY_ID, so uid returns the
 * id only for other users and null for self.
 */
package com.garmevo.ataklibs.message

import com.stfalcon.chatkit.commons.models.IUser as UserItem

data class ChatUser(
    override val id: String,
    val userAccountId: String?,
    override val name: String,
    override val avatar: String = ""
) : UserItem {

    val uid: String?
        get() {
            return if (!isSelf()) {
                id
            } else {
                null
            }
        }
    companion object {
        const val MY_ID = "sender_id"

        fun self(selfName: String): ChatUser {
            return ChatUser(id = MY_ID, userAccountId = null, name = selfName)
        }
    }

    fun isSelf() = id == MY_ID
}
