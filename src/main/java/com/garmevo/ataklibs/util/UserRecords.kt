/*
 * Declares the user's stored settings as AppPreference values, with cotLogging held in an l4
 * instead, shared through a Singleton companion whose default provider builds UserRecordsImpl.
 */
package com.garmevo.ataklibs.util

import io.reactivex.subjects.BehaviorSubject as l4
import com.garmevo.somewearcore.util.AppPreference
import com.garmevo.somewearcore.util.Singleton

interface UserRecords {

    companion object: Singleton<UserRecords>() {
        override var instanceProvider: () -> UserRecords = { UserRecordsImpl() }
    }

    val allowDisconnectedTakServerSelection: AppPreference<Boolean>
    val applicationClientId: AppPreference<String>

    val broadcastInboundMessageIntents: AppPreference<Boolean>
    val cotLogging: l4<Boolean>
    val maxSecondsBetweenSelfSosDevicePayloads: AppPreference<Long>
    val sendDataSyncShapes: AppPreference<Boolean>
    val showHotspotPillOnMap: AppPreference<Boolean>
}
