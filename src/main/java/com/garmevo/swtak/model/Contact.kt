/*
 * Realm record for a contact. It falls back to defaults when uid or callsign is empty, stores its
 * enum fields as name strings, and reverse-links to tracking locations and to the conversation
 * that names it as recipient. The companion walks every stored contact and passes each non-empty
 * account id with its contact to putEntry.
 */
package com.garmevo.swtak.model

import talvator.aldanex.LocationStatus
import talvator.aldanex.RealmIndexer
import talvator.aldanex.WorkspaceHolder
import talvator.aldanex.putEntry
import com.aldanex.gen.UserProto
import com.garmevo.swtak.user.Workspace
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.Index
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import io.realm.kotlin.where
import java.util.LinkedHashMap
import java.util.UUID

open class Contact : RealmObject(), WorkspaceHolder {

    @PrimaryKey
    var id = UUID.randomUUID().toString()

    @Index
    var uid: String = ""
    /**
     * An empty uid falls back to the prefix plus the primary key, so id "abc" gives "SWL-abc".
     */
    val uidOrDefault: String
        get() = if (uid.isNotEmpty()) uid else "$DefaultUidPrefix$id"

    @Index
    var callsign: String = ""
    val callsignOrUnknown: String
        get() = if (callsign.isNotEmpty()) callsign else "Unknown"

    var userAccountId: String? = null

    var statusValue: String = "None"
    /**
     * The getter decodes the enum by name on every read, so a stored string that names no
     * LocationStatus makes valueOf throw.
     */
    var status: LocationStatus
        get() = LocationStatus.valueOf(statusValue)
        set(value) {
            statusValue = value.name
        }

    var identityTypeValue: String? = null
    /**
     * Null stays null in both directions; otherwise the enum's name is stored.
     */
    var identityType: UserProto.IdentityType?
        get() = identityTypeValue?.let { UserProto.IdentityType.valueOf(it) }
        set(value) {
            identityTypeValue = value?.name
        }

    var identityId: String? = null

    var isArchived: Boolean = false

    @LinkingObjects("user")
    val trackingLocations: RealmResults<TrackingLocation>? = null

    @LinkingObjects("recipient")
    private val conversations: RealmResults<Conversation>? = null

    /**
     * Returns the first conversation that links here as its recipient, or null when there is none.
     */
    val conversation: Conversation?
        get() = conversations?.firstOrNull()

    override var workspace: Workspace? = null

    companion object : RealmIndexer {
        const val DefaultUidPrefix = "SWL-"

        override fun indexByUserAccountId(realm: Realm) {
            val contactsByUserAccountId = LinkedHashMap<String, Contact>()
            for (contact in realm.where<Contact>().findAll()) {
                // Contacts without an account id are skipped
                val userAccountId = contact.userAccountId?.takeIf { it.isNotEmpty() } ?: continue
                putEntry(contactsByUserAccountId, userAccountId, contact)
            }
        }
    }
}
