/*
 * Contract for a source that publishes active SOS alarms as a subject that replays the latest
 * list, keeps the SOS banner's last-dismissed value as a preference, and sends a fake SOS.
 */
package com.garmevo.ataklibs.sos

import io.reactivex.subjects.BehaviorSubject

import com.aldanex.gen.SosMessageProto
import com.garmevo.somewearcore.util.AppPreference
import com.garmevo.somewearshared.config.Source
import com.garmevo.somewearshared.core.api.SendOptions

interface SosSource: Source {

    val activeNonSelfSosAlarmsSortedByRecency : BehaviorSubject<List<SosAlarmMessage>>

    val lastSosBannerDismissed: AppPreference<Long>

    fun sendFakeSos(sosType: SosMessageProto.SosMessageDto.SosMessageType, sendOptions: SendOptions = SendOptions())


}
