/*
 * Runs audio capture as a foreground service and relays each encoded chunk to the app's own
 * components as package-restricted broadcasts. Callers use the companion helpers: `start` launches
 * the service with an intent that carries the key and codec, while the two stop helpers send
 * broadcasts that the service's registered receiver checks against the same key. `onStartCommand`
 * promotes the service to the foreground and calls `startRecording`, which launches a job that
 * drains the recorder's channel into `broadcastAudioBytes`. `startRecording`, `stopRecording` and
 * `broadcastRecordingError` share `audioRecorderUtil` and `recordingJob`, and each reports its
 * state change on `RECORDING_STATE_BROADCAST_ACTION`.
 */
package com.garmevo.somewearcore.audio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.aldanex.gen.MediaProto
import com.garmevo.somewearcore.R
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.audio.AudioRecordingServiceKt.isCoroutineCancellation
import com.garmevo.somewearshared.util.Scopes

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

/**
 * Foreground service for recording audio and broadcasting audio bytes
 *
 * The service records audio, encodes it using the specified codec,
 * and broadcasts the encoded audio bytes via Android broadcasts.
 */
class AudioRecordingService: Service() {

    companion object {
        /**
         * Extra keys shared by the control intents and the outgoing broadcasts. The codec is
         * stored as its proto number, and the recording state as the enum constant's name.
         */
        const val EXTRA_AUDIO_CODEC = "audio_codec"
        const val EXTRA_AUDIO_BYTES = "audio_bytes"
        const val EXTRA_RECORDING_STATE = "recording_state"
        const val EXTRA_ERROR_MESSAGE = "error_message"
        const val EXTRA_API_KEY = "api_key"

        private const val NOTIFICATION_CHANNEL_ID = "audio_recording_service_channel"
        /**
         * The same fixed ID is passed to every `startForeground` call, so a repeated start request
         * updates one notification rather than adding another.
         */
        private const val NOTIFICATION_ID = 1001

        // API key required for service control
        private const val API_KEY = "YOUR_API_KEY"

        /**
         * `startForegroundService` requires the service to call `startForeground` soon after it
         * starts, and `onStartCommand` does that once the key check passes. The codec travels as
         * its proto number and is mapped back with `forNumber` on arrival.
         */
        fun start(context: Context,
                  codec: MediaProto.AudioCodec = MediaProto.AudioCodec.AudioCodecTwo3200
        ) {
            val intent = Intent(context, AudioRecordingService::class.java).apply {
                action = ACTION_START_RECORDING
                putExtra(EXTRA_API_KEY, API_KEY)
                putExtra(EXTRA_AUDIO_CODEC, codec.number)
            }

            context.startForegroundService(intent)
        }

        // Static method for stopping recording without full service shutdown
        fun stopRecording(context: Context) {
            val intent = Intent(ACTION_STOP_RECORDING).apply {
                // Restrict to same package only
                setPackage(context.packageName)
                putExtra(EXTRA_API_KEY, API_KEY)
            }

            LogModule.logger(this::class.java.simpleName)
                .debug("PTTX AudioRecordingService: Sending stop recording broadcast with API key to package: ${context.packageName}")
            context.sendBroadcast(intent)
        }

        // Static method for completely stopping the service
        fun stopService(context: Context) {
            val intent = Intent(ACTION_STOP_SERVICE).apply {
                // Restrict to same package only
                setPackage(context.packageName)
                putExtra(EXTRA_API_KEY, API_KEY)
            }

            LogModule.logger(this::class.java.simpleName)
                .debug("PTTX AudioRecordingService: Sending stop service broadcast with API key to package: ${context.packageName}")
            context.sendBroadcast(intent)
        }

        const val AUDIO_BYTES_BROADCAST_ACTION = "com.garmevo.ataklibs.audio.AUDIO_BYTES"
        const val RECORDING_STATE_BROADCAST_ACTION = "com.garmevo.ataklibs.audio.RECORDING_STATE"
        const val ACTION_START_RECORDING = "com.garmevo.ataklibs.audio.START_RECORDING"
        const val ACTION_STOP_RECORDING = "com.garmevo.ataklibs.audio.STOP_RECORDING"
        const val ACTION_STOP_SERVICE = "com.garmevo.ataklibs.audio.STOP_SERVICE"
    }

    /**
     * Listeners get these states as name strings, such as "STARTED", in `EXTRA_RECORDING_STATE`,
     * so renaming a constant changes what they receive.
     */
    enum class RecordingState {
        STARTED, STOPPED, ERROR
    }

    /**
     * Both fields are replaced on each start and cleared on stop. A permission failure leaves the
     * new recorder assigned with no job, and the next stop or start shuts it down.
     */
    private var audioRecorderUtil: AudioRecorderUtil? = null
    private var recordingJob: Job? = null

    // BroadcastReceiver to handle stop recording and stop service requests from other components
    private val stopBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LogModule.logger("").debug("PTTX AudioRecordingService: Broadcast received - action: ${intent?.action}, package: ${intent?.`package`}")
            // A null intent or any other action falls through to the else branch and is only
            // logged.
            when (intent?.action) {
                ACTION_STOP_RECORDING -> {
                    LogModule.logger("").debug("PTTX AudioRecordingService: Received stop recording broadcast")
                    val providedApiKey = intent.getStringExtra(EXTRA_API_KEY)

                    if (providedApiKey == API_KEY) {
                        LogModule.logger("").debug("PTTX AudioRecordingService: Stop recording broadcast validated, stopping recording")
                        stopRecording()
                    } else {
                        // Only the first eight characters of a rejected key are written to the
                        // log.
                        LogModule.logger("").error("PTTX AudioRecordingService: Unauthorized stop attempt - invalid or missing API key (provided: ${providedApiKey?.take(8)}...)")
                    }
                }

                ACTION_STOP_SERVICE -> {
                    LogModule.logger("").debug("PTTX AudioRecordingService: Received stop service broadcast")
                    val providedApiKey = intent.getStringExtra(EXTRA_API_KEY)

                    if (providedApiKey == API_KEY) {
                        LogModule.logger("").debug("PTTX AudioRecordingService: Stop service broadcast validated, stopping service")
                        stopSelf()
                    } else {
                        LogModule.logger("").error("PTTX AudioRecordingService: Unauthorized stop service attempt - invalid or missing API key (provided: ${providedApiKey?.take(8)}...)")
                    }
                }

                else -> LogModule.logger("").debug("PTTX AudioRecordingService: Ignoring broadcast with action: ${intent?.action}")
            }
        }
    }

    /**
     * The job catches exceptions from `consumeEach` itself, so this handler sees only throwables
     * that escape that try block, such as errors thrown from its catch or finally code.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        LogModule.logger("AudioRecordingService").error("PTTX AudioRecordingService: Coroutine exception in recording job", throwable)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        LogModule.logger("AudioRecordingService").debug("PTTX AudioRecordingService: onCreate")
        // The channel must exist before `createNotification` builds a notification that uses its
        // ID.
        createNotificationChannel()

        // Register stop broadcast receiver
        val intentFilter = IntentFilter().apply {
            addAction(ACTION_STOP_RECORDING)
            addAction(ACTION_STOP_SERVICE)
        }
        // From API 33 (TIRAMISU), a runtime receiver registration must state whether it is
        // exported, so the flagged overload is required there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(stopBroadcastReceiver, intentFilter, RECEIVER_EXPORTED)
        } else {
            @Suppress("UnspecifiedRegisterReceiverFlag")
            registerReceiver(stopBroadcastReceiver, intentFilter)
        }
        LogModule.logger("AudioRecordingService").debug("PTTX AudioRecordingService: Registered stop broadcast receiver")
    }

    override fun onDestroy() {
        super.onDestroy()
        LogModule.logger("AudioRecordingService").debug("PTTX AudioRecordingService: onDestroy")

        // Unregister stop broadcast receiver
        try {
            unregisterReceiver(stopBroadcastReceiver)
            LogModule.logger("AudioRecordingService").debug("PTTX AudioRecordingService: Unregistered stop broadcast receiver")
        } catch (e: IllegalArgumentException) {
            LogModule.logger("AudioRecordingService").debug("PTTX AudioRecordingService: Receiver was not registered")
        }

        // Runs even when nothing was recording, so every destroy ends with a STOPPED broadcast.
        stopRecording()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogModule.logger("AudioRecordingService").debug("PTTX AudioRecordingService: onStartCommand; action=${intent?.action}")

        if (intent == null) {
            LogModule.logger("AudioRecordingService").error("PTTX AudioRecordingService: Intent is null")
            // START_NOT_STICKY also means the system will not recreate the service with a null
            // intent after killing it.
            stopSelf()
            return START_NOT_STICKY
        }

        val providedApiKey = intent.getStringExtra(EXTRA_API_KEY)
        if (providedApiKey != API_KEY) {
            LogModule.logger("AudioRecordingService").error("PTTX AudioRecordingService: Unauthorized access attempt - invalid or missing API key")
            stopSelf()
            return START_NOT_STICKY
        }

        LogModule.logger("AudioRecordingService").debug("PTTX AudioRecordingService: API key validated successfully")

        // Runs before the action is dispatched, so any request with a valid key moves the service
        // to the foreground, even when its action is not a start.
        startForeground(NOTIFICATION_ID, createNotification())

        when (intent.action) {
            ACTION_START_RECORDING -> {
                // An unknown codec number makes `forNumber` return null, and the default codec is
                // used. For example, a value that matches no enum entry still records with the
                // default codec.
                val audioCodec = MediaProto.AudioCodec.forNumber(
                    intent.getIntExtra(EXTRA_AUDIO_CODEC, MediaProto.AudioCodec.AudioCodecTwo3200.number)
                ) ?: MediaProto.AudioCodec.AudioCodecTwo3200
                startRecording(audioCodec)
            }
        }

        return START_NOT_STICKY
    }

    private fun createNotification(): Notification {
        // Create intent for stop recording action - restricted to package only
        val stopIntent = Intent(ACTION_STOP_RECORDING).apply {
            setPackage(packageName)
            putExtra(EXTRA_API_KEY, API_KEY)
        }
        // With request code 0 and FLAG_UPDATE_CURRENT, each build reuses the same PendingIntent
        // slot and refreshes its extras. FLAG_IMMUTABLE prevents other apps from changing the
        // intent when they fire it.
        val stopPendingIntent = PendingIntent.getBroadcast(
            this, 0, stopIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        return NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setContentTitle("Aldanex")
            .setContentText("Service running...")
            .setSmallIcon(R.drawable.aldanex_app_logo_solid)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .addAction(R.drawable.aldanex_app_logo_solid, "Stop", stopPendingIntent)
            .build()
    }

    private fun createNotificationChannel() {
        // Calling this on every `onCreate` does no harm, because creating a channel with an
        // existing ID leaves the user's settings for that channel unchanged.
        val channel = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            "Audio Recording Service",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "Notification for audio recording service"
            enableLights(false)
            setShowBadge(false)
            setSound(null, null)
        }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    private fun startRecording(
        audioCodec: MediaProto.AudioCodec
    ) {
        LogModule.logger("AudioRecordingService").debug("PTTX AudioRecordingService: startRecording; codec=$audioCodec")

        // Any earlier job and recorder are stopped before being replaced by a second start request.
        recordingJob?.cancel()
        audioRecorderUtil?.stopRecording()
        audioRecorderUtil = AudioRecorderUtil(applicationContext, audioCodec)

        // The `!!` holds because the field was assigned on the line above.
        when (val result = audioRecorderUtil!!.startRecording()) {
            is AudioRecordingStartResult.Success -> {
                recordingJob = Scopes.serial().launch(exceptionHandler) {
                    try {
                        // `consumeEach` suspends until the recorder closes the channel or the job
                        // is cancelled, and it cancels the channel when it exits.
                        result.encodedAudioBytesChannel.consumeEach { audioBytes ->
                            // Send audio bytes via broadcast
                            broadcastAudioBytes(audioBytes)
                            LogModule.logger("CoroutineScope").trace("PTTX AudioRecordingService: sent ${audioBytes.size} audio bytes via broadcast")
                        }
                    } catch (e: Exception) {
                        // A cancellation caused by `stopRecording` or a restart ends the loop
                        // without raising an ERROR broadcast; only other failures are reported to
                        // listeners.
                        if (!isCoroutineCancellation(e)) {
                            LogModule.logger("CoroutineScope").error("PTTX AudioRecordingService: error reading audio bytes", e)
                            // Exceptions with no message are reported as "Unknown error".
                            broadcastRecordingError(e.message ?: "Unknown error")
                        }
                    } finally {
                        LogModule.logger("CoroutineScope").debug("PTTX AudioRecordingService: recording job completed")
                    }
                }

                // Broadcast recording started
                val startIntent = Intent(RECORDING_STATE_BROADCAST_ACTION).apply {
                    setPackage(packageName)
                    putExtra(EXTRA_RECORDING_STATE, RecordingState.STARTED.toString())
                    putExtra(EXTRA_AUDIO_CODEC, audioCodec.number)
                }
                sendBroadcast(startIntent)
            }

            is AudioRecordingStartResult.PermissionRequired -> {
                LogModule.logger("AudioRecordingService").error("PTTX AudioRecordingService: recording permission required")
                broadcastRecordingError("Audio recording permission required")
            }
        }
    }

    private fun stopRecording() {
        LogModule.logger("AudioRecordingService").debug("PTTX AudioRecordingService: stopRecording")

        // The job is cancelled before the recorder stops, so the consuming loop ends through
        // cancellation rather than treating the stop as an error.
        recordingJob?.cancel()
        recordingJob = null
        audioRecorderUtil?.stopRecording()
        // Clearing both fields makes a repeated call a no-op apart from broadcasting STOPPED
        // again.
        audioRecorderUtil = null

        // Broadcast recording stopped
        val stopIntent = Intent(RECORDING_STATE_BROADCAST_ACTION).apply {
            setPackage(packageName)
            putExtra(EXTRA_RECORDING_STATE, RecordingState.STOPPED.toString())
        }
        sendBroadcast(stopIntent)
    }

    private fun broadcastAudioBytes(audioBytes: ByteArray) {
        LogModule.logger("AudioRecordingService").trace("PTTX AudioRecordingService: broadcasting ${audioBytes.size} audio bytes")
        // Each encoded chunk becomes its own broadcast, so the number of broadcasts matches the
        // number of chunks the recorder's channel emits.
        val intent = Intent(AUDIO_BYTES_BROADCAST_ACTION).apply {
            // Restrict to same package only
            setPackage(packageName)
            putExtra(EXTRA_AUDIO_BYTES, audioBytes)
        }
        sendBroadcast(intent)
    }

    /**
     * Sends ERROR on the same action as STARTED and STOPPED, so one receiver can track the whole
     * lifecycle; the message is in `EXTRA_ERROR_MESSAGE`.
     */
    private fun broadcastRecordingError(errorMessage: String) {
        LogModule.logger("AudioRecordingService").error("PTTX AudioRecordingService: broadcasting error: $errorMessage")
        val intent = Intent(RECORDING_STATE_BROADCAST_ACTION).apply {
            setPackage(packageName)
            putExtra(EXTRA_RECORDING_STATE, RecordingState.ERROR.toString())
            putExtra(EXTRA_ERROR_MESSAGE, errorMessage)
        }
        sendBroadcast(intent)
    }
}
