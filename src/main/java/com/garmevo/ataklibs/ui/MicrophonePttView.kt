package com.garmevo.ataklibs.ui

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import com.garmevo.ataklibs.App
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.util.PluginPermissionManager
import com.garmevo.somewearcore.audio.PTTRepositoryImpl
import com.garmevo.somewearcore.bluetoothheadset.RecordingEvent
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.uicomponent.ui.invisible
import com.garmevo.uicomponent.ui.visibile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.jvm.JvmOverloads

/**
 * A custom microphone PTT button view
 */
class MicrophonePttView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the incoming-audio visualizer; it is shown only while audio is streaming in either
     * direction and hidden otherwise.
     */
    private lateinit var circularClipLayout: CircularClipLayout
    private lateinit var audioVisualizerView: AudioVisualizerView
    /**
     * Both streaming flags block a new press on ACTION_DOWN, so a talk session cannot start while
     * audio is already flowing either way.
     */
    private var isStreamingIncoming: Boolean = false
    private var isStreamingOutgoing: Boolean = false
    /**
     * True only between an accepted press and its matching release, so stopPTT runs once per
     * startPTT triggered from this view.
     */
    private var isPressing = false
    /**
     * Every flow collector and the startPTT coroutine run in this scope; cancelling its children on
     * detach stops all of them together, and the collectors start again on attach.
     */
    val main: CoroutineScope = Scopes.main()

    private val pttRepository by lazy {
        App.container.getSource(PTTRepositoryImpl::class) as PTTRepositoryImpl
    }

    init {
        initView()
        setupTouchListener()
    }

    private fun startCollectors() {
        pttRepository.visualizerFlow.onEach {
            audioVisualizerView.updateAudioData(it.decodedBytes)
        }.launchIn(main)

        pttRepository.isStreamingIncomingAudioFlow.onEach {
            isStreamingIncoming = it

            if (it) {
                circularClipLayout.visibile()
                foreground = null
            } else {
                circularClipLayout.invisible()
                foreground = context.getDrawable(R.drawable.ic_mic_ptt)
            }

        }.launchIn(main)

        // The first emitted state is skipped, so the initial value of the outbound flow does not
        // change the icon or visualizer before any press.
        pttRepository.outboundAudioStateFlow.drop(1).onEach {
            isStreamingOutgoing = it.event == RecordingEvent.InProgress

            if (it.event == RecordingEvent.InProgress) {
                circularClipLayout.visibile()
                audioVisualizerView.updateAudioData(it.visualizerData)
                foreground = null
            } else {
                circularClipLayout.invisible()
                foreground = context.getDrawable(R.drawable.ic_mic_ptt)
            }

        }.launchIn(main)
    }

    // create the view and inflate the layout
    private fun initView() {
        // Attaching to this view must happen before the findViewById calls below, or both lateinit
        // fields would stay unset.
        LayoutInflater.from(context).inflate(R.layout.view_microphone_ptt, this, true)
        circularClipLayout = findViewById(R.id.circularClipLayout)
        audioVisualizerView = findViewById(R.id.av_audio_visualizer)
    }

    /**
     * Check if the touch point is inside the view
     */
    private fun isPointInsideView(x: Float, y: Float): Boolean {
        // Touch coordinates are relative to this view, so the bounds run from 0 to width and from
        // 0 to height, edges included.
        return x >= 0 && x <= width && y >= 0 && y <= height
    }

    /**
     * Start outgoing audio when the button is pressed
     */
    private fun onPttPressed() {
        LoggerModule.provider(MicrophonePttView::class.simpleName ?: "")
            .debug("MicrophonePttView: PTT button pressed")

        // Without the permission the method returns before starting audio, playing haptics or
        // scaling down, so the button gives no sign of a press.
        if (!PluginPermissionManager.ensureRecordAudioPermission()) {
            LoggerModule.provider(MicrophonePttView::class.simpleName ?: "")
                .error("MicrophonePttView: Cannot start PTT; RECORD_AUDIO permission not granted")

            return
        }

        // Start outbound audio
        main.launch {
            // startPTT runs in a coroutine on the main scope, but stopPTT is called directly, so a
            // quick release can be handled before the start finishes.
            pttRepository.startPTT()
        }

        // Haptic feedback
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

        // Scale down animation for visual feedback
        animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start()
    }

    /**
     * Stop outgoing audio when the button is released
     */
    private fun onPttReleased() {
        LoggerModule.provider(MicrophonePttView::class.simpleName ?: "")
            .debug("MicrophonePttView: PTT button released")

        // If the permission was revoked during a press, stopPTT is skipped and the scale is not
        // restored.
        if (!PluginPermissionManager.isRecordAudioPermissionGranted()) {
            LoggerModule.provider(MicrophonePttView::class.simpleName ?: "")
                .warn("MicrophonePttView: Cannot stop PTT; RECORD_AUDIO permission not granted")
            return
        }

        // Stop outbound audio
        pttRepository.stopPTT()

        // Restore scale
        animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start()
    }

    /**
     * Setup touch listener to handle press and release events
     */
    private fun setupTouchListener() {
        setOnTouchListener { v, event ->
            when (event.action) {
                // User first touches the button
                MotionEvent.ACTION_DOWN -> {
                    // A press is ignored while audio is streaming, but true is still returned so
                    // later events of the same gesture keep coming here.
                    if (!isStreamingIncoming && !isStreamingOutgoing) {
                        isPressing = true
                        onPttPressed()
                        // Set pressed state
                        v.isPressed = true
                    }
                    // Always return true to indicate we've handled the event
                    true
                }

                // User moves while touching
                MotionEvent.ACTION_MOVE -> {
                    // If the pointer moves outside the view bounds, stop recording
                    if (!isPointInsideView(event.x, event.y) && isPressing) {
                        // Dragging out of the bounds ends the press at once; moving back inside
                        // does not start it again until a new ACTION_DOWN.
                        isPressing = false
                        onPttReleased()
                        // Clear pressed state
                        v.isPressed = false
                    }
                    true
                }

                // User lifts finger or gesture is canceled
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    // Release handling runs only when a press was accepted, so UP or CANCEL after
                    // an ignored press does nothing.
                    if (isPressing) {
                        isPressing = false
                        onPttReleased()
                        // Clear pressed state
                        v.isPressed = false
                    }
                    true
                }

                // For all other actions, let the system handle it
                else -> false
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startCollectors()
    }

    /**
     * Clean up resources
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Make sure we stop recording if view is detached
        if (isPressing) {
            // A view removed during a press would never get ACTION_UP, so the release runs here
            // before the scope's coroutines are cancelled.
            onPttReleased()
        }

        main.coroutineContext.cancelChildren()
    }
}
