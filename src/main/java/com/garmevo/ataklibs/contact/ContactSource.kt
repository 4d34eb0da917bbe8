/*
 * Declares the contact operations that work on Realm: finding or creating contacts from server
 * user data, bulk creation for a workspace, and handling user payloads received from a device. It
 * also exposes a flow that carries contact updates. As a Source it also follows the start and
 * destroy lifecycle.
 */
package com.garmevo.ataklibs.contact

import com.aldanex.gen.UserProto
import com.aldanex.wire.UserResponse
import com.garmevo.ataklibs.model.Contact
import com.garmevo.ataklibs.user.Workspace
import com.garmevo.somewearcore.api.UpdateUserAccountPayload
import com.garmevo.somewearcore.api.UserAccountPayload
import com.garmevo.somewearcore.api.UserIdentityPayload
import com.garmevo.somewearshared.config.Source
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import io.realm.Realm
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Looks up, creates and updates contacts in Realm from server responses and device payloads.
 */
interface ContactSource : Source {
    /**
     * A mutable flow, so holders can both read the latest contact (or null) and push new values.
     */
    fun getContactUpdateFlow(): MutableStateFlow<Contact?>

    fun createSelfContacts(workspaces: List<UserProto.WorkspaceResponse>)

    /**
     * Both the account id and the callsign may be null, and the result may be null, so callers
     * must handle a contact that is neither found nor created.
     */
    fun findOrCreateContact(realm: Realm, userAccountId: String?, callsign: String?, workspaceId: String): Contact?

    fun findOrCreateContacts(realm: Realm, userResponses: List<UserResponse>, workspace: Workspace?): List<Contact>

    /**
     * Unlike findOrCreateContact, this takes a non-null id and returns the contact only if one
     * exists.
     */
    fun findContactByUserAccountId(realm: Realm, userAccountId: String): Contact?

    /**
     * Each received payload comes with its delivery status and the channel it arrived on.
     */
    fun didReceiveUserIdentityPayload(payload: UserIdentityPayload, status: DevicePayloadStatus, channel: DevicePayloadChannel)

    fun didReceiveUserAccountPayload(payload: UserAccountPayload, status: DevicePayloadStatus, channel: DevicePayloadChannel)

    fun didReceiveUpdateUserAccountPayload(payload: UpdateUserAccountPayload, status: DevicePayloadStatus, channel: DevicePayloadChannel)
}
