package com.garmevo.ataklibs.activity

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garmevo.ataklibs.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CallScreenActivity : Activity() {

    companion object {
        // Static members
        @Volatile
        var isCreated: Boolean = false

        @Volatile
        private var isInForeground = false

        @Volatile
        private var isVisible = false
    }

    // Instance members...
    private lateinit var callerNameText: TextView
    private lateinit var callerNumberText: TextView
    private lateinit var callStatusText: TextView
    private lateinit var timeText: TextView
    private lateinit var acceptButton: ImageView
    private lateinit var declineButton: ImageView
    private lateinit var muteButton: ImageView

    private val timeHandler = Handler(Looper.getMainLooper())

    private var timeRunnable: Runnable? = null

    private var isMuted = false
    private var callStartTime = 0L


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the layout is inflated, so other code reading this flag sees true for the
        // whole creation.
        isCreated = true

        // Turn screen on and show over lock screen...
        setupWindowFlags()

        setContentView(R.layout.activity_call_screen)

        initViews()
        setupCallData()
        setupClickListeners()
        startTimeUpdater()
    }

    private fun setupWindowFlags() {
        // Show over lock screen...
        setShowWhenLocked(true)
        setTurnScreenOn(true)

        // Hide status bar for full screen experience
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }


    private fun initViews() {
        callerNameText = findViewById(R.id.callerName)
        callerNumberText = findViewById(R.id.callerNumber)
        callStatusText = findViewById(R.id.callStatus)
        timeText = findViewById(R.id.currentTime)
        acceptButton = findViewById(R.id.acceptButton)
        declineButton = findViewById(R.id.declineButton)
        muteButton = findViewById(R.id.muteButton)
    }

    private fun setupCallData() {
        // Get call data from intent extras, or use defaults...
        val callerName = intent.getStringExtra("caller_name") ?: "Radio Station"
        val callerNumber = intent.getStringExtra("caller_number") ?: "+1 (555) 123-4567"

        callerNameText.text = callerName
        callerNumberText.text = callerNumber
        callStatusText.text = "Incoming call..."

        // Recorded when the call data is shown; the duration timer reads it later as its zero
        // point.
        callStartTime = System.currentTimeMillis()
    }

    private fun setupClickListeners() {
        acceptButton.setOnClickListener {
            acceptCall()
        }

        declineButton.setOnClickListener {
            declineCall()
        }

        muteButton.setOnClickListener {
            toggleMute()
        }
    }

    private fun startTimeUpdater() {
        timeRunnable = object : Runnable {
            override fun run() {
                updateTime()
                timeHandler.postDelayed(this, 1000)
            }
        }
        // The first post runs at once so the clock is filled in right away; each later run is
        // scheduled 1000 ms after the one before.
        timeHandler.post(timeRunnable!!)
    }

    private fun updateTime() {
        // HH gives a 24-hour clock with minutes only, so an update once per second is enough to
        // keep it current.
        val currentTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        timeText.text = currentTime
    }

    private fun acceptCall() {
        // Simple call acceptance ... expand here as required
        callStatusText.text = "Call connected"
        muteButton.visibility = View.VISIBLE

        // Start call timer
        startCallDurationTimer()
    }

    private fun declineCall() {
        // Simple call decline... expand here as required
        callStatusText.text = "Call ended"
        finish()
    }

    private fun toggleMute() {
        // Only the icon and status text follow this flag; the status text is replaced by the
        // duration text on the next timer tick if the call was accepted.
        isMuted = !isMuted

        if (isMuted) {
            muteButton.setImageResource(android.R.drawable.ic_lock_silent_mode)
            callStatusText.text = "Muted"
        } else {
            muteButton.setImageResource(android.R.drawable.ic_lock_silent_mode_off)
            callStatusText.text = "Connected"
        }

        // Add actual mute logic...
    }

    private fun startCallDurationTimer() {
        val durationRunnable = object : Runnable {
            override fun run() {
                // Elapsed time is counted from when the screen was set up, not from accept, so
                // ringing time is included.
                val elapsed = System.currentTimeMillis() - callStartTime
                val seconds = (elapsed / 1000) % 60
                // Minutes are not wrapped at 60, so 3725 s of elapsed time shows as "62:05";
                // 125000 ms shows as "02:05".
                val minutes = (elapsed / 1000) / 60

                val duration = String.format("%02d:%02d", minutes, seconds)
                callStatusText.text = duration

                // Reposting itself keeps the display ticking about once per second on the main
                // looper.
                timeHandler.postDelayed(this, 1000)
            }
        }
        timeHandler.post(durationRunnable)
    }


    private fun sendQuickMessage() {
        // TODO <- Implement message sending logic

        callStatusText.text = "Message sent"
        // Sending a quick message ends the call through the same path as declining, which finishes
        // the activity.
        declineCall()
    }

    override fun onDestroy() {
        super.onDestroy()
        isCreated = false
        // Stops the clock runnable so it is not posted again after the activity is gone.
        timeRunnable?.let { timeHandler.removeCallbacks(it) }
    }
}
