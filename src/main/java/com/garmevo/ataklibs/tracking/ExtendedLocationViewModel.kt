/*
 * Looks up the contact for a map item once, at construction, and uses its user account id to feed
 * two state flows from the health repository. One flow holds the latest health activity and the
 * other holds the timestamp of the last sent one. Both collections run in viewScope, so they end
 * when that scope is cancelled.
 */
package com.garmevo.ataklibs.tracking

import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.extension.useRealm
import com.garmevo.ataklibs.model.findContactByUid
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.health.HealthActivityEntity
import com.garmevo.somewearcore.health.HealthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Date

class ExtendedLocationViewModel(
    private val healthRepository: HealthRepository,
    mapItemUid: String,
    val locationTime: Date?,
    private val viewScope: CoroutineScope,
    val workspaceId: String,
) : HasRealm {

    val mostRecentHealth = MutableStateFlow<HealthActivityEntity?>(null)
    val lastSentHealthTime = MutableStateFlow<Date?>(null)

    init {
        setup(mapItemUid, workspaceId)
    }

    private fun setup(
        mapItemUid: String,
        workspaceId: String,
    ) {
        val userAccountId = useRealm { realm ->
            realm.findContactByUid(mapItemUid, workspaceId)?.userAccountId
        }

        // With no account id, neither flow is collected, so both stay null for the life of this
        // object.
        if (userAccountId == null) {
            LogModule.logger(ExtendedLocationViewModel::class.java.simpleName)
                .warn("Contact not found for map item uid: mapItemUid=$mapItemUid")
            return
        }

        healthRepository.findMostRecentHealthActivity(userAccountId, viewScope)
            .onEach { mostRecentHealth.value = it }
            .launchIn(viewScope)

        // Only the timestamp is kept, and a null activity resets it to null.
        healthRepository.findLastSentHealthActivity(userAccountId, viewScope)
            .onEach { lastSentHealthTime.value = it?.timestamp }
            .launchIn(viewScope)
    }

}
