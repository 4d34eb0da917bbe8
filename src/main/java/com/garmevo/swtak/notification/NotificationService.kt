/*
 * Posts a Notification passed in its start intent, or cancels one by id, as a short-lived
 * foreground service. Companion factories build the start intents; onStartCommand reads their
 * extras, makes sure the message and system channels exist, acts, and then holds a foreground
 * notification with id 1. Every command re-arms one CountDownTimer, so the service drops its
 * foreground notification and stops itself 5000 ms after the last command.
 */
package com.garmevo.swtak.notification

import android.annotation.SuppressLint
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
import talvator.aldanex.CompanionBase
import androidx.core.content.ContextCompat as ContextColors
import com.garmevo.swtak.plugin.R
import kotlin.random.Random

class NotificationService : Service() {
    /**
     * Only one stop timer exists at a time; restartStopTimer cancels the previous one before
     * replacing it.
     */
    private var stopTimer: CountDownTimer? = null

    /**
     * Created on first use rather than at construction, when the Service Context is not yet
     * attached.
     */
    private val notificationManagerLazy = lazy { NotificationManagerCompat.from(this) }
    private val notificationManager: NotificationManagerCompat by notificationManagerLazy

    companion object: CompanionBase() {
        private const val NOTIFICATION_EXTRA = "notification"
        private const val NOTIFICATION_ID_EXTRA = "notificationId"
        private const val TYPE_EXTRA = "type"
        private const val CANCEL_ACTION = "cancel"
        private const val MESSAGE_CHANNEL_ID = "MessageChannel"
        val messageChannelId get() = MESSAGE_CHANNEL_ID
        private const val SYSTEM_CHANNEL_ID = "SystemChannelId"
        val systemChannelId get() = SYSTEM_CHANNEL_ID
        private const val stopDelayMillis = 5000L

        /**
         * Builds a start intent that makes onStartCommand cancel notification id, then stop after
         * the delay.
         */
        fun createCancelIntent(context: Context, id: Int): Intent {
            val intent = Intent(context, NotificationService::class.java)
            intent.putExtra(TYPE_EXTRA, CANCEL_ACTION)
            intent.putExtra(NOTIFICATION_ID_EXTRA, id)
            return intent
        }

        /**
         * Builds a start intent carrying the Notification as a Parcelable extra; id becomes its
         * notify id.
         */
        fun createNotificationIntent(context: Context, notification: Notification, id: Int): Intent  {
            val intent = Intent(context, NotificationService::class.java)
            intent.putExtra(NOTIFICATION_EXTRA, notification)
            intent.putExtra(NOTIFICATION_ID_EXTRA, id)
            return intent
        }
    }

    /**
     * Each call pushes the stop back: a command at t=0 and another at t=3000 ms stop the service
     * at t=8000 ms. onTick does nothing; only onFinish acts.
     */
    private fun restartStopTimer() {
        stopTimer?.cancel()
        stopTimer = object : CountDownTimer(stopDelayMillis, 1000) {
            override fun onFinish() {
                logger.debug("onFinish: stopping service")
                stopForeground(Service.STOP_FOREGROUND_REMOVE)
                stopSelf()
            }

            override fun onTick(millisUntilFinished: Long) {}
        }
        stopTimer?.start()
    }

    /**
     * Reads the existing channels once, deletes the legacy MessageChannelId channel if present,
     * and creates only the missing message and system channels in one batch call.
     */
    @SuppressLint("NewApi")
    private fun setupChannels() {
        logger.debug("setupChannels: start")
        val activeChannels = notificationManager.notificationChannels
        val channelIds = activeChannels.map { it.id }.toSet()

        val mesageChannelIdOld = "MessageChannelId"
        val old = channelIds.firstOrNull { it == mesageChannelIdOld }
        // If the old "MessageChannelId" exist, we delete it
        if (old != null) {
            notificationManager.deleteNotificationChannel(old)
        }

        val channelList = mutableListOf<NotificationChannel>()
        if (channelIds.contains(MESSAGE_CHANNEL_ID).not()) {
            logger.debug("setupChannels: will create $MESSAGE_CHANNEL_ID")
            val name = getString(R.string.message_channel_name)
            val description = getString(R.string.message_channel_description)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(MESSAGE_CHANNEL_ID, name, importance)
            channel.description = description
            channel.enableLights(true)
            channel.lightColor = ContextColors.getColor(this, R.color.swui_primaryAccent)
            channel.enableVibration(true)
            channelList.add(channel)
        }

        if (channelIds.contains(SYSTEM_CHANNEL_ID).not()) {
            logger.debug("setupChannels: will create $SYSTEM_CHANNEL_ID")
            val name = getString(R.string.system_channel_name)
            val description = getString(R.string.system_channel_description)
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(SYSTEM_CHANNEL_ID, name, importance)
            channel.description = description
            // System notifications are low importance and hidden on the lock screen.
            channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
            channelList.add(channel)
        }

        // When both channels already exist there is nothing to create, so the batch call is
        // skipped.
        if (channelList.isEmpty()) {
            return
        }

        notificationManager.createNotificationChannels(channelList)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        logger.debug("onCreate")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        logger.debug("onStartCommand: received intent.")
        val type = intent?.getStringExtra(TYPE_EXTRA)
        // Bundle.getInt returns 0 when the key is missing, so this is null only when the intent or
        // its extras are null.
        val notificationId: Int? = intent?.extras?.getInt(NOTIFICATION_ID_EXTRA)
        // Runs on every command so the channels exist before notify or startForeground uses them.
        setupChannels()
        when (type) {
            CANCEL_ACTION -> {
                if (notificationId != null) {
                    logger.debug("onCreate: will cancel notification; notificationId=$notificationId")
                    notificationManager.cancel(notificationId)
                }
                // Posts an empty notification on the system channel as the foreground
                // notification, then arms the stop timer.
                startForeground(1, NotificationCompat.Builder(this, SYSTEM_CHANNEL_ID).build())
                restartStopTimer()
            }
            else -> {
                val notification = intent?.getParcelableExtra<Notification>(NOTIFICATION_EXTRA)

                if (notification == null) {
                    logger.debug("onStartCommand: intent notification is null - skip notification")
                    startForeground(1, NotificationCompat.Builder(this, SYSTEM_CHANNEL_ID).build())
                    restartStopTimer()
                    return START_NOT_STICKY
                }

                logger.debug("onCreate: will present notification; notificationId=$notificationId")
                // A null id falls back to a random one; the same notification is then also the
                // foreground notification under id 1.
                notificationManager.notify(notificationId ?: Random.nextInt(), notification)
                startForeground(1, notification)
                restartStopTimer()
            }
        }

        return START_NOT_STICKY
    }
}
