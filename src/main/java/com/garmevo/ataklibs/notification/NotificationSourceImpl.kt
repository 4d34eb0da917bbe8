/*
 * Turns incoming message updates into Android notifications, and posts a separate notice when the
 * user is removed from a workspace. start() collects conversationSource.messageUpdates on a scope
 * from scopeProvider and creates the channels. Each update is filtered by its state and by a cache
 * of parcel ids, then loaded from Realm. An inbound message becomes a per-conversation messaging
 * notification whose id is derived from the conversation id, which is what lets
 * clearNotificationsForConversation cancel it. Both posting paths share the alert timestamp that
 * picks the group alert behavior, and both need POST_NOTIFICATIONS. destroy() releases the
 * subscriptions and cancels the collection job.
 */
package com.garmevo.ataklibs.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.MessagingStyle
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import org.threeten.bp.Duration as Gp
import org.threeten.bp.Instant as jI
import io.reactivex.disposables.CompositeDisposable as oe
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.conversation.ConversationSource
import com.garmevo.ataklibs.conversation.ConversationSourceImpl
import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.extension.color
import com.garmevo.ataklibs.extension.useRealm
import com.garmevo.ataklibs.message.toNotificationText
import com.garmevo.ataklibs.model.Message
import com.garmevo.ataklibs.model.MessageState
import com.garmevo.ataklibs.model.MessageType
import com.garmevo.ataklibs.model.findMessageByParcelId
import com.garmevo.ataklibs.user.HasUserRegistry
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.util.RandomIdProvider
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.somewearshared.util.logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.garmevo.somewearshared.util.debug

class NotificationSourceImpl(
    val appContext: Context,
    val pluginContext: Context,
    val scopeProvider: ScopeProvider = Scopes,
    val conversationSource: ConversationSource,
): NotificationSource, HasRealm, HasUserRegistry {
    /**
     * setupChannels creates these ids and the builders post to MessageChannelId. Renaming one
     * makes a new channel, and the old one stays unless it is deleted the way the legacy id is
     * below.
     */
    val MessageChannelId = "MessageChannel"
    val SystemChannelId = "SystemChannelId"

    private val disposable = oe()
    private val messageSubscription = oe()

    /**
     * start() launches its collection in this scope. destroy cancels that job, not the scope
     * itself.
     */
    private val scope = scopeProvider.payload()

    private val jobs: MutableList<Job> = mutableListOf()

    /**
     * Holds the string form of each parcel id that has been handled. An id is added only after
     * presenting is attempted, so updates for missing or outbound messages stay eligible. The set
     * only grows.
     */
    val notificationCache = HashSet<String>()

    // Throttle sound
    private var lastAlertTime: jI = jI.EPOCH
    /**
     * When more than 5 seconds separate now from lastAlertTime, lastAlertTime moves to now.
     * Starting at EPOCH makes the first check pass.
     */
    private val alertThreshold = Gp.ofSeconds(5L)

    /**
     * Used by setupChannels and by clearNotificationsForConversation. Both posting paths create
     * their own manager from appContext.
     */
    private val notificationManager by lazy {
        NotificationManagerCompat.from(appContext)
    }

    override fun start() {
        // Each update is handled in emission order on scope. The job is kept so that destroy can
        // cancel it.
        jobs += conversationSource.messageUpdates
            .onEach { update ->
                logger.debug{ "start: message update; update=$update" }
                prepareMessageNotifications(update)
            }
            .launchIn(scope)

        setupChannels()
    }

    /**
     * A conversation always maps to the same id, so a newer message replaces that conversation's
     * notification. Int addition wraps on overflow: a hash of -5 gives 19995, and a hash near
     * Int.MAX_VALUE wraps to a negative id.
     */
    private fun notificationIdFromConversationId(conversationId: String): Int {
        return MessageNotificationIdBase + conversationId.hashCode()
    }

    private fun prepareMessageNotifications(update: ConversationSourceImpl.MessageUpdate) = with(update) {
        this@NotificationSourceImpl.logger.debug{ "prepareMessageNotifications: start; changes=$this" }
        // Skips parcel ids that were already handled and any state other than Received. The check
        // uses the same string form that is added below.
        if (!notificationCache.contains("$parcelId") && state == MessageState.Received) {
            useRealm {
                // The lookup runs inside useRealm. A message that is not found yields nothing and
                // caches nothing, so a later update can try again.
                realm().findMessageByParcelId(parcelId)?.also { message ->
                    if (!message.inbound()) return@also
                    presentNewMessageNotification(message)
                    // The id is cached even when presenting returned early for a missing sender, a
                    // missing conversation or a missing permission.
                    notificationCache.add("$parcelId")
                }
            }
        }
    }

    private fun presentNewMessageNotification(message: Message): Unit = with(message) {
        // These returns leave both the with block and the method, so no notification is posted.
        val sender = this.sender ?: return
        val conversation = conversation ?: return
        val isSos = type == MessageType.SosAlarm

        val callsign = sender.callsignOrUnknown
        this@NotificationSourceImpl.logger.debug { "presentNewMessageNotification: start; messageId=${id}" }

        // The sender's uid is the Person key. SOS alarms also get the alert icon, tinted with the
        // error color.
        val person = Person.Builder().apply {
            setBot(false)
            setName(callsign)
            setKey(sender.uidOrDefault)
            if (isSos) {
                val icon = IconCompat.createWithResource(
                    pluginContext,
                    R.drawable.ic_alert
                ).apply {
                    setTint(pluginContext.color(R.color.error))
                }
                setIcon(icon)
            }
        }.build()

        // run, not apply: MessagingStyle has a member apply of its own. The block ends with
        // addMessage, which returns the style.
        val messagingStyle = MessagingStyle(person).run {
            // Only workspace conversations get a title and the group flag. Other conversations
            // keep the style's defaults.
            if (conversation.isWorkspaceConversation) {
                setConversationTitle(conversation.title)
                setGroupConversation(true)
            }
            // The text comes from toNotificationText using the self callsign, and the timestamp is
            // dateSent in millis. user resolves against the innermost receiver, the style, so the
            // entry is attributed to the person built above.
            val messageEntry = MessagingStyle.Message(
                message.toNotificationText(
                    context = pluginContext,
                    selfCallsign = userRegistry.selfCallsign
                ),
                dateSent.time,
                user
            )
            addMessage(messageEntry)
        }

        val notificationId = notificationIdFromConversationId(conversation.id)
        val mainIntent = Intent()

        // This inner intent carries the conversation id and travels inside mainIntent under
        // InternalIntentKey. parseMessageIntent reads it from there.
        val innerIntent = Intent(
            ACTION_MESSAGE_NOTIFICATION
        ).also { intent -> intent.putExtra(ConversationIdIntentKey, conversation.id) }

        // The explicit component targets the ATAK activity. CLEAR_TOP with SINGLE_TOP reuses a
        // running instance instead of stacking a new one.
        mainIntent.setComponent(ComponentName("com.atakmap.app.civ", "com.atakmap.app.ATAKActivity"))
        mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        mainIntent.putExtra(InternalIntentKey, innerIntent)

        // The request code equals the notification id, so each conversation keeps one
        // PendingIntent. FLAG_UPDATE_CURRENT replaces its extras with the latest conversation id.
        val contentIntent = PendingIntent.getActivity(
            appContext,
            notificationId,
            mainIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // SOS and casevac types get maximum priority and everything else gets high. On devices
        // with channels, the channel importance governs instead.
        val priority: Int = if(MessageType.sosTypes.union(MessageType.casevacTypes).contains(type))
            NotificationCompat.PRIORITY_MAX
        else
            NotificationCompat.PRIORITY_HIGH

        // Check if message is within throttle range of the last received message
        val timeUntilAlert = jI.now()
        // between(now, last) is negative when last is earlier, hence the abs. Trace: with the last
        // alert at 10s, a call at 13s gives 3s, which is not over 5, so shouldThrottle is false
        // and lastAlertTime stays at 10s. A call at 16s gives 6s, so shouldThrottle is true and
        // lastAlertTime becomes 16s.
        val durationSinceLastAlert: Gp = Gp.between(timeUntilAlert, lastAlertTime)
        val shouldThrottle = durationSinceLastAlert.abs().compareTo(alertThreshold) > 0
        if (shouldThrottle){
            lastAlertTime = timeUntilAlert
        }

        // When shouldThrottle is true it selects GROUP_ALERT_CHILDREN, otherwise
        // GROUP_ALERT_SUMMARY, and every notification joins MessageGroup. The vibration pattern
        // waits 0ms, buzzes 250ms, pauses 250ms, then buzzes 250ms.
        val builder =
            NotificationCompat.Builder(pluginContext, MessageChannelId)
                .setStyle(messagingStyle)
                .setSmallIcon(com.garmevo.uicomponent.R.drawable.swui_ic_logo_notification)
                .setContentTitle(callsign)
                .setContentText(this@with.text)
                .setPriority(priority)
                .setContentIntent(contentIntent)
                .setColor(pluginContext.color(com.garmevo.uicomponent.R.color.swui_primaryAccent))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setGroup(MessageGroup)
                .setGroupAlertBehavior(if(shouldThrottle) NotificationCompat.GROUP_ALERT_CHILDREN else NotificationCompat.GROUP_ALERT_SUMMARY)
                .setVibrate(longArrayOf(0, 250, 250, 250))

        val notificationManager = NotificationManagerCompat.from(appContext)

        // Without the permission nothing is posted, though lastAlertTime has already been updated
        // above.
        if (ContextCompat.checkSelfPermission(appContext, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            notificationManager.logger.debug { "presentNewMessageNotification: missing notification permission" }
            return
        }

        notificationManager.notify(notificationId, builder.build())
    }

    private fun setupChannels() {
        logger.debug{ "setupChannels: start" }
        val channels: List<NotificationChannel> = notificationManager.notificationChannels

        // Remove the message channel left over under its former ID
        val cachedChannels = channels.map { it.id }.toSet()
        cachedChannels.firstOrNull { it == "MessageChannelId" }?.let { channelWithBadKey ->
            notificationManager.deleteNotificationChannel(channelWithBadKey)
        }

        // Only ids missing from the existing set are built. Settings changed here therefore do not
        // reach a channel that already exists under the same id.
        val channelSetup: MutableList<NotificationChannel> = mutableListOf()

        if(!cachedChannels.contains(MessageChannelId)) {
            logger.debug{ "setupChannels: will create $MessageChannelId" }
            val messageChannel = NotificationChannel(MessageChannelId,
                pluginContext.getString(R.string.message_channel_name),
                NotificationManager.IMPORTANCE_HIGH)
                .apply {
                    description = pluginContext.getString(R.string.message_channel_description)
                    enableLights(true)
                    lightColor = pluginContext.color(com.garmevo.uicomponent.R.color.swui_primaryAccent)
                    enableVibration(true)
                }
            channelSetup.add(messageChannel)
        }

        if(!cachedChannels.contains(SystemChannelId)) {
            logger.debug{ "setupChannels: will create $SystemChannelId" }
            val systemChannel = NotificationChannel(SystemChannelId,
                pluginContext.getString(R.string.system_channel_name),
                NotificationManager.IMPORTANCE_LOW)
                .apply {
                    description = pluginContext.getString(R.string.system_channel_description)
                    lockscreenVisibility = Notification.VISIBILITY_SECRET
                }
            channelSetup.add(systemChannel)
        }

        // When both channels already exist, nothing is created.
        if(channelSetup.isEmpty()) return
        notificationManager.createNotificationChannels(channelSetup)
    }

    override fun clearNotificationsForConversation(conversationId: String) {
        logger.debug{ "clearNotificationsForConversation: start; conversationId=$conversationId" }

        // This is the same derived id the message path posts with, so only that conversation's
        // notification is cancelled. Cancelling an id that is not showing does nothing.
        val notificationId = notificationIdFromConversationId(conversationId)
        notificationManager.cancel(notificationId)
    }

    override fun destroy() {
        // Releases both subscription holders, then cancels tracked jobs, including the start()
        // collection.
        disposable.dispose()
        messageSubscription.dispose()
        jobs.forEach {
            it.cancel("NotificationSource destroyed")
        }
    }

    override fun notifyRemovedFromWorkspace(workspaceName: String) {
        logger.debug{ "notifyRemovedFromWorkspace: will notify; workspaceName=$workspaceName" }
        // A blank name falls back to "a", while "Alpha" becomes "the Alpha". The result fills the
        // format argument of the title string.
        val newWorkspaceSelectionAsset = if (workspaceName.isNotBlank()) {
            "the $workspaceName"
        } else {
            "a"
        }

        val title = pluginContext.getString(R.string.removed_from_active_workspace_notification_title, newWorkspaceSelectionAsset)
        val message = pluginContext.getString(R.string.removed_from_workspace_notification_message)

        // The random id serves as both the request code and the notification id. Each notice
        // therefore stands beside earlier ones instead of replacing them.
        val unrelatedValidRequestCode = RandomIdProvider.nextId()
        val mainIntent = Intent()

        // No conversation id is attached here, so parseMessageIntent returns null for this inner
        // intent.
        val innerIntent = Intent(ACTION_MESSAGE_NOTIFICATION)

        mainIntent.setComponent(ComponentName("com.atakmap.app.civ", "com.atakmap.app.ATAKActivity"))
        mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        mainIntent.putExtra(InternalIntentKey, innerIntent)

        val contentIntent = PendingIntent.getActivity(
            appContext,
            unrelatedValidRequestCode,
            mainIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val priority = NotificationCompat.PRIORITY_HIGH

        // Check if message is within throttle range of the last received message
        val timeUntilAlert = jI.now()
        // This shares lastAlertTime with message notifications. A notice within 5 seconds of a
        // message alert gets GROUP_ALERT_SUMMARY and leaves the timestamp unchanged.
        val durationSinceLastAlert: Gp = Gp.between(timeUntilAlert, lastAlertTime)
        val shouldThrottle = durationSinceLastAlert.abs().compareTo(alertThreshold) > 0
        if (shouldThrottle){
            lastAlertTime = timeUntilAlert
        }

        // The notice is posted on the message channel and in MessageGroup, not on SystemChannelId.
        val builder =
            NotificationCompat.Builder(pluginContext, MessageChannelId)
                .setSmallIcon(com.garmevo.uicomponent.R.drawable.swui_ic_logo_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setPriority(priority)
                .setContentIntent(contentIntent)
                .setColor(pluginContext.color(com.garmevo.uicomponent.R.color.swui_primaryAccent))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setGroup(MessageGroup)
                .setGroupAlertBehavior(if(shouldThrottle) NotificationCompat.GROUP_ALERT_CHILDREN else NotificationCompat.GROUP_ALERT_SUMMARY)
                .setVibrate(longArrayOf(0, 250, 250, 250))

        val notificationManager = NotificationManagerCompat.from(appContext)

        if (ContextCompat.checkSelfPermission(appContext, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            notificationManager.logger.debug { "notifyRemovedFromWorkspace: missing notification permission" }
            return
        }

        notificationManager.notify(unrelatedValidRequestCode, builder.build())
    }

    /**
     * ACTION_MESSAGE_NOTIFICATION and ConversationIdIntentKey are public because
     * parseMessageIntent in the interface reads the key. MessageNotificationIdBase offsets
     * conversation hash codes to form notification ids.
     */
    companion object : Log() {
        const val ACTION_MESSAGE_NOTIFICATION = "com.garmevo.swtak.ACTION_MESSAGE_NOTIFICATION"
        const val ConversationIdIntentKey = "conversationId"
        private const val MessageGroup = "message"
        private const val InternalIntentKey = "internalIntent"
        private const val MessageNotificationIdBase = 20000
    }
}
