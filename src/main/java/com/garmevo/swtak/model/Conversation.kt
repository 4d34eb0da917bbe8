/*
 * Realm record for a chat with one contact. With no recipient but a workspace, it is a workspace
 * chat instead. Messages reverse-link to it through their conversation field.
 */
package com.garmevo.swtak.model

import talvator.aldanex.Clock
import talvator.aldanex.WorkspaceHolder
import com.garmevo.swtak.user.Workspace
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.Sort
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.UUID

open class Conversation : RealmObject(), WorkspaceHolder {

    @PrimaryKey
    var id = UUID.randomUUID().toString()

    var conversationId: String? = null

    var dateOfCreation: Date = Clock.now.toDate()

    val messageCount: Int
        get() = messages?.size ?: 0

    /**
     * Sorts the linked messages newest first by dateSent and takes the head, or null when there
     * are none.
     */
    val mostRecentMessage: Message?
        get() = messages?.sort("dateSent", Sort.DESCENDING)?.firstOrNull()

    /**
     * Prefers the recipient's callsign, then the workspace name, then a fixed label.
     */
    val title: String
        get() = recipient?.callsign ?: workspace?.name ?: "Aldanex"

    var recipient: Contact? = null

    @LinkingObjects("conversation")
    var messages: RealmResults<Message>? = null
        private set

    fun isWorkspaceConversation(): Boolean {
        return workspace != null && recipient == null
    }

    override var workspace: Workspace? = null
}
