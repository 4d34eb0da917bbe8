/*
 * A Realm-persisted contact scoped to a workspace, keyed by a random UUID and indexed by uid and
 * callsign. Enum fields are stored as name strings behind typed properties that convert on each
 * access. Realm back-links expose the conversations naming this contact as recipient and the
 * tracking locations naming it as user. The companion's uniqueness check feeds the non-empty
 * userAccountId of every stored contact into a map through putUnlessExists.
 */
package com.garmevo.ataklibs.model

import com.aldanex.wire.IdentityType
import com.garmevo.ataklibs.extension.putUnlessExists
import com.garmevo.ataklibs.user.Workspace
import com.garmevo.ataklibs.user.WorkspaceBound
import com.garmevo.ataklibs.util.UniqueValidatable
import com.garmevo.somewearshared.core.api.DevicePayloadStatus

import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.Index
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

import java.util.UUID

open class Contact : RealmObject(), WorkspaceBound {
    @PrimaryKey
    var id: String

    @Index
    var uid: String

    var localId: String? = null

    var isSelf: Boolean = false

    @Index
    var callsign: String

    var displayType: String? = null

    var teamColor: String? = null

    var userAccountId: String? = null

    var role: String? = null

    var identityId: String? = null

    var identityTypeValue: String? = null

    /**
     * A null stored value reads as null, while a name that IdentityType lacks makes valueOf throw
     * IllegalArgumentException.
     */
    var identityType: IdentityType?
        get() = identityTypeValue?.let { IdentityType.valueOf(it) }
        set(value) {
            identityTypeValue = value?.name
        }

    /**
     * Reading throws IllegalArgumentException when statusValue is not a DevicePayloadStatus name,
     * and init seeds it with "None".
     */
    var status: DevicePayloadStatus
        get() = DevicePayloadStatus.valueOf(statusValue)
        set(value) {
            statusValue = value.name
        }

    var statusValue: String

    var isArchived: Boolean = false

    override var workspace: Workspace? = null

    @LinkingObjects("recipient")
    private val conversations: RealmResults<Conversation>? = null

    /**
     * Null when no Conversation links here or the back-link is unset; with several, the first
     * result wins.
     */
    val conversation: Conversation?
        get() = conversations?.firstOrNull()

    @LinkingObjects("user")
    val trackingLocations: RealmResults<TrackingLocation>? = null

    init {
        id = UUID.randomUUID().toString()
        callsign = ""
        uid = ""
        statusValue = "None"
    }

    val callsignOrUnknown: String get() = if (callsign.isNotEmpty()) callsign else "Unknown"

    /**
     * Falls back to the prefix plus the primary key, so uid "" and id "ab12" give "SWL-ab12".
     */
    val uidOrDefault: String get() = if (uid.isNotEmpty()) uid else "${DefaultUidPrefix}${id}"

    companion object : UniqueValidatable {
        const val DefaultUidPrefix = "SWL-"

        override fun validateUnique(realm: Realm) {
            val allContacts = realm.where(Contact::class.java).findAll()

            val contactsByUserAccountId = LinkedHashMap<String, Contact>()
            for (contact in allContacts) {
                // Null and empty ids are skipped, so they never enter the map.
                contact.userAccountId?.takeIf { it.isNotEmpty() }?.let {
                    contactsByUserAccountId.putUnlessExists(it, contact) // Unique constraint
                }
            }
        }
    }
}
