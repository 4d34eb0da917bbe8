/*
 * Keeps, for each user account id, the newest health activity and the newest delivered one, both
 * as Realm rows and in two in-memory StateFlow maps. On construction it reads every stored
 * activity, groups the rows by account, publishes the two newest entries per account and deletes
 * the older rows it loaded. Inbound payloads enter through saveHealthActivityPayload, are turned
 * into entities through a contact lookup, and replace a cached entry only when their timestamp is
 * strictly newer. Callers watch one account through the find methods, which map the shared maps
 * into per-account StateFlows.
 */
package com.garmevo.ataklibs.health

import com.garmevo.ataklibs.contact.ContactSource
import com.garmevo.ataklibs.contact.toEntity
import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.extension.useRealm
import com.garmevo.ataklibs.model.findAllHealthActivity
import com.garmevo.ataklibs.model.findContactByUid
import com.garmevo.ataklibs.model.findHealthActivityByRealmId
import com.garmevo.somewearcore.api.InboundHealthActivityPayload
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.contact.ContactEntity
import com.garmevo.somewearcore.extension.toStateFlow
import com.garmevo.somewearcore.health.HealthActivityEntity
import com.garmevo.somewearcore.util.protoTransform
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.api.isTerminal
import io.realm.Realm
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class HealthLocalSource(
    private val contactSource: ContactSource,
    scopeProvider: ScopeProvider,
    val userContextUtil: UserContextUtil
) : HasRealm {

    /**
     * The collectors of the find methods run in the caller's scope, so cancelling this scope in
     * destroy does not stop them.
     */
    private val scope = scopeProvider.serial()

    /**
     * Keyed by user account id; holds the newest activity of any status that passed the checks in
     * saveHealthActivityPayload.
     */
    private val userToMostRecentHealthMap = MutableStateFlow(mapOf<String, HealthActivityEntity>())
    /**
     * Keyed by user account id; holds only activities whose status is Delivered.
     */
    private val userToLastSentHealthMap = MutableStateFlow(mapOf<String, HealthActivityEntity>())

    /**
     * FUNCTIONS
     * Loading Health Data from the local datastore
     */
    init {
        // This must stay below both map declarations, because loading writes into them and they
        // would not exist yet if this ran first.
        loadHealthActivity()
    }

    /**
     * Stored rows without a heart rate give null, so loadHealthActivity neither caches nor deletes
     * them.
     */
    private fun toEntity(activity: HealthActivity): HealthActivityEntity? {
        val heartRate = activity.heartRate ?: return null
        return HealthActivityEntity(
            activity.id,
            activity.timestamp,
            activity.owner.toEntity(),
            heartRate,
            activity.status
        )
    }

    /**
     * Converts the health payload to a HealthActivityEntity
     */
    private fun toEntity(payload: InboundHealthActivityPayload): HealthActivityEntity? {
        // Each of the three checks logs a warning and returns null, so the payload is dropped and
        // no cache or row changes.
        val heartRate = payload.heartRate ?: run {
            LogModule.logger(InboundHealthActivityPayload::class.java.simpleName).also {
                it.warn("toEntity: failed. heart rate must exist in health payload; parcelId=${payload.parcelId}; sourceUserId=${payload.sourceUserId}")
            }
            return null
        }

        val userId = protoTransform<String?> {
            protoIdAsNullableString(payload.sourceUserId)
        } ?: run { LogModule.logger(InboundHealthActivityPayload::class.java.simpleName).also {
            it.warn("toEntity: failed. Could not find a userAccountId in health payload; parcelId=${payload.parcelId}; sourceUserId=${payload.sourceUserId}")
        }
        return null }

        val contactEntity = getContactEntity(userId) ?: run {
            LogModule.logger(InboundHealthActivityPayload::class.java.simpleName).also {
                it.warn("toEntity: failed. Could not find a contact for userAccountId in health payload; userAccountId=$userId")
            }
            return null
        }

        // A new random UUID becomes the realmId, which later deleteOldObjects calls use to remove
        // this row once it is superseded.
        return HealthActivityEntity(
            UUID.randomUUID().toString(),
            payload.timestamp,
            contactEntity,
            heartRate,
            payload.status
        )
    }

    /**
     * Returns null when the account has no contact; toEntity then logs a second warning of its
     * own.
     */
    private fun getContactEntity(userAccountId: String): ContactEntity? {
        return useRealm { realm ->
            val contact = contactSource.findContactByUserAccountId(realm, userAccountId)
            if (contact == null) {
                LogModule.logger(HealthLocalSource::class.java.simpleName).also {
                    it.warn("toEntity: failed. Could not find a contact for userAccountId in health payload; userAccountId=$userAccountId")
                }
            }
            contact?.toEntity()
        }
    }

    /**
     * FUNCTIONS
     * Caching Health Data to the StateFlow stores
     */
    private fun deleteOldObjects(realm: Realm, versionIds: List<String>){
        // The matching rows are looked up first and then all deleted together inside one
        // transaction.
        val realmMatches = realm.findHealthActivityByRealmId(versionIds)
        realm.executeTransaction {
            realmMatches.deleteAllFromRealm()
        }
    }

    private fun insertHealthActivity(realm: Realm, entity: HealthActivityEntity) {
        // Requires an active workspace; the !! throws a NullPointerException when there is none.
        val workspaceId = userContextUtil.activeWorkspaceOrNull!!.id
        // If no contact with the owner's atakUid exists in the workspace, no row is inserted, but
        // the caller still updates its cache.
        val realmObject = toRealmObject(entity, realm, workspaceId) ?: return
        realm.executeTransaction {
            it.insert(realmObject)
        }
    }


    private fun loadHealthActivity() {
        useRealm { realm ->
            val healthActivityList = LinkedHashMap<String, MutableList<HealthActivityEntity>>()
            // For example, an account with rows t1 Delivered, t2 Sent, t3 Delivered and t4 Pending
            // keeps t4 as most recent and t3 as last sent; t2 and t1 are deleted.
            realm.findAllHealthActivity()
                .mapNotNull {
                    this@HealthLocalSource.toEntity(it)
                }
                .forEach {
                    // Activities whose owner has no account id stay in Realm untouched.
                    val userAccountId = it.owner.userAccountId ?: return@forEach // Skip if I can't find the user to attach the health to
                    healthActivityList.getOrPut(userAccountId) { ArrayList() }.add(it)
                }
            // Load most recent cache
            loadRecentHealthCache(healthActivityList)
            // Load last sent cache
            loadLastSentHealthCache(healthActivityList)
        }
    }

    private fun loadLastSentHealthCache(healthActivityList: Map<String, List<HealthActivityEntity>>) {
        healthActivityList.forEach {
            // Only delivered rows are handled here; the non-delivered ones are deleted by
            // loadRecentHealthCache, so the two passes never delete the same row.
            val sentActivities = it.value
                .filter { healthActivity -> healthActivity.channelStatus == DevicePayloadStatus.Delivered }
            val mostRecentSent = sentActivities
                .maxByOrNull { healthActivity ->
                    healthActivity.timestamp
                } ?: return@forEach
            val oldIds = sentActivities
                .filter { healthActivity -> healthActivity.realmId != mostRecentSent.realmId}
                .map { healthActivity -> healthActivity.realmId }
            // ignoreInsert is true because the row already exists in Realm.
            replaceInLastSentStore(
                mostRecentSent,
                oldIds,
                true
            )
        }
    }

    private fun loadRecentHealthCache(healthActivityList: Map<String, List<HealthActivityEntity>>) {
        healthActivityList.forEach {
            val newestActivity = it.value
                .maxByOrNull { healthActivity ->
                    healthActivity.timestamp
                } ?: return@forEach
            // Delivered rows are kept here, so the newest delivered row survives for the last-sent
            // cache.
            val oldIds = it.value
                .filter { healthActivity ->
                    healthActivity.realmId != newestActivity.realmId &&
                    healthActivity.channelStatus != DevicePayloadStatus.Delivered
                }
                .map { healthActivity -> healthActivity.realmId }
            replaceInMostRecentStore(
                newestActivity,
                oldIds,
                true
            )
        }
    }

    private fun replaceInLastSentStore(
        latestMessage: HealthActivityEntity,
        removedRealmIds: List<String>,
        ignoreInsert: Boolean = false
    ) {
        // Returns before any insert or delete when the owner has no account id. Otherwise it
        // inserts first, then deletes the old rows, then publishes to the map.
        useRealm { realm ->
            val senderId = latestMessage.owner.userAccountId ?: return@useRealm // Skip if I can't find the user to attach the health to
            if (!ignoreInsert) {
                insertHealthActivity(realm, latestMessage)
            }
            deleteOldObjects(
                realm,
                removedRealmIds
            )
            updateLastSentHealthMap(senderId, latestMessage)
        }
    }

    private fun replaceInMostRecentStore(
        latestMessage: HealthActivityEntity,
        removedRealmIds: List<String>,
        ignoreInsert: Boolean = false
    ) {
        // Same order as replaceInLastSentStore: insert, delete the superseded rows, then publish
        // to the most-recent map.
        useRealm { realm ->
            val senderId = latestMessage.owner.userAccountId ?: return@useRealm // Skip if I can't find the user to attach the health to
            if (!ignoreInsert) {
                insertHealthActivity(realm, latestMessage)
            }
            deleteOldObjects(
                realm,
                removedRealmIds
            )
            updateMostRecentHealthMap(senderId, latestMessage)
        }
    }

    private fun saveLastSentHealth(payload: InboundHealthActivityPayload) {
        // If this is a delivery success, then we...
        // See if this is the most recent message
        // If so, make it the most recent delivered
        if (payload.status == DevicePayloadStatus.Delivered) {
            // look up using the user's account id
            val userId = protoTransform<String?> {
                protoIdAsNullableString(payload.sourceUserId)
            } ?: return
            val previousMostRecentSentHealth = userToLastSentHealthMap.value[userId]
            // The comparison is strict, so a delivered payload with the same timestamp as the
            // cached one is ignored.
            if (previousMostRecentSentHealth == null || payload.timestamp > previousMostRecentSentHealth.timestamp) {
                // The entity is built only after the timestamp check, so older payloads cost no
                // contact lookup.
                val entity = this.toEntity(payload) ?: return
                // finish by persisting updated data to the local dbs
                replaceInLastSentStore(
                    entity,
                    if (previousMostRecentSentHealth == null) emptyList() else listOf(
                        previousMostRecentSentHealth.realmId
                    ),
                    false
                )
            }
        }
    }

    private fun saveMostRecentHealth(
        payload: InboundHealthActivityPayload
    ) {
        // A snapshot of the map; later updates during this call are not seen.
        val allMostRecentSentHealth = userToMostRecentHealthMap.value
        // look up using the user's account id
        val userId = protoTransform<String?> {
            protoIdAsNullableString(payload.sourceUserId)
        } ?: return
        val previousMostRecentHealth = allMostRecentSentHealth[userId]
        // if this message is newer than the most recent
        if (previousMostRecentHealth == null || payload.timestamp > previousMostRecentHealth.timestamp) {
            val entity = this.toEntity(payload) ?: return
            // finish by persisting updated data to the local dbs
            replaceInMostRecentStore(
                entity,
                if (previousMostRecentHealth == null ||
                    previousMostRecentHealth.realmId == userToLastSentHealthMap.value[userId]?.realmId
                ) emptyList() else listOf(
                    previousMostRecentHealth.realmId
                ),
                false
            )
        }
    }

    /**
     * FUNCTIONS
     * Utility - Entity to Realm Object
     */
    private fun toRealmObject(
        entity: HealthActivityEntity,
        realm: Realm,
        workspaceId: String
    ): HealthActivity? {
        // The lookup is scoped to the workspace; null means the entity cannot be stored.
        val contact  = realm.findContactByUid(entity.owner.atakUid, workspaceId) ?: return null
        return HealthActivity().apply {
            // The entity's realmId is reused as the row id, so the cache and Realm share one key.
            this.id = entity.realmId
            this.status = entity.channelStatus
            this.heartRate = entity.heartRate
            this.owner = contact
            this.timestamp = entity.timestamp
        }
    }

    /**
     * Utility Functions - Saving to Cache
     */
    private fun updateMostRecentHealthMap(
        accountId: String,
        activity: HealthActivityEntity
    ) {
        // A new map is built and assigned rather than changed in place, so the StateFlow sees a
        // new value and emits.
        val newMostRecentMap = userToMostRecentHealthMap.value.toMutableMap()
        newMostRecentMap[accountId] = activity
        userToMostRecentHealthMap.value = newMostRecentMap
    }

    private fun updateLastSentHealthMap(
        accountId: String,
        activity: HealthActivityEntity
    ) {
        // Copied for the same reason as updateMostRecentHealthMap.
        val newMostRecentSentMap = userToLastSentHealthMap.value.toMutableMap()
        newMostRecentSentMap[accountId] = activity
        userToLastSentHealthMap.value = newMostRecentSentMap
    }

    fun destroy() {
        scope.cancel()
    }

    /**
     * PUBLIC
     * FUNCTIONS
     */

    /**
     * Returns a StateFlow, collected in [scope], that emits the user's last delivered health activity, or null.
     */
    fun findLastSentHealthActivity(
        userAccountId: String,
        scope: CoroutineScope
    ): StateFlow<HealthActivityEntity?> {
        // Reading the current value first gives the returned flow a starting value of the cached
        // entry, or null when the account has none.
        val initial = userToLastSentHealthMap.value[userAccountId]
        return userToLastSentHealthMap.map {
            it[userAccountId]
        }.toStateFlow(
            scope,
            initial
        )
    }

    /**
     * Returns a StateFlow, collected in [scope], that emits the user's most recent health activity, or null.
     * It starts with the value currently cached in `userToMostRecentHealthMap` and follows later updates.
     */
    fun findMostRecentHealthActivity(
        userAccountId: String,
        scope: CoroutineScope
    ): StateFlow<HealthActivityEntity?> {
        // The scope parameter shadows the class field, so the returned flow lives as long as the
        // caller's scope.
        val initial = userToMostRecentHealthMap.value[userAccountId]
        return userToMostRecentHealthMap.map {
            it[userAccountId]
        }.toStateFlow(
            scope,
            initial
        )
    }

    fun saveHealthActivityPayload(healthPayload: InboundHealthActivityPayload) {
        // A Delivered payload goes through both saves, most recent first. saveMostRecentHealth
        // therefore compares against the last-sent entry as it stood before this payload.
        val isDelivered = healthPayload.status == DevicePayloadStatus.Delivered
        // Non-terminal statuses update only the most-recent cache. Terminal statuses other than
        // Delivered are ignored completely.
        if (!healthPayload.status.isTerminal || isDelivered) {
            saveMostRecentHealth(healthPayload)
        }
        if (isDelivered) {
            saveLastSentHealth(healthPayload)
        }
    }
}
