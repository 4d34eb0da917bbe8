// Stand-in for ChatKit (com.github.stfalcon:chatkit 0.4.1, served only by JitPack): the author of
// a chat message as the message list reads it.
package com.stfalcon.chatkit.commons.models

interface IUser {
    val id: String
    val name: String
    val avatar: String?
}
