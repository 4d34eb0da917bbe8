/*
 * Stores and reads workspaces in a Realm, converting between the stored entities and
 * SharedWorkspace values with toEntity and toShared. The reads query the Realm directly. insert
 * and upsert write with copyToRealm and copyToRealmOrUpdate, which Realm only allows inside an
 * open write transaction, so they belong inside transaction or another write block. delete opens
 * its own transaction: it removes the workspace's messages, conversations, tracking locations,
 * contacts and health activity, clears contact-linked relations in the core database, and deletes
 * the workspace last. It then re-queries by the collected ids and logs how many records can still
 * be found.
 */
package com.garmevo.ataklibs.workspace

import com.garmevo.ataklibs.model.Contact
import com.garmevo.ataklibs.model.findAllContacts
import com.garmevo.ataklibs.model.findAllConversations
import com.garmevo.ataklibs.model.findAllHealthActivity
import com.garmevo.ataklibs.model.findAllMessages
import com.garmevo.ataklibs.model.findAllTrackingLocations
import com.garmevo.ataklibs.model.findPersonalWorkspace
import com.garmevo.ataklibs.model.findWorkspaceByRealmId
import com.garmevo.ataklibs.model.findWorkspaceByWorkspaceId
import com.garmevo.ataklibs.model.findWorkspaces
import com.garmevo.ataklibs.model.toEntity
import com.garmevo.ataklibs.model.toShared
import com.garmevo.ataklibs.model.workspacesSortedByName
import com.garmevo.somewearshared.core.api.database.HasCoreDatabase
import com.garmevo.somewearshared.database.RowId
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.workspace.SharedWorkspace
import com.garmevo.somewearshared.workspace.WorkspaceDao

import io.realm.Realm

/**
 * Wraps a Realm supplied by the caller, which stays open until close is called; coreDatabase for
 * the relation cleanup comes from HasCoreDatabase.
 */
class WorkspaceDaoImpl(val realm: Realm) : WorkspaceDao, HasCoreDatabase {
    // The logger is looked up from the provider on every use
    private val LOGGER: Logger
        get() = LoggerModule.provider(WorkspaceDaoImpl::class.simpleName.orEmpty())

    /**
     * Every contact passed in by delete belongs to the same workspace, so the list repeats one
     * number per contact: three contacts in workspace "42" give [42, 42, 42]. Contacts whose
     * workspace or workspaceId is null are dropped, and a non-numeric id makes toLong throw
     * NumberFormatException.
     */
    private fun deletePayloads(deletedWorkspaceContactsRecords: List<Contact>, deletedWorkspaceId: String) {
        // collect the workspace ids of the given contacts as numbers
        val deletedWorkspaceContactsPayloadIds =
            deletedWorkspaceContactsRecords.mapNotNull {it.workspace?.workspaceId?.toLong()}
        coreDatabase.deleteWorkspacedRelations(deletedWorkspaceContactsPayloadIds, deletedWorkspaceId)
    }

    /**
     * After this the Realm cannot be used, so no other method of this object may be called
     * afterwards.
     */
    override fun close() {
        realm.close()
    }

    /**
     * All lookups and deletions run in one write transaction. If no workspace has this id, the
     * lambda returns early and the transaction commits without changes.
     */
    override fun delete(entity: SharedWorkspace) {
        realm.executeTransaction {
            val workspaceId = entity.workspaceId
            val workspaceToDelete = realm.findWorkspaceByWorkspaceId(workspaceId) ?: return@executeTransaction

            LOGGER.debug("deleteWorkspace - start;")

            // The query already takes the workspace id, but the filter also keeps only
            // conversations whose own workspace link matches; conversations with a null workspace
            // are skipped.
            val deletedWorkspaceConversationRecords =
                realm.findAllConversations(workspaceId)
                    .filter { it.workspace?.workspaceId == workspaceId }

            // Ids are copied out now because deleted Realm objects can no longer be read, and the
            // checks at the end compare against these ids.
            val deletedWorkspaceConversationsUids = deletedWorkspaceConversationRecords.map { it.id }

            LOGGER.debug("deleteWorkspace - found conversations count of ${deletedWorkspaceConversationsUids.size}")

            // Messages are matched through their conversation's workspace, so they are found
            // before the conversations are deleted below, while their conversation links still
            // lead to the workspace.
            val deletedWorkspaceMessageRecords =
                realm.findAllMessages()
                    .filter { it.conversation?.workspace?.workspaceId == workspaceId }

            val deletedWorkspaceMessagesUids = deletedWorkspaceMessageRecords.map { it.id }

            LOGGER.debug("deleteWorkspace - found messages count of ${deletedWorkspaceMessagesUids.size}")

            // Messages are removed before their conversations, which matches the lookup order
            // described above.
            deletedWorkspaceMessageRecords.forEach {
                it.deleteFromRealm()
            }

            deletedWorkspaceConversationRecords.forEach {
                it.deleteFromRealm()
            }

            val deletedWorkspaceLocationRecords =
                realm.findAllTrackingLocations()
                    .filter { it.workspace?.workspaceId == workspaceId }

            val deletedWorkspaceLocationsUids = deletedWorkspaceLocationRecords.map { it.id }

            LOGGER.debug("deleteWorkspace - found locations count of ${deletedWorkspaceLocationsUids.size}")

            deletedWorkspaceLocationRecords.forEach {
                it.deleteFromRealm()
            }

            val deletedWorkspaceContactsRecords =
                realm.findAllContacts()
                    .filter { it.workspace?.workspaceId == workspaceId }

            val deletedWorkspaceContactsUids = deletedWorkspaceContactsRecords.map { it.id }

            // This runs before the contacts are deleted because it reads each contact's workspace
            // link, which a deleted object no longer has.
            deletePayloads(deletedWorkspaceContactsRecords, workspaceId)

            LOGGER.debug("deleteWorkspace - found contacts count of ${deletedWorkspaceContactsUids.size}")

            deletedWorkspaceContactsRecords.forEach {
                it.deleteFromRealm()
            }

            // Health activity is matched through its owner's workspace.
            val deletedWorkspaceHealthActivityRecords =
                realm.findAllHealthActivity()
                    .filter {
                        // Reading an owner that was never set throws
                        // UninitializedPropertyAccessException. Such a record is logged and kept,
                        // so one bad record does not abort the whole deletion.
                        try {
                            it.owner.workspace?.workspaceId == workspaceId
                        } catch (uie: UninitializedPropertyAccessException) {
                            LOGGER.error("deleteWorkspace - healthActivity - error: ${uie.message}")
                            false
                        }

                    }

            val deletedWorkspaceHealthActivityUids = deletedWorkspaceHealthActivityRecords.map { it.id }

            LOGGER.debug("deleteWorkspace - found healthActivity count of ${deletedWorkspaceHealthActivityUids.size}")

            deletedWorkspaceHealthActivityRecords.forEach {
                it.deleteFromRealm()
            }

            // The workspace goes last, after every linked record has been read through its
            // workspace link and removed.
            workspaceToDelete.deleteFromRealm()

            // Check that none of the deleted records can still be found
            val updatedWorkspaceConversationRecords =
                realm.findAllConversations(workspaceId)
                    .filter { it.id in deletedWorkspaceConversationsUids }

            // A nonzero count here and in the checks below is only logged; nothing is thrown and
            // the transaction still commits.
            LOGGER.debug("deleteWorkspace after - found conversations count of ${updatedWorkspaceConversationRecords.size}")

            val updatedWorkspaceMessageRecords =
                realm.findAllMessages()
                    .filter { it.id in deletedWorkspaceMessagesUids }

            LOGGER.debug("deleteWorkspace after - found messages count of ${updatedWorkspaceMessageRecords.size}")

            val updatedWorkspaceLocationRecords =
                realm.findAllTrackingLocations()
                    .filter { it.id in deletedWorkspaceLocationsUids }

            LOGGER.debug("deleteWorkspace after - found locations count of ${updatedWorkspaceLocationRecords.size}")

            val updatedWorkspaceContactRecords =
                realm.findAllContacts()
                    .filter { it.id in deletedWorkspaceContactsUids }

            LOGGER.debug("deleteWorkspace after - found contacts count of ${updatedWorkspaceContactRecords.size}")

            val updatedWorkspaceHealthActivityRecords =
                realm.findAllHealthActivity()
                    .filter { it.id in deletedWorkspaceHealthActivityUids }

            LOGGER.debug("deleteWorkspace after - found healthActivity count of ${updatedWorkspaceHealthActivityRecords.size}")
        }
    }

    override fun findAll(): List<SharedWorkspace> {
        // The order comes from workspacesSortedByName, and each entity is converted separately.
        return realm.workspacesSortedByName().map { it.toShared() }
    }

    override fun findById(rowId: RowId): SharedWorkspace? {
        return realm.findWorkspaceByRealmId(rowId.value)?.toShared()

    }

    override fun findByWorkspaceId(workspaceId: String): SharedWorkspace? {
        return realm.findWorkspaceByWorkspaceId(workspaceId)?.toShared()

    }

    /**
     * All ids are looked up in one query; each matching workspace becomes one result.
     */
    override fun findByWorkspaceIdIn(workspaceId: List<String>): List<SharedWorkspace> {
        return realm.findWorkspaces(workspaceId).map { it.toShared() }

    }

    override fun findPersonalWorkspace(): SharedWorkspace? {
        return realm.findPersonalWorkspace()?.toShared()

    }

    override fun insert(entity: SharedWorkspace) {
        // Logs only the id and role before writing.
        LOGGER.debug("Realm WorkspaceDao.insert: workspaceId=${entity.workspaceId}, workspaceRole=${entity.workspaceRole}")
        // Needs an open write transaction, for example inside transaction.
        realm.copyToRealm(entity.toEntity())
    }

    override fun transaction(block: () -> Unit) {
        // The block runs synchronously on the calling thread. If it throws, executeTransaction
        // cancels the transaction and rethrows, so no partial writes are kept.
        realm.executeTransaction {
            block()
        }
    }

    override fun upsert(entity: SharedWorkspace) {
        LOGGER.debug("Realm WorkspaceDao.upsert: workspaceId=${entity.workspaceId}, workspaceRole=${entity.workspaceRole}")
        // Unlike insert, an object with the same primary key is updated in place instead of a new
        // one being added.
        realm.copyToRealmOrUpdate(entity.toEntity())
    }
}
