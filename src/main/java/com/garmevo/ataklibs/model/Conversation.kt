/*
 * A Realm-persisted conversation that is either direct, with a recipient Contact, or a workspace
 * group, with a workspace and no recipient. Messages arrive through the back-link from
 * Message.conversation, and title and type are derived on each read.
 */
package com.garmevo.ataklibs.model

import com.garmevo.ataklibs.user.Workspace
import com.garmevo.ataklibs.user.WorkspaceBound
import com.garmevo.somewearcore.util.TimeUtil

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.Sort
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.Date
import java.util.UUID

open class Conversation : RealmObject(), WorkspaceBound {
    @PrimaryKey
    var id: String

    var recipient: Contact? = null

    @LinkingObjects("conversation")
    val messages: RealmResults<Message>? = null

    var conversationId: String? = null

    var dateOfCreation: Date

    override var workspace: Workspace? = null

    val type: ConversationType
        get() = if (workspace != null && recipient == null) ConversationType.Group else ConversationType.Direct

    val messageCount: Int
        get() = messages?.count() ?: 0

    val title: String
        get() {
            return recipient?.callsign ?: workspace?.name ?: "Aldanex"
        }

    val isWorkspaceConversation: Boolean get() {
        return workspace != null && recipient == null
    }

    fun getMessagesInDescendingOrder(): List<Message> {
        // Sorted newest first by dateSent, with an empty list when the back-link is unset.
        return (messages?.sort("dateSent", Sort.DESCENDING))?.toList()
            ?: emptyList<Message>()
    }

    init {
        id = UUID.randomUUID().toString()
        dateOfCreation = TimeUtil.getInstance().now()
    }
}
