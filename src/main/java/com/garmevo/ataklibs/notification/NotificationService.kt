/*
 * A started Android service that turns incoming intents into a foreground notification or a
 * cancellation, then stops itself once no intent has arrived for a few seconds. Callers build
 * intents with the companion helpers: one carries a Notification and its id, the other a cancel
 * action and an id. Each onStartCommand first makes sure the message and system channels exist,
 * then restarts a five-second countdown whose finish removes the foreground notification and stops
 * the service, so a steady stream of intents keeps it running. Every path ends in startForeground
 * with id 1, using either the carried notification or a blank one on the system channel.
 */
package com.garmevo.ataklibs.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.garmevo.somewearcore.api.Log as BaseIntents
import com.garmevo.somewearshared.util.LoggerModule as LoggerRegistry
import com.garmevo.ataklibs.R

class NotificationService : Service() {
    companion object : BaseIntents() {
        /**
         * Length of the idle countdown in restartStopTimer; its one-second ticks do nothing.
         */
        private const val stopDelayMillis = 5000L
        private const val EXTRA_NOTIFICATION = "notification"
        private const val EXTRA_NOTIFICATION_ID = "notificationId"
        private const val EXTRA_TYPE = "type"
        private const val ACTION_CANCEL = "cancel"
        private const val MESSAGE_CHANNEL_ID = "MessageChannel"
        private const val SYSTEM_CHANNEL_ID = "SystemChannelId"

        fun getMessageChannelId(): String { return MESSAGE_CHANNEL_ID }
        fun getSystemChannelId(): String { return SYSTEM_CHANNEL_ID }

        /**
         * onStartCommand matches EXTRA_TYPE against ACTION_CANCEL, cancels the given id, and still
         * calls startForeground with a blank system-channel notification.
         */
        fun createCancelIntent(context: Context, notificationId: Int): Intent {
            val intent = Intent(context, NotificationService::class.java)
            intent.putExtra(EXTRA_TYPE, ACTION_CANCEL)
            intent.putExtra(EXTRA_NOTIFICATION_ID, notificationId)

            return intent
        }

        /**
         * This intent has no EXTRA_TYPE, so onStartCommand skips the cancel branch and reads the
         * Notification parcelable.
         */
        fun createNotificationIntent(context: Context, notification: Notification, notificationId: Int): Intent {
            val intent = Intent(context, NotificationService::class.java)
            intent.putExtra(EXTRA_NOTIFICATION, notification)
            intent.putExtra(EXTRA_NOTIFICATION_ID, notificationId)

            return intent
        }
    }

    private val notificationManager by lazy {
        NotificationManagerCompat.from(this)
    }

    /**
     * Holds the single pending countdown; each start command replaces it.
     */
    private var stopTimer: CountDownTimer? = null

    private fun restartStopTimer() {
        // Cancelling the previous countdown means only the newest one can fire. Without this, an
        // earlier timer would stop the service five seconds after an older intent, even if a newer
        // one had just arrived.
        stopTimer?.cancel()

        val stopTimer = object : CountDownTimer(stopDelayMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // Inside the object expression, this refers to the timer, not the service.
                LoggerRegistry.provider(this::class.simpleName ?: "").debug("onFinish: stopping service")
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        }

        stopTimer.start()
        // The local val shadows the field, so this assignment is what lets the next restart cancel
        // this timer.
        this.stopTimer = stopTimer
    }

    override fun onBind(intent: Intent?): IBinder? { return null }

    override fun onCreate() {
        super.onCreate()

        LoggerRegistry.provider(NotificationService::class.simpleName ?: "").debug("onCreate")
    }

    private fun setupChannels() {
        LoggerRegistry.provider(NotificationService::class.simpleName ?: "").debug("setupChannels: start")

        // The set of ids is taken before the legacy delete, so the checks below work on this
        // snapshot.
        val existingChannelIds: Set<String> = notificationManager.notificationChannels
            .map { it.id }
            .toSet()

        // Remove the legacy message channel if it is still registered.
        existingChannelIds
            .firstOrNull { it == "MessageChannelId" }
            ?.let { notificationManager.deleteNotificationChannel(it) }

        val channelsToCreate = mutableListOf<NotificationChannel>()

        // A channel is built only when its id is not yet registered, so existing channel settings
        // are never reapplied.
        if (!existingChannelIds.contains(MESSAGE_CHANNEL_ID)) {
            LoggerRegistry.provider(NotificationService::class.simpleName ?: "").debug("setupChannels: will create $MESSAGE_CHANNEL_ID")

            val title = getString(R.string.message_channel_name)
            val description = getString(R.string.message_channel_description)

            val channel = NotificationChannel(MESSAGE_CHANNEL_ID, title, NotificationManager.IMPORTANCE_HIGH)
                .apply {
                    this.description = description
                    this.enableLights(true)
                    this.lightColor = ContextCompat.getColor(this@NotificationService, com.garmevo.uicomponent.R.color.swui_primaryAccent)
                    this.enableVibration(true)
                }

            channelsToCreate.add(channel)
        }

        if (!existingChannelIds.contains(SYSTEM_CHANNEL_ID)) {
            LoggerRegistry.provider(NotificationService::class.simpleName ?: "").debug("setupChannels: will create $SYSTEM_CHANNEL_ID")

            val title = getString(R.string.system_channel_name)
            val description = getString(R.string.system_channel_description)

            val channel = NotificationChannel(SYSTEM_CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW)
                .apply {
                    this.description = description
                    // VISIBILITY_SECRET keeps system-channel notifications off the lock screen.
                    this.setLockscreenVisibility(Notification.VISIBILITY_SECRET)
                }

            channelsToCreate.add(channel)
        }

        // Returns early so that no empty list is passed to the manager.
        if (channelsToCreate.isEmpty()) { return }

        notificationManager.createNotificationChannels(channelsToCreate)
    }

    /**
     * getParcelableExtra with only a key is deprecated on newer APIs, hence the suppression.
     */
    @Suppress("DEPRECATION")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LoggerRegistry.provider(NotificationService::class.simpleName ?: "").debug("onStartCommand: received intent.")

        val type = intent?.getStringExtra(EXTRA_TYPE)
        // getInt returns 0 when the key is absent. So the id is null only when the intent or its
        // extras are null; a missing id becomes 0.
        val notificationId: Int? = intent?.extras?.getInt(EXTRA_NOTIFICATION_ID)

        // The channels must exist before startForeground posts anything on SYSTEM_CHANNEL_ID.
        setupChannels()
        // Every start command, cancels included, pushes the stop five seconds further out.
        restartStopTimer()

        if (type == ACTION_CANCEL) {
            if (notificationId != null) {
                LoggerRegistry.provider(NotificationService::class.simpleName ?: "").debug("onCreate: will cancel notification; notificationId=$notificationId")
                notificationManager.cancel(notificationId)
            }

            val notification = NotificationCompat.Builder(this, SYSTEM_CHANNEL_ID)
                .build()

            startForeground(1, notification)

            return START_NOT_STICKY
        }

        val notification = intent?.getParcelableExtra<Notification>(EXTRA_NOTIFICATION)

        // Covers a null intent as well. For example, a service restarted with a null intent lands
        // here and shows a blank system notification.
        if (notification == null) {
            LoggerRegistry.provider(NotificationService::class.simpleName ?: "").debug("onStartCommand: intent notification is null - skip notification")

            val notification = NotificationCompat.Builder(this, SYSTEM_CHANNEL_ID)
                .build()

            startForeground(1, notification)

            return START_NOT_STICKY
        }

        LoggerRegistry.provider(NotificationService::class.simpleName ?: "").debug("onCreate: will present notification; notificationId=$notificationId")

        // Every presented notification uses id 1, so each one replaces the previous one instead of
        // stacking; notificationId is only logged.
        startForeground(1, notification)

        return START_NOT_STICKY
    }
}
