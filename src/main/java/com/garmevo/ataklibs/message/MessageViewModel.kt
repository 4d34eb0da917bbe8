package com.garmevo.ataklibs.message

import io.reactivex.subjects.BehaviorSubject as l4
import io.reactivex.disposables.CompositeDisposable as oe
import io.reactivex.subjects.PublishSubject as pc0

import com.aldanex.wire.FeatureInfo
import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.util.PluginPermissionManager
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.ataklibs.view.BaseViewModel
import com.garmevo.ataklibs.view.AldanexMap
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.audio.PTTRepository
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.source.HasFeatureFlags
import com.garmevo.uicomponent.util.RecordingState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * View model for the messaging views and their push-to-talk state.
 */
class MessageViewModel(
    val mapView: AldanexMap,
    val pttRepository: PTTRepository
) : BaseViewModel(), HasRealm, HasFeatureFlags, HasDeviceUtil {
    val disposable = oe()
    val scope: CoroutineScope = Scopes.default()

    companion object : Log()

    /** Title of the current conversation. */
    val conversationTitle: l4<String> = l4.createDefault("")

    /** Subtitle of the current conversation. */
    val conversationSubtitle: l4<String> = l4.createDefault("")

    /** Text currently entered by the user. */
    val inputText: l4<String> = l4.createDefault("")

    /** Emits requests for the messages to show. */
    val messagesSubject: pc0<MessagesRequest> = pc0.create()

    /** Whether backhaul is enabled. */
    val isBackhaulEnabled: l4<Boolean> = l4.create()

    private val _recordingState = MutableStateFlow<RecordingState>(RecordingState.Hidden)

    private var audioJob: Job? = null

    /** Current PTT recording state. */
    val recordingState: StateFlow<RecordingState> = _recordingState

    init {
        onCreate()
        subscribeToAllowedInteractionChanges()
    }

    /**
     * Configures available pieces of UI based on current state.
     *
     * Hides the microphone unless this device is connected to a node and the input text is blank.
     * Disables microphone during incoming audio stream.
     */
    private suspend fun configureAllowedInteractions() {
        audioJob?.cancel()
        // Hides the microphone and returns when the radio feature or node role is absent.
        if (!isPttCapable()) {
            _recordingState.emit(RecordingState.Hidden)
            return
        }

        // Both a live connection and node role are required; either one missing hides the
        // microphone.
        if (deviceUtil.connectionState.value != DeviceConnectionState.Connected || !deviceUtil.isNode) {
            _recordingState.emit(RecordingState.Hidden)
        } else {
            if (inputText.value!!.isBlank()) {
                _recordingState.emit(RecordingState.Ready)
            } else {
                //Disable microphone if the user has input text while connected to a node
                _recordingState.emit(RecordingState.Hidden)
            }
        }

        // Each call replaces the previous collector, which is cancelled at the start of this
        // function.
        audioJob = pttRepository.isStreamingIncomingAudioFlow
            .onEach { isStreaming ->
                //Disable microphone if an incoming audio stream is detected
                val state =
                    if (deviceUtil.connectionState.value != DeviceConnectionState.Connected || !deviceUtil.isNode) {
                        RecordingState.Hidden
                    } else if (isStreaming) {
                        RecordingState.BlockedByIncomingAudio
                    } else {
                        RecordingState.Ready
                    }

                // The latest emission wins; the connection and node conditions above keep the
                // microphone hidden, while the Hidden set above for non-blank input is overwritten.
                _recordingState.emit(state)
            }
            .launchIn(scope)
    }

    /** Starts observing connection and firmware version changes that affect allowed interactions. */
    private fun subscribeToAllowedInteractionChanges() {
        // Connection and firmware flows each re-evaluate allowed interactions on every change,
        // including their initial value if they replay one.
        deviceUtil.connectionState
            .onEach {
                configureAllowedInteractions()
            }
            .launchIn(scope)
        deviceUtil.firmwareVersion
            .onEach {
                configureAllowedInteractions()
            }
            .launchIn(scope)
    }

    /** Releases the subscriptions held by the view model. */
    fun clear() {
        // Only the disposable is released; coroutines launched in scope are not cancelled here.
        disposable.dispose()
    }

    /**
     * Both the Radio feature flag and node role must hold; configureAllowedInteractions returns
     * early otherwise.
     */
    fun isPttCapable(): Boolean {
        return featureFlags.hasFeature(FeatureInfo.FeatureName.Radio) && deviceUtil.isNode
    }

    /** Clears subscriptions before the view model is discarded. */
    override fun onCleared() {
        super.onCleared()
        clear()
        scope.cancel()
    }

    /**
     * Starts push-to-talk recording.
     */
    suspend fun startRecording() {
        // Recording is refused and the state is left untouched when the permission cannot be
        // obtained.
        if (!PluginPermissionManager.ensureRecordAudioPermission()) {
            LogModule.logger(MessageViewModel::class.java.simpleName)
                .error("MessageViewModel: Cannot start PTT; RECORD_AUDIO permission not granted")
            return
        }
        _recordingState.emit(RecordingState.Recording)

        // The state returns to Ready only after startPTT returns, so Recording lasts for the
        // duration of that call.
        pttRepository.startPTT()
        _recordingState.emit(RecordingState.Ready)
    }

    /**
     * Stops push-to-talk recording.
     */
    suspend fun stopPtt() {
        // Without permission the repository is not stopped, but the state is still reset to Ready
        // so the UI does not stay stuck in Recording.
        if (!PluginPermissionManager.isRecordAudioPermissionGranted()) {
            LogModule.logger(MessageViewModel::class.java.simpleName)
                .warn("MessageViewModel: Cannot stop PTT; RECORD_AUDIO permission not granted")
            _recordingState.emit(RecordingState.Ready)
            return
        }
        pttRepository.stopPTT()
        _recordingState.emit(RecordingState.Ready)
    }
}
