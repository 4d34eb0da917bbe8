/*
 * Turns a workspace's SOS messages into a live list of alarms, one per sender, newest first.
 * subscribeToSosMessages watches the user context and, for each workspace id, replaces the
 * previous Realm query with a new changeset observation. Each changeset loses sender-less
 * messages, gets one message picked per sender, is mapped to SosAlarmMessage and is pushed into
 * the BehaviorSubject. destroy releases the subscriptions and Realm, and sendFakeSos separately
 * routes a test SOS payload.
 */
package com.garmevo.ataklibs.sos

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import com.aldanex.gen.SosMessageProto
import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.extension.safeClose
import com.garmevo.ataklibs.model.Message
import com.garmevo.ataklibs.model.MessageType
import com.garmevo.ataklibs.model.findAllSosMessagesInWorkspaceSortedByRecency
import com.garmevo.ataklibs.service.TakRouter
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.SosMessagePayload
import com.garmevo.somewearcore.util.UserAccountPreference
import com.garmevo.somewearcore.util.defaultValue
import com.garmevo.somewearcore.util.withLong
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.api.SendOptions
import com.garmevo.somewearshared.core.common.Coordinate
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes

import io.realm.Realm

import java.util.Date

import kotlin.random.Random

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SosSourceImpl(
    val scopeProvider: ScopeProvider = Scopes,
    val userSource: UserContextUtil,
    val takRouter : TakRouter
) : SosSource, HasRealm {

    companion object : Log()

    private var openRealm: Realm? = null

    private val disposable = CompositeDisposable()
    private val sosMessageSubscription = CompositeDisposable()
    /**
     * Starts with an empty list, so subscribers see nothing until the first changeset, and each
     * changeset replaces the whole list.
     */
    override val activeNonSelfSosAlarmsSortedByRecency : BehaviorSubject<List<SosAlarmMessage>> = BehaviorSubject.createDefault(listOf())

    /**
     * Built lazily on first access and reads 0 until a value is stored.
     */
    override val lastSosBannerDismissed : UserAccountPreference<Long> by lazy {
        UserAccountPreference.withLong("SosSource.lastSosBannerDismissed ").defaultValue { 0L }
    }

    /**
     * Does nothing, so no alarms are published until subscribeToSosMessages is called.
     */
    override fun start() {}

    fun subscribeToSosMessages() {
        // Collected on the main scope; each emission with a workspace id restarts the query, while
        // one without an id leaves the current subscription running.
        userSource.userContext.onEach { context ->
            val workspaceId = context.workspaceId
            if (workspaceId != null) {
                subscribeToSosMessages(workspaceId)
            }
        }.launchIn(scopeProvider.main())
    }

    private fun subscribeToSosMessages(workspaceId: String) {
        LoggerModule.provider(SosSourceImpl::class.simpleName ?: "").debug("subscribeToSosMessagesInActiveWorkspace: starting new subscription for new active workspace.")

        // The old subscription is disposed before its Realm is closed, so no observer stays
        // attached to a closed Realm and the previous workspace stops feeding the subject.
        sosMessageSubscription.clear()

        // Close any previously opened realm.
        openRealm?.safeClose()

        val localRealm = realm()
        localRealm.findAllSosMessagesInWorkspaceSortedByRecency(workspaceId)
            .asChangesetObservable()
            .subscribeBy(onNext = { changes ->
                activeNonSelfSosAlarmsSortedByRecency.onNext(
                    changes.collection
                        .filter { it.sender != null }
                        .getActiveSosAlarmMessagesByRecency()
                        .map { convertNonSelfSosAlarmMessageToViewModel(it) }
                )
            })
            .addTo(sosMessageSubscription)
        openRealm = localRealm
    }

    private fun convertNonSelfSosAlarmMessageToViewModel(sosMessage: Message) : SosAlarmMessage {
        val contact = sosMessage.sender!!
        return SosAlarmMessage(contact.id, contact.uidOrDefault, contact.callsign, sosMessage.dateSent)
    }

    /**
     * Returns, for one sender's messages in list order, the message just before the first
     * sosSessionId change, the last message if the id never changes, the only message of a
     * one-item list, or null if the list is empty. For example, ids [a, a, b, b] switch at index
     * 2, so index 1 is returned.
     */
    private fun findEarliestActiveSosBySessionIdSwitch(messagesInSos: List<Message>): Message? {
        val lastMessageBeforeSosStart = messagesInSos.firstOrNull() ?: return null
        if (messagesInSos.size == 1) return lastMessageBeforeSosStart

        val sosSessionId = lastMessageBeforeSosStart.sosSessionId
        val sosSessionSwitchIndex = messagesInSos.indexOfFirst { it.sosSessionId != sosSessionId }
        if (sosSessionSwitchIndex < 0) return messagesInSos.last()

        val indexOfLastMessageFromPreviousSession = sosSessionSwitchIndex - 1
        return messagesInSos[indexOfLastMessageFromPreviousSession]
    }

    /**
     * Groups by sender, keeping list order within each group, and picks at most one message per
     * sender from the first SosCancel. A cancel at index 0 drops the sender, no cancel defers to
     * the session-switch search, and a cancel at index k picks index k-1, so [x, y, SosCancel, z]
     * picks y. The picks are sorted by dateSent, newest first.
     */
    private fun List<Message>.getActiveSosAlarmMessagesByRecency(): List<Message> {
        val activeSosAlarms = mutableListOf<Message>()
        val groupedBySender = groupBy { it.sender!! }
        groupedBySender.values.forEach { senderMessages ->
            if (senderMessages.isEmpty()) return@forEach

            val sosOverallEndingIndex = senderMessages.indexOfFirst { it.type == MessageType.SosCancel }
            when {
                sosOverallEndingIndex == 0 -> {
                    //the sender has cancelled their alarm before any new sos start messages make it. does not need to be displayed.
                    return@forEach
                }
                sosOverallEndingIndex < 0 -> {
                    //the sender has not cancelled this set of messages, so this set of messages represents the latest set. need to determine the earliest one.
                    val lastMessageBeforeSosStart = findEarliestActiveSosBySessionIdSwitch(senderMessages) ?: return@forEach
                    //add the earliest message of the current sos session
                    activeSosAlarms.add(lastMessageBeforeSosStart)
                }

                else -> {
                    //we got a cancel message from a sender that marks the ended state of the previous alarm. we used indexOfFirst, so the message before the cancel in the list will be at index - 1
                    val previousMessageIndex = sosOverallEndingIndex - 1
                    activeSosAlarms.add(senderMessages[previousMessageIndex])
                }
            }
        }
        return activeSosAlarms.sortedByDescending { it.dateSent }
    }

    override fun destroy() {
        // dispose, unlike clear, also disposes anything added afterwards, and the Realm is closed
        // only once its observer is gone.
        sosMessageSubscription.dispose()
        disposable.dispose()

        openRealm?.safeClose()
    }

    override fun realm(): Realm = super.realm()


    override fun sendFakeSos(sosType: SosMessageProto.SosMessageDto.SosMessageType, sendOptions: SendOptions) {
        LoggerModule.provider(SosSourceImpl::class.simpleName ?: "").debug("sendFakeSos: start; sosType=$sosType ")

        // Each offset is 0 to 0.0199 in steps of 0.0001, so repeated fake alarms land at slightly
        // different points near a fixed base.
        val latRand = Random.nextInt(0, 200) * 0.0001
        val lonRand = Random.nextInt(0, 200) * 0.0001

        val newCoordinate = Coordinate.build(latRand + 37.676861, lonRand + -122.46199)!!
        val sosMessage = SosMessagePayload(
            true,
            sosType,
            Date(),
            newCoordinate,
            "0",
            userSource.userAccountIdProto
        )
        takRouter.send(sosMessage, sendOptions)
    }
}
