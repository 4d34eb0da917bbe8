package com.garmevo.ataklibs.util

import io.reactivex.subjects.BehaviorSubject
import com.garmevo.ataklibs.sos.SosConstants
import com.garmevo.somewearcore.util.AppPreference
import com.garmevo.somewearcore.util.defaultValue
import com.garmevo.somewearcore.util.withBoolean
import com.garmevo.somewearcore.util.withLong
import com.garmevo.somewearcore.util.withString
import java.util.UUID

/**
 * The user's settings, kept in the app's SharedPreferences (AppPreferenceModule) under the
 * UserRecords.* keys. A setting never written reads as its default.
 */
class UserRecordsImpl : UserRecords {
    override val allowDisconnectedTakServerSelection: AppPreference<Boolean> =
        AppPreference.withBoolean("UserRecords.allowDisconnectedTakServerSelection").defaultValue { false }

    /**
     * Made once, on the first read, and kept from then on.
     */
    override val applicationClientId: AppPreference<String> =
        AppPreference.withString("UserRecords.applicationClientId").defaultValue { UUID.randomUUID().toString() }

    override val broadcastInboundMessageIntents: AppPreference<Boolean> =
        AppPreference.withBoolean("UserRecords.broadcastInboundMessageIntents").defaultValue { false }

    /**
     * Every value sent to the subject after the stored one is written back.
     */
    override val cotLogging: BehaviorSubject<Boolean> =
        AppPreference.withBoolean("UserRecords.cotLogging").toBehaviorSubject(false).subject

    override val maxSecondsBetweenSelfSosDevicePayloads: AppPreference<Long> =
        AppPreference.withLong("UserRecords.maxSecondsBetweenSelfSosDevicePayloads")
            .defaultValue { SosConstants.INSTANCE.maxSecondsBetweenSelfSosDevicePayloads }

    override val sendDataSyncShapes: AppPreference<Boolean> =
        AppPreference.withBoolean("UserRecords.sendDataSyncShapes").defaultValue { false }

    override val showHotspotPillOnMap: AppPreference<Boolean> =
        AppPreference.withBoolean("UserRecords.showHotspotPillOnMap").defaultValue { true }
}
