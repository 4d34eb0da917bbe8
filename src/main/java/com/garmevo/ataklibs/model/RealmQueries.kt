/*
 * Maps shared workspace and contact models to and from Realm entities, and collects the Realm
 * queries used for messages, conversations, contacts, tracking locations, vitals and workspaces.
 * Workspace scoping follows one rule throughout: an empty workspace id selects rows with no
 * workspace link, and any other id matches the linked workspace's workspaceId. Lookups that match
 * a reported time use a window of one second on either side. Most finders run synchronously with
 * findAll or findFirst, while a few return findAllAsync results that fill in after the call
 * returns.
 */
package com.garmevo.ataklibs.model

import org.threeten.bp.Instant as BpInstant
import org.threeten.bp.temporal.ChronoUnit as DurationUnit2
import com.google.protobuf.ByteString
import com.aldanex.wire.WorkspaceResponse
import com.aldanex.wire.WorkspaceRole
import com.garmevo.ataklibs.extension.toBpInstant
import com.garmevo.ataklibs.extension.toDate
import com.garmevo.ataklibs.health.HealthActivity
import com.garmevo.ataklibs.user.Workspace
import com.garmevo.ataklibs.user.WorkspaceBound
import com.garmevo.somewearshared.core.common.Coordinate
import com.garmevo.somewearshared.database.RowId
import com.garmevo.somewearshared.database.SharedContact
import com.garmevo.somewearshared.workspace.SharedWorkspace
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import java.util.Date

// The personal workspace is identified by an empty workspace id.
private fun String.isPersonal(): Boolean = isEmpty()

/**
 * Builds a new unmanaged Workspace; meshKey stays null when absent, and the role is stored by its
 * value, which toShared turns back with WorkspaceRole.fromValue.
 */
fun SharedWorkspace.toEntity() =
    Workspace().also {
        it.id = rowId.value
        it.name = name
        it.workspaceId = workspaceId
        it.identityId = identityId
        it.localId = localId
        it.userAccountId = userAccountId
        it.meshKey = meshKey?.toRealmList()
        it.isMemberOf = isMemberOf
        it.workspaceRole = workspaceRole.value
    }

/**
 * Copies every byte into a fresh RealmList, so an empty array gives an empty list.
 */
fun ByteArray.toRealmList() = RealmList<Byte>().also { list -> list.addAll(this.toList()) }

/**
 * Inverse of SharedWorkspace.toEntity; the two positional nulls fill constructor slots the entity
 * does not store, and a stored role value that fromValue does not recognise comes back as
 * WorkspaceRoleNone.
 */
fun Workspace.toShared(): SharedWorkspace =
    SharedWorkspace(
        rowId = RowId(id),
        workspaceId = workspaceId,
        userAccountId = userAccountId,
        localId = localId,
        null,
        identityId = identityId,
        name = name,
        null,
        meshKey = meshKey?.toByteArray(),
        isMemberOf = isMemberOf,
        workspaceRole = WorkspaceRole.fromValue(workspaceRole) ?: WorkspaceRole.WorkspaceRoleNone,
    )

/**
 * Applies the same empty-id rule as String.isPersonal to a server response.
 */
fun WorkspaceResponse.isPersonal(): Boolean = id.isEmpty()

/**
 * Same copy as the ByteArray version, reading the protobuf bytes through toByteArray first.
 */
fun ByteString.toRealmList() = RealmList<Byte>().also { list -> toByteArray().forEach { byte -> list.add(byte) } }

fun SharedContact.toEntity() =
    Contact().also {
        it.id = id.value
        it.userAccountId = userAccountId
        it.identityId = identityId
        it.localId = localId
        // The link is a new Workspace carrying only the row id, with its other fields left at
        // their defaults; a null workspaceRowId leaves the contact without a workspace.
        it.workspace = workspaceRowId?.let { Workspace().apply { id = it.value } }
        it.callsign = name
        it.isArchived = isArchived
    }

/**
 * Inverse of SharedContact.toEntity: callsign goes back to name, and a missing workspace link
 * gives a null workspaceRowId.
 */
fun Contact.toShared() =
    SharedContact(
        id = RowId(id),
        userAccountId = userAccountId,
        identityId = identityId,
        localId = localId,
        workspaceRowId = workspace?.id?.let { RowId(it) },
        name = callsign,
        isArchived = isArchived
    )

/**
 * Outbound means no sender; the begin/end group keeps the OR limited to the two SOS types, so the
 * workspace filter applies to both.
 */
fun Realm.allOutboundSosMessages(workspaceId: String): RealmQuery<Message> {
    return this.where(Message::class.java)
        .isNull("sender")
        .beginGroup()
        .equalTo("typeValue", "SosAlarm")
        .or()
        .equalTo("typeValue", "SosCancel")
        .endGroup()
        .filterByConversationInActiveWorkspace(workspaceId)
}

/**
 * With exclude false the query passes through unchanged.
 */
private fun RealmQuery<Contact>.excludeArchived(exclude: Boolean): RealmQuery<Contact> =
    if (exclude) equalTo("isArchived", false) else this

/**
 * For example, "" becomes isNull("workspace") through filterByWorkspace(null), while "ws-1"
 * matches workspace.workspaceId == "ws-1".
 */
fun <T : WorkspaceBound> RealmQuery<T>.filterByActiveWorkspace(workspaceId: String): RealmQuery<T> {
    if (workspaceId.isPersonal()) {
        return filterByWorkspace(null)
    }
    return equalTo("workspace.workspaceId", workspaceId)
}

/**
 * Like filterByActiveWorkspace, the personal workspace selects messages whose conversation has no
 * workspace link.
 */
fun RealmQuery<Message>.filterByConversationInActiveWorkspace(workspaceId: String): RealmQuery<Message> {
    if (workspaceId.isPersonal()) {
        return isNull("conversation.workspace")
    }
    // The match goes through the message's conversation link, since the workspace hangs off the
    // conversation.
    return equalTo("conversation.workspace.workspaceId", workspaceId)
}

/**
 * Same result as filterByActiveWorkspace with an empty id.
 */
fun <T : WorkspaceBound> RealmQuery<T>.filterByPersonalWorkspace(): RealmQuery<T> = filterByWorkspace(null)

/**
 * A workspace flagged isPersonal is treated like null and selects unlinked rows; any other
 * workspace is matched by its row id, not its workspaceId.
 */
fun <T : WorkspaceBound> RealmQuery<T>.filterByWorkspace(workspace: Workspace?): RealmQuery<T> =
    if (workspace != null && !workspace.isPersonal) {
        equalTo("workspace.id", workspace.id)
    } else {
        isNull("workspace")
    }

/**
 * Runs allOutboundSosMessages synchronously.
 */
fun Realm.findAllOutboundSosMessages(workspaceId: String): RealmResults<Message> = allOutboundSosMessages(workspaceId).findAll()

fun Realm.findAllTrackingLocations(): RealmResults<TrackingLocation> {
    return this.where(TrackingLocation::class.java).findAll()
}

fun Realm.findInProgressTrackingLocations(): RealmResults<TrackingLocation> {
    return this.where(TrackingLocation::class.java)
        .notEqualTo("statusValue", "Delivered")
        .findAll()
}

/**
 * Sorting newest first and keeping two rows puts the second-newest location at index 1, so a user
 * with fewer than two locations gets null.
 */
fun Realm.findPreviousTrackingLocation(user: Contact): TrackingLocation? {
    return this.where(TrackingLocation::class.java)
        .equalTo("user.id", user.id)
        .sort("timestamp", Sort.DESCENDING)
        .limit(2)
        .findAll()
        .getOrNull(1)
}

fun Realm.findTrackingLocation(
    user: Contact,
    timestamp: Date,
    coordinate: Coordinate,
): TrackingLocation? {
    // Define a tolerance / margin of error, 0.00001 (approx. 1.1m in latitude, varying for longitude)
    val epsilon = 0.00001
    // For example, a timestamp of 12:00:00 at latitude 40.0 searches 11:59:59 to 12:00:01 and
    // latitudes 39.99999 to 40.00001, with both ends included by between.
    val instant = timestamp.toBpInstant()
    val lowerTime = instant.minus(1, DurationUnit2.SECONDS)
    val upperTime = instant.plus(1, DurationUnit2.SECONDS)
    val minLatitude = coordinate.latitude - epsilon
    val maxLatitude = coordinate.latitude + epsilon
    val minLongitude = coordinate.longitude - epsilon
    val maxLongitude = coordinate.longitude + epsilon

    // No sort is applied, so when several rows fall in the box, the first match is whichever one
    // Realm returns first.
    return this.where(TrackingLocation::class.java)
        .equalTo("user.id", user.id)
        .between("timestamp", lowerTime.toDate(), upperTime.toDate())
        .between("latitude", minLatitude, maxLatitude)
        .between("longitude", minLongitude, maxLongitude)
        .findFirst()
}

fun Realm.findLocationByParcelIdAndTimeRange(
    parcelId: Int,
    timestamp: Date,
): TrackingLocation? {
    val instant = timestamp.toBpInstant()
    val lowerTime = instant.minus(1, DurationUnit2.SECONDS).toDate()
    val upperTime = instant.plus(1, DurationUnit2.SECONDS).toDate()
    // A parcelId of 0 never reaches the query and always gives null, even though the bounds were
    // already computed.
    if (parcelId == 0) return null

    return this.where(TrackingLocation::class.java).equalTo("parcelId", parcelId)
        .between("timestamp", lowerTime, upperTime)
        .findFirst()
}

/**
 * Unlike findLocationByParcelIdAndTimeRange, a parcelId of 0 is queried like any other value
 * within the same one-second window.
 */
fun Realm.findMessageByParcelIdAndTimeRange(
    parcelId: Int,
    dateSent: Date,
): Message? {
    val instant = dateSent.toBpInstant()
    val lowerTime = instant.minus(1, DurationUnit2.SECONDS)
    val upperTime = instant.plus(1, DurationUnit2.SECONDS)

    return this.where(Message::class.java).equalTo("parcelId", parcelId)
        .between("dateSent", lowerTime.toDate(), upperTime.toDate())
        .findFirst()
}

/**
 * The comparison is strict, so a location stamped exactly at date is not returned.
 */
fun Realm.findTrackingLocationsBefore(date: Date): RealmResults<TrackingLocation> {
    return this.where(TrackingLocation::class.java).lessThan("timestamp", date).findAll()
}

fun Realm.findAllMessages(): RealmResults<Message> {
    return this.where(Message::class.java).findAll()
}

/**
 * Incoming means a sender is set, the opposite of the outbound SOS filter.
 */
fun Realm.findAllIngoingMessages(): RealmResults<Message> {
    return this.where(Message::class.java)
        .isNotNull("sender")
        .findAll()
}

fun Realm.findUnreadMessagesInConversation(conversation: Conversation): RealmResults<Message>? {
    // The query runs on the conversation's own message list rather than the receiver Realm; the
    // result is null when that list is null. Unread means no readDate and a non-null sender.
    return conversation.messages?.where()?.isNull("readDate")?.and()?.isNotNull("sender")?.findAll()
}

/**
 * findAllAsync returns at once, and the results stay empty until the background query has loaded.
 */
fun Realm.findAllUnreadMessages(): RealmResults<Message> {
    return this.where(Message::class.java)
        .isNull("readDate")
        .and()
        .isNotNull("sender")
        .and()
        .findAllAsync()
}

/**
 * The id is compared literally on the conversation's workspace; an empty or null id is not turned
 * into the unlinked-workspace test that filterByConversationInActiveWorkspace uses.
 */
fun Realm.findAllUnreadMessagesByWorkspace(workspaceId: String?): RealmResults<Message> =
    this.where(Message::class.java)
        .isNull("readDate")
        .and()
        .isNotNull("sender")
        .and()
        .equalTo("conversation.workspace.workspaceId", workspaceId)
        .findAllAsync()

/**
 * The sort sits before the workspace filter in the chain, but the results still come out newest
 * dateSent first.
 */
fun Realm.findAllSosMessagesInWorkspaceSortedByRecency(workspaceId: String): RealmResults<Message> =
    this.where(Message::class.java)
        .beginGroup()
        .equalTo("typeValue", "SosAlarm")
        .or()
        .equalTo("typeValue", "SosCancel")
        .endGroup()
        .sort("dateSent", Sort.DESCENDING)
        .filterByConversationInActiveWorkspace(workspaceId)
        .findAll()

fun Realm.findAllConversations(workspaceId: String): RealmResults<Conversation> =
    this.where(Conversation::class.java)
        .filterByActiveWorkspace(workspaceId)
        .findAll()

fun Realm.findConversation(id: String): Conversation? {
    return this.where(Conversation::class.java).equalTo("id", id).findFirst()
}

/**
 * Picks the conversation linked to this workspace row that has no recipient, or the first one if
 * several match.
 */
fun Realm.findWorkspaceConversation(workspace: Workspace): Conversation? =
    this.where(Conversation::class.java)
        .equalTo("workspace.id", workspace.id)
        .isNull("recipient")
        .findFirst()

fun Realm.findMessage(id: String): Message? {
    return this.where(Message::class.java).equalTo("id", id).findFirst()
}

fun Realm.findMessageByConversationAndContent(
    conversationId: String,
    timestamp: Date,
    text: String,
    contact: Contact?,
): Message? {
    val instant = timestamp.toBpInstant()
    val lowerTime = instant.minus(1, DurationUnit2.SECONDS)
    val upperTime = instant.plus(1, DurationUnit2.SECONDS)
    // Matches a message by conversation, a time within one second of timestamp, and exact text. A
    // null contact means the message is our own, so the sender must be null; otherwise it must be
    // that contact's row id.
    return this.where(Message::class.java)
        .equalTo("conversation.id", conversationId)
        .between(
            "dateSent",
            lowerTime.toDate(),
            upperTime.toDate(),
        ).equalTo("text", text)
        .let { query -> contact?.let { query.equalTo("sender.id", it.id) } ?: query.isNull("sender") }
        .findFirst()
}

fun Realm.findMessageByConversationAndUid(
    conversationId: String,
    uid: String,
    contact: Contact?,
): Message? {
    // Uses the same sender rule as findMessageByConversationAndContent, keyed by uid instead of
    // time and text.
    return this.where(Message::class.java)
        .equalTo("conversation.id", conversationId)
        .equalTo("uid", uid)
        .let { query -> contact?.let { query.equalTo("sender.id", it.id) } ?: query.isNull("sender") }
        .findFirst()
}

/**
 * Returns the first message carrying this parcelId, without any time window.
 */
fun Realm.findMessageByParcelId(parcelId: Int): Message? {
    return this.where(Message::class.java).equalTo("parcelId", parcelId).findFirst()
}

fun Realm.findAllContacts(): RealmResults<Contact> {
    return this.where(Contact::class.java).findAll()
}

/**
 * NOTE: These queries don't test `id` (the realm id).
 */
fun Realm.findContactByCallsign(
    callsign: String,
    workspaceId: String,
): Contact? =
    this.where(Contact::class.java)
        .filterByActiveWorkspace(workspaceId)
        .equalTo("callsign", callsign)
        .findFirst()

/**
 * Scoped like findContactByCallsign, so an empty workspaceId only searches contacts with no
 * workspace link.
 */
fun Realm.findContactByUid(
    uid: String,
    workspaceId: String,
): Contact? =
    this.where(Contact::class.java)
        .filterByActiveWorkspace(workspaceId)
        .equalTo("uid", uid)
        .findFirst()

fun Realm.findAllMetrics(): RealmResults<Metric> {
    // Capped at 5000 rows with no sort, so which rows come back past the cap is not fixed by the
    // query.
    return this.where(Metric::class.java).limit(5000).findAll()
}

fun Realm.findAllHealthActivity(): RealmResults<HealthActivity> {
    // Newest timestamp first.
    return this.where(HealthActivity::class.java)
        .sort("timestamp", Sort.DESCENDING)
        .findAll()
}

fun Realm.findMetricsByIds(ids: Array<String>): RealmResults<Metric> {
    return this.where(Metric::class.java).`in`("id", ids).findAll()
}

fun Realm.findHealthActivityByRealmId(realmIds: List<String>): RealmResults<HealthActivity> {
    return this.where(HealthActivity::class.java)
        .`in`("id", realmIds.toTypedArray())
        .findAll()
}

fun Realm.findContactsByRealmId(realmIds: List<String>): RealmResults<Contact> {
    return this.where(Contact::class.java)
        .`in`("id", realmIds.toTypedArray())
        .findAll()
}

/**
 * With a workspace, both branches compare against the same userAccountId. With null, they compare
 * against null and "", so contacts with a null or empty userAccountId match.
 */
fun Realm.findContactsByWorkspaceUserAccountId(workspace: Workspace?): RealmResults<Contact> =
    this.where(Contact::class.java)
        .beginGroup()
        .equalTo("userAccountId", workspace?.userAccountId)
        .or()
        .equalTo("userAccountId", workspace?.userAccountId ?: "")
        .endGroup()
        .findAll()

/**
 * Keeps non-archived contacts in the workspace whose identity type is unset or "User", in
 * ascending callsign order.
 */
fun Realm.findAllUserContacts(workspaceId: String): RealmResults<Contact> =
    this.where(Contact::class.java)
        .filterByActiveWorkspace(workspaceId)
        .equalTo("isArchived", false)
        .beginGroup()
        .isNull("identityTypeValue")
        .or()
        .equalTo("identityTypeValue", "User")
        .endGroup()
        .sort("callsign")
        .findAll()

fun Realm.findAllSelfContacts(): RealmResults<Contact> {
    return this.where(Contact::class.java).equalTo("isSelf", true).findAll()
}

/**
 * This and the other three vital finders below return the row with the latest createDate, or null
 * when the table is empty.
 */
fun Realm.findFirstGpsVital(): VitalsGps? {
    return this.where(VitalsGps::class.java).sort("createDate", Sort.DESCENDING).findFirst()
}

fun Realm.findFirstSatVital(): VitalsSat? {
    return this.where(VitalsSat::class.java).sort("createDate", Sort.DESCENDING).findFirst()
}

fun Realm.findFirstRadioVital(): VitalsRadio? {
    return this.where(VitalsRadio::class.java).sort("createDate", Sort.DESCENDING).findFirst()
}

fun Realm.findFirstPowervital(): VitalsPower? {
    return this.where(VitalsPower::class.java).sort("createDate", Sort.DESCENDING).findFirst()
}

/**
 * Despite the general name, this returns only VitalsSat rows.
 */
fun Realm.findAll(): RealmResults<VitalsSat> {
    return this.where(VitalsSat::class.java).findAll()
}

fun Realm.findContactsByIdentityId(identityId: String): RealmResults<Contact> =
    this.where(Contact::class.java).equalTo("identityId", identityId).findAll()

/**
 * Returns the first match only; findContactsByUserAccountId below returns every contact with the
 * id.
 */
fun Realm.findContactByUserAccountId(userAccountId: String): Contact? =
    this.where(Contact::class.java).equalTo("userAccountId", userAccountId).findFirst()

fun Realm.findContactsByUserAccountId(userAccountId: String): RealmResults<Contact> =
    this.where(Contact::class.java).equalTo("userAccountId", userAccountId).findAll()

fun Realm.findContactsByUserAccountIdIn(userAccountIds: Collection<String>): RealmResults<Contact> =
    this.where(Contact::class.java).`in`("userAccountId", userAccountIds.toTypedArray()).findAll()

/**
 * Returns the first row for the session, and the radio and GPS variants below do the same.
 */
fun Realm.findSatVitalBySessionId(sessionId: Long): VitalsSat? {
    return this.where(VitalsSat::class.java).equalTo("sessionId", sessionId).findFirst()
}

fun Realm.findRadioVitalBySessionId(sessionId: Long): VitalsRadio? {
    return this.where(VitalsRadio::class.java).equalTo("sessionId", sessionId).findFirst()
}

fun Realm.findGpsVitalBySessionId(sessionId: Long): VitalsGps? {
    return this.where(VitalsGps::class.java).equalTo("sessionId", sessionId).findFirst()
}

fun Realm.findAllWorkspaces(): RealmResults<Workspace> = this.where(Workspace::class.java).findAll()

/**
 * Leaves out deleted workspaces and sorts ascending by name.
 */
fun Realm.workspacesSortedByName(): RealmResults<Workspace> =
    this
        .where(Workspace::class.java)
        .equalTo("isDeleted", false)
        .sort("name")
        .findAll()

/**
 * Unlike findWorkspaceByWorkspaceId, this also returns deleted workspaces.
 */
fun Realm.findWorkspace(workspaceId: String): Workspace? =
    this
        .where(Workspace::class.java)
        .equalTo("workspaceId", workspaceId)
        .findFirst()

/**
 * The personal workspace is the non-deleted one with an empty workspaceId, matching the
 * String.isPersonal rule.
 */
fun Realm.findPersonalWorkspace(): Workspace? =
    this
        .where(Workspace::class.java)
        .equalTo("isDeleted", false)
        .isEmpty("workspaceId")
        .findFirst()

fun Realm.findWorkspaceById(id: String): Workspace? {
    // An empty id returns null before any query runs.
    if (id.isEmpty()) {
        return null
    }

    return this
        .where(Workspace::class.java)
        .equalTo("isDeleted", false)
        .equalTo("id", id)
        .findFirst()
}

fun Realm.findWorkspaceByUserAccountId(userAccountId: String): Workspace? =
    this.where(Workspace::class.java).equalTo("userAccountId", userAccountId).findFirst()

/**
 * Only the first non-deleted match is checked; if that row is personal, the function returns null
 * and does not look at other rows.
 */
fun Realm.findWorkspaceUnlessPersonal(userAccountId: String): Workspace? {
    this
        .where(Workspace::class.java)
        .equalTo("userAccountId", userAccountId)
        .equalTo("isDeleted", false)
        .findFirst()
        ?.let {
            if (!it.isPersonal) {
                // This return leaves the whole function, not just the let block.
                return it
            }
        }
    return null
}

fun Realm.findWorkspaceByRealmId(realmId: String): Workspace? =
    this.where(Workspace::class.java).equalTo("id", realmId).findFirst()

/**
 * The same query as findWorkspaceUnlessPersonal, but a personal workspace is returned too.
 */
fun Realm.findWorkspaceBySelfUserAccountId(selfUserAccountId: String): Workspace? =
    this
        .where(Workspace::class.java)
        .equalTo("userAccountId", selfUserAccountId)
        .equalTo("isDeleted", false)
        .findFirst()

fun Realm.findWorkspaceByWorkspaceId(id: String): Workspace? =
    this
        .where(Workspace::class.java)
        .equalTo("isDeleted", false)
        .equalTo("workspaceId", id)
        .findFirst()

fun Realm.findWorkspaces(workspaceIds: Collection<String>): RealmResults<Workspace> =
    this.where(Workspace::class.java).`in`("workspaceId", workspaceIds.toTypedArray()).findAll()

/**
 * True when the conversation has at least one message in the Error state sent strictly after the
 * given time.
 */
fun Realm.conversationHasOutgoingErrors(
    conversationId: String,
    after: Date,
): Boolean =
    this.where(Message::class.java)
        .equalTo("conversation.id", conversationId)
        .equalTo(
            "stateValue",
            "Error",
        ).greaterThan("dateSent", after)
        .findFirst() != null

/**
 * Resolves the conversations synchronously so that their ids can feed the in() filter below.
 */
private fun conversationsInActiveWorkspace(realm: Realm, workspaceId: String): RealmResults<Conversation> =
    if (workspaceId.isPersonal()) {
        realm.where(Conversation::class.java).isNull("workspace").findAll()
    } else {
        realm.where(Conversation::class.java).equalTo("workspace.workspaceId", workspaceId).findAll()
    }

/**
 * The window starts one day before the call, for example a call at noon keeps errors sent after
 * noon the previous day. The conversation ids are fixed at call time, so conversations added later
 * are not covered even as the async results update.
 */
fun Realm.outgoingMessagesWithErrors(workspaceId: String): RealmResults<Message> {
    val after = BpInstant.now().minus(1, DurationUnit2.DAYS).toDate()
    return this.where(Message::class.java)
        .equalTo("stateValue", "Error")
        .greaterThan("dateSent", after)
        .`in`("conversation.id", conversationsInActiveWorkspace(this, workspaceId).map { it.id }.toTypedArray())
        .findAllAsync()
}

/**
 * Matches the user by uid rather than row id, unlike findPreviousTrackingLocation, and keeps only
 * the newest row.
 */
fun Realm.findMostRecentTrackingLocation(user: Contact): TrackingLocation? =
    this
        .where(TrackingLocation::class.java)
        .equalTo("user.uid", user.uid)
        .sort("timestamp", Sort.DESCENDING)
        .limit(1)
        .findAll()
        .firstOrNull()

/**
 * All self locations, newest first.
 */
fun Realm.findSelfLocationsOrderByTimestampDesc(): RealmResults<TrackingLocation> =
    this
        .where(TrackingLocation::class.java)
        .isNull("user")
        .sort("timestamp", Sort.DESCENDING)
        .findAll()

/**
 * Same filter as findSelfLocationsOrderByTimestampDesc, but returns only the newest row.
 */
fun Realm.findMostRecentSelfTrackingLocation(): TrackingLocation? =
    this
        .where(TrackingLocation::class.java)
        // A null user means this user is self.
        .isNull("user")
        .sort("timestamp", Sort.DESCENDING)
        .findFirst()

/**
 * Looks up the message for this SOS session by the name of the mapped message type; when
 * toMessageType gives null, the query compares typeValue with null.
 */
fun Realm.findMatchingSosMessage(
    sessionId: String,
    sosEventType: SosEventType,
): Message? =
    this
        .where(Message::class.java)
        .equalTo("sosSessionId", sessionId)
        .equalTo("typeValue", sosEventType.toMessageType()?.name)
        .findFirst()
