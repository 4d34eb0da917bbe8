/*
 * Keeps the locally stored Contact records in step with the user's own workspaces, the self
 * metadata from UserRegistry, and inbound user account, account update and identity payloads. Each
 * upsert goes through copyToRealmOrUpdateAndEmit, which saves the contacts and then pushes
 * unmanaged copies onto contactUpdateFlow from the scope coroutine. Payload handlers ignore
 * outbound payloads and payloads whose id is null or 0, then change matching contacts inside
 * writeRealm and call validateUnique(Contact) after saving. start() must be called before self
 * contacts follow later changes to selfMetadataFlow.
 */
package com.garmevo.ataklibs.contact

import com.aldanex.gen.UserProto
import com.aldanex.wire.IdentityType
import com.aldanex.wire.UpdateUserAccount
import com.aldanex.wire.UserAccountDto
import com.aldanex.wire.UserResponse
import com.garmevo.ataklibs.config.AuthSource
import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.extension.useRealm
import com.garmevo.ataklibs.extension.validateUnique
import com.garmevo.ataklibs.extension.writeRealm
import com.garmevo.ataklibs.model.Contact
import com.garmevo.ataklibs.model.findAllContacts
import com.garmevo.ataklibs.model.findAllSelfContacts
import com.garmevo.ataklibs.model.findContactByCallsign
import com.garmevo.ataklibs.model.findContactByUserAccountId as findContactByUserAccountIdQuery
import com.garmevo.ataklibs.model.findContactsByIdentityId
import com.garmevo.ataklibs.model.findContactsByRealmId
import com.garmevo.ataklibs.model.findContactsByUserAccountId
import com.garmevo.ataklibs.model.findContactsByWorkspaceUserAccountId
import com.garmevo.ataklibs.model.findWorkspaceByUserAccountId
import com.garmevo.ataklibs.model.findWorkspaceByWorkspaceId
import com.garmevo.ataklibs.user.TakContactMetadata
import com.garmevo.ataklibs.user.UserRegistry
import com.garmevo.ataklibs.user.Workspace
import com.garmevo.ataklibs.user.updateWorkspace
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.UpdateUserAccountPayload
import com.garmevo.somewearcore.api.UserAccountPayload
import com.garmevo.somewearcore.api.UserIdentityPayload
import com.garmevo.somewearcore.extension.takeIfNotEmpty
import com.garmevo.somewearcore.util.GroupDisposable
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.somewearshared.util.logger
import io.realm.Realm
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ContactSourceImpl(
    private val userRegistry: UserRegistry = UserRegistry.instance,
    private val authSource: AuthSource,
) : ContactSource, HasRealm {

    companion object : Log()

    private val disposable = GroupDisposable()
    /**
     * Coroutine scope used for every contactUpdateFlow emission and for the self-metadata
     * collector launched by start().
     */
    private val scope = Scopes.serial()
    /**
     * Being a StateFlow, it holds only the latest contact and conflates values, so a slow
     * collector may see only the last of several contacts emitted in a row, and a value equal to
     * the current one is not delivered again.
     */
    private val contactUpdateFlow = MutableStateFlow<Contact?>(null)

    /**
     * Links an existing contact to the single UserResponse chosen for it in findOrCreateContacts.
     */
    private data class ContactPair(
        val contact: Contact,
        val response: UserResponse,
    )

    /**
     * The caller must already be inside a write transaction, because copyToRealmOrUpdate needs
     * one. The saved objects are copied out with copyFromRealm because managed Realm objects are
     * tied to their thread and Realm instance, while the emission runs later on the scope
     * coroutine, possibly after this method has returned.
     */
    fun Realm.copyToRealmOrUpdateAndEmit(contacts: List<Contact>): List<Contact> {
        return copyToRealmOrUpdate(contacts).also { saved ->
            // Emit updates after successful save, should be unmanaged.
            val detachedResults = copyFromRealm(saved)
            scope.launch {
                detachedResults.forEach {
                    contactUpdateFlow.emit(it)
                }
            }
        }
    }

    /**
     * Single-contact form of the list overload above, with the same transaction requirement and
     * the same asynchronous emission of an unmanaged copy.
     */
    fun Realm.copyToRealmOrUpdateAndEmit(contact: Contact): Contact {
        return copyToRealmOrUpdate(contact).also { saved ->
            // Emit after successful save, should be unmanaged.
            val unmanaged = copyFromRealm(saved)
            scope.launch {
                contactUpdateFlow.emit(unmanaged)
            }
        }
    }

    /**
     * The workspace lookup, the cleanup deletion and the upsert run as separate steps, with the
     * deletion committed in its own transaction before the upsert transaction starts. When no self
     * contact exists, nothing is deleted and a fresh Contact is merged and inserted.
     */
    private fun Realm.addWorkspaceToSelfContact(response: UserProto.WorkspaceResponse) {
        val workspace = findWorkspaceRealmObject(this, response)

        val selfContacts = this.findContactsByWorkspaceUserAccountId(workspace)
        val selfContact = selfContacts.firstOrNull { it.isSelf }

        // Any other contact of this workspace user is an incorrect self contact.
        if (selfContact != null) {
            // Example: the workspace user has contacts A (isSelf), B and C, so A is kept and ids
            // [B, C] are deleted.
            val extraSelfContacts = selfContacts.filter { it.id != selfContact.id }
            val ids = extraSelfContacts.map { it.id }
            logger.debug("addWorkspaceResponseToSelfContact: deleting incorrect self contacts; $ids")

            deleteContactsById(this, ids)
        }

        // selfContact is a managed object from the earlier query, so its fields can only be
        // changed inside this transaction.
        this.executeTransaction { realm ->
            val contact = selfContact ?: Contact()
            contact.mergeSelfContact(workspace)

            logger.debug("addWorkspaceResponseToSelfContact: upserting contact; id=${contact.id}; userAccountId=${contact.userAccountId}")
            realm.copyToRealmOrUpdateAndEmit(contact)
        }
    }

    /**
     * Opens its own transaction, so it must be called while no transaction is open on this Realm,
     * because Realm does not allow nested transactions.
     */
    private fun deleteContactsById(
        realm: Realm,
        ids: List<String>,
    ) {
        realm.executeTransaction {
            realm.findContactsByRealmId(ids).deleteAllFromRealm()
        }
    }

    /**
     * The lookup by workspace id runs first, and the lookup by the response's userAccountId is
     * only a fallback. The result may still be null.
     */
    private fun findWorkspaceRealmObject(
        realm: Realm,
        response: UserProto.WorkspaceResponse,
    ) = realm.findWorkspaceByWorkspaceId(response.id)
            ?: realm.findWorkspaceByUserAccountId(response.userAccountId)

    /**
     * Always sets the self flags and unarchives the contact, but fills the other fields only when
     * they are blank or null, so existing values are kept. Example: a callsign of "Alpha" stays as
     * it is, while a blank callsign takes userRegistry.selfCallsign. The workspace fields are only
     * touched when a workspace was found.
     */
    private fun Contact.mergeSelfContact(workspace: Workspace?) {
        identityType = IdentityType.User
        isSelf = true
        isArchived = false
        if (uid.isBlank()) {
            uid = authSource.getDeviceUid()
        }
        if (this.callsign.isBlank()) {
            callsign = userRegistry.selfCallsign
        }

        workspace?.let { ws ->
            if (this.workspace == null) {
                this.workspace = ws
            }
            if (userAccountId.isNullOrBlank()) {
                userAccountId = ws.userAccountId.takeIfNotEmpty()
            }
            if (identityId.isNullOrBlank()) {
                identityId = ws.identityId.takeIfNotEmpty()
            }
        }
    }

    /**
     * Unlike mergeSelfContact, this overwrites callsign, teamColor (taken from teamName),
     * displayType and role on every self contact, then re-saves them so that each one is emitted.
     * The query results are live managed objects, so changing them inside the later transaction is
     * allowed. With no self contacts, an empty list is saved.
     */
    private fun updateSelfContacts(metadata: TakContactMetadata) = useRealm(this) { realm ->
        val findSelfContacts = realm.findAllSelfContacts()
        realm.executeTransaction { transactionRealm ->
            for (selfContact in findSelfContacts) {
                selfContact.callsign = metadata.callsign
                selfContact.teamColor = metadata.teamName
                selfContact.displayType = metadata.displayType
                selfContact.role = metadata.role
            }
            transactionRealm.copyToRealmOrUpdateAndEmit(findSelfContacts)
        }
    }

    /**
     * All responses share one Realm instance, and each response gets its own deletion and upsert
     * transactions, so a failure part way leaves earlier workspaces already applied.
     */
    override fun createSelfContacts(workspaces: List<UserProto.WorkspaceResponse>) {
        useRealm(this) { realm ->
        for (response in workspaces) {
            realm.addWorkspaceToSelfContact(response)
        }
    }
    }

    override fun destroy() {
        disposable.clear()
    }

    /**
     * Only updates existing contacts and never creates one. When no contact has the source account
     * id, an empty list is saved and the log reports count=0.
     */
    override fun didReceiveUpdateUserAccountPayload(
        innerPayload: UpdateUserAccountPayload,
        summaryStatus: DevicePayloadStatus,
        deliveredDeviceChannel: DevicePayloadChannel,
    ): Unit = logger.run {
        debug("didReceiveUpdateUserAccountPayload: start; parcelId=${innerPayload.parcelId}; status=$summaryStatus; deliveredDeviceChannel=$deliveredDeviceChannel")

        if (innerPayload.isOutbound) {
            warn("didReceiveUpdateUserAccountPayload: skip – received outbound UpdateUserAccountPayload")
            return
        }

        // Decoding comes before the sourceUserId check, so a malformed proto throws from the Wire
        // adapter even when the id is missing.
        val updateUserAccount = UpdateUserAccount.ADAPTER.decode(innerPayload.proto.toByteArray())
        // A sourceUserId of 0 counts as missing. Example: 0 gives null and the method returns,
        // while 42 gives "42".
        val userAccountId = innerPayload.sourceUserId.takeIf { it != 0L }?.toString()

        if (userAccountId == null) {
            error("didReceiveUpdateUserAccountPayload: skip - payload is missing sourceUserId")
            return
        }

        writeRealm(this@ContactSourceImpl) { realm ->
            val foundContacts = realm.findContactsByUserAccountId(userAccountId)
                .map { it.updateFromUpdateUserAccount(updateUserAccount) }
            realm.copyToRealmOrUpdateAndEmit(foundContacts)
            // Runs after the upsert so the uniqueness check sees the rows just written.
            realm.validateUnique(Contact)

            debug("didReceiveUpdateUserAccountPayload: success; count=${foundContacts.size}")
        }
    }

    /**
     * An existing contact is updated for every match. A contact is only created when none exists
     * and the workspace named by the payload is already stored locally, otherwise nothing is
     * written.
     */
    override fun didReceiveUserAccountPayload(
        payload: UserAccountPayload,
        status: DevicePayloadStatus,
        deliveredDeviceChannel: DevicePayloadChannel,
    ): Unit = logger.run {
        debug("didReceiveUserAccountPayload: start; parcelId=${payload.parcelId}; status=$status; deliveredDeviceChannel=$deliveredDeviceChannel")

        if (payload.isOutbound) {
            warn("didReceiveUserAccountPayload: skip – received outbound UserAccountPayload")
            return
        }

        val account = UserAccountDto.ADAPTER.decode(payload.proto.toByteArray())
        // Both a null id and 0 count as missing.
        val userAccountId = account.id?.takeIf { it != 0L }?.toString()
        if (userAccountId == null) {
            error("didReceiveUserAccountPayload: inbound UserAccount missing account id; $account")
            return
        }
        val identityId = account.identity_id?.takeIf { it != 0L }?.toString()
        // A workspace_id of null or 0 leaves workspace null, so no new contact can be created from
        // this payload.
        val workspaceId = account.workspace_id?.takeIf { it != 0L }?.toString()

        writeRealm(this@ContactSourceImpl) { realm ->
            val foundContacts = realm.findContactsByUserAccountId(userAccountId)
            val workspace = workspaceId?.let { realm.findWorkspaceByWorkspaceId(it) }

            val contacts = when {
                foundContacts.isEmpty() -> {
                    workspace ?: run {
                        warn("didReceiveUserAccountPayload: failed to find workspace; workspaceId=$workspaceId; userAccountId=$userAccountId")
                        // This only leaves the writeRealm lambda. The handler then returns Unit
                        // without saving anything.
                        return@writeRealm
                    }

                    debug("didReceiveUserAccountPayload: will create contact; userAccountId=$userAccountId; identityId=$identityId; workspaceId=$workspaceId")
                    listOf(Contact())
                }

                else -> {
                    debug("didReceiveUserAccountPayload: did find existing contacts; foundCount=${foundContacts.size}; userAccountId=$userAccountId; identityId=$identityId; workspaceId=$workspaceId")
                    foundContacts
                }
            }

            // Existing contacts are also updated with this workspace, which may be null when the
            // workspace is unknown locally.
            val updatedContacts = contacts.map { it.updateFromUserAccountDto(account, workspace) }
            realm.copyToRealmOrUpdateAndEmit(updatedContacts)
            realm.validateUnique(Contact)

            debug("didReceiveUserAccountPayload: success; count=${updatedContacts.size}")
        }
    }

    /**
     * Only updates contacts that already carry the identity id and never creates one.
     */
    override fun didReceiveUserIdentityPayload(
        payload: UserIdentityPayload,
        status: DevicePayloadStatus,
        deliveredDeviceChannel: DevicePayloadChannel,
    ): Unit = logger.run {
        debug("didReceiveUserIdentityPayload: start; parcelId=${payload.parcelId}; status=$status; deliveredDeviceChannel=$deliveredDeviceChannel")

        if (payload.isOutbound) {
            warn("didReceiveUserIdentityPayload: skip – received outbound UserIdentityPayload")
            return
        }

        // payload.proto is used as it is, with no Wire decode step as in the other two handlers.
        val account = payload.proto
        val identityId = account.id?.takeIf { it != 0L }?.toString()
        if (identityId == null) {
            error("didReceiveUserIdentityPayload: inbound UserAccount missing identity id; $account")
            return
        }

        writeRealm(this@ContactSourceImpl) { realm ->
            val foundContacts = realm.findContactsByIdentityId(identityId)
            if (foundContacts.isEmpty()) {
                debug("didReceiveUserIdentityPayload: skip – no contacts found with identityId; identityId=$identityId")
                return@writeRealm
            }

            val updatedContacts = foundContacts.map { it.updateFromUserIdentityDto(account) }
            realm.copyToRealmOrUpdateAndEmit(updatedContacts)
            realm.validateUnique(Contact)

            debug("didReceiveUserIdentityPayload: success; count=${updatedContacts.size}")
        }
    }

    override fun findContactByUserAccountId(
        realm: Realm,
        userAccountId: String,
    ): Contact? {
        // The import alias lets this override call the model query, which has the same name,
        // instead of resolving to the override itself.
        return realm.findContactByUserAccountIdQuery(userAccountId)
    }

    /**
     * Opens its own transaction, so it must not be called inside one on the same Realm. Lookup
     * order is the account id first, then the callsign within workspaceId, and otherwise a new
     * contact is created. Example: userAccountId null and callsign "Bravo" go straight to the
     * callsign search. If both are null, a contact with no account id and no callsign is created.
     */
    override fun findOrCreateContact(
        realm: Realm,
        userAccountId: String?,
        callsign: String?,
        workspaceId: String,
    ): Contact? = logger.run {
        debug("findOrCreateContact: start; userAccountId=$userAccountId; callsign=$callsign")

        // The local var is assigned inside the transaction lambda, so Kotlin cannot smart-cast it,
        // which is why !! appears below.
        var contact: Contact? = null

        realm.executeTransaction {
            contact = userAccountId?.let { realm.findContactByUserAccountIdQuery(it) }
            if (contact == null && callsign != null) {
                debug("findOrCreateContact: contact not found by userAccountId, looking for callsign; userAccountId=$userAccountId; callsign=$callsign")
                contact = realm.findContactByCallsign(
                    callsign = callsign,
                    workspaceId = workspaceId,
                )
            }

            // create a new contact if not found.
            if (contact == null) {
                debug("findOrCreateContact: creating new contact; userAccountId=$userAccountId; callsign=$callsign")
                contact = Contact()
                contact!!.userAccountId = userAccountId
                // The workspace lookup may return null.
                contact!!.updateWorkspace(realm.findWorkspaceByWorkspaceId(workspaceId))
                if (callsign != null) {
                    contact!!.callsign = callsign
                }
                // The returned value is the saved result of copyToRealmOrUpdate, not the unmanaged
                // object built above.
                contact = realm.copyToRealmOrUpdateAndEmit(contact!!)
                realm.validateUnique(Contact)
            }
        }

        contact
    }

    /**
     * Contacts are visited in findAllContacts order, and each one claims every still-unclaimed
     * response that it matches. Example: with responses [r0, r1, r2], a contact matching r0 and r2
     * removes both and is paired with r2, the first in tmp, so r0 is dropped and does not become a
     * new contact. Every response left unclaimed becomes a new Contact.
     */
    override fun findOrCreateContacts(
        realm: Realm,
        userResponses: List<UserResponse>,
        workspace: Workspace?,
    ): List<Contact> = logger.run {
        var contacts: List<Contact> = listOf()
        realm.executeTransaction {
            val userResponsesToUpdate: MutableList<UserResponse> = userResponses.toMutableList()
            val userResponseAndContacts: MutableList<ContactPair> = mutableListOf()
            val allContacts = realm.findAllContacts()

            for (contact in allContacts) {
                val tmp: MutableList<UserResponse> = mutableListOf()
                // The list is walked from the highest index down, so removeAt does not shift the
                // indices still to be visited.
                for ((idx, response) in userResponsesToUpdate.withIndex().reversed()) {
                    if (contact.matches(response)) {
                        userResponsesToUpdate.removeAt(idx)
                        tmp.add(response)
                    }
                }

                val response: UserResponse? = tmp.firstOrNull()
                if (response != null) {
                    userResponseAndContacts.add(
                        ContactPair(contact, response)
                    )
                }
            }

            // create new contacts
            val newContacts = userResponsesToUpdate.map {
                Contact().updateFromUserResponse(
                    user = it,
                    workspace = workspace,
                )
            }

            // update contacts
            val updateContacts = userResponseAndContacts.map { userResponseAndContact ->
                userResponseAndContact.contact.updateFromUserResponse(
                    user = userResponseAndContact.response,
                    workspace = workspace,
                )
            }

            // The result lists updated existing contacts first, followed by the newly created
            // ones.
            contacts = updateContacts + newContacts
            realm.copyToRealmOrUpdateAndEmit(contacts)
            realm.validateUnique(Contact)
            debug("findOrCreateContacts: success; count=${contacts.size}")
        }
        contacts
    }

    /**
     * Returns the mutable flow itself.
     */
    override fun getContactUpdateFlow() = contactUpdateFlow

    override fun realm(): Realm {
        return super<HasRealm>.realm()
    }

    /**
     * distinctUntilChanged skips metadata equal to the previous value. Each call launches another
     * collector on scope, and each collector rewrites all self contacts on every new value.
     */
    override fun start() {
        userRegistry.selfMetadataFlow
            .distinctUntilChanged()
            .onEach(::updateSelfContacts)
            .launchIn(scope)
    }
}
