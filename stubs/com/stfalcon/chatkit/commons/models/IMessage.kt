// Stand-in for ChatKit (com.github.stfalcon:chatkit 0.4.1, served only by JitPack): a chat message
// as the message list reads it. The list groups messages by the day of createdAt and tells
// outgoing from incoming ones by the author's id.
package com.stfalcon.chatkit.commons.models

import java.util.Date

interface IMessage {
    val id: String
    val text: String
    val user: IUser
    val createdAt: Date
}
