/*
 * Turns push-to-talk repository flows into one display state for radio transmissions. Three
 * collectors run on a shared main scope and all write the same state flow, so the last emission
 * from any of them wins. The incoming and outbound collectors switch between Hidden and Visible.
 * The visualizer collector only updates a state that is already Visible, filling in audio bytes
 * and a sender callsign looked up through Realm. Calling clear() cancels all three collectors.
 */
package com.garmevo.ataklibs.model

import com.garmevo.ataklibs.App
import com.garmevo.ataklibs.contact.ContactSourceImpl
import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.audio.PTTRepositoryImpl
import com.garmevo.somewearcore.bluetoothheadset.RecordingEvent
import com.garmevo.somewearshared.util.Scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RadioTransmissionViewModel(
    private val pttRepository: PTTRepositoryImpl = App.container.getSource(PTTRepositoryImpl::class),
    val contactSourceImpl: ContactSourceImpl = App.container.getSource(ContactSourceImpl::class)
) : HasRealm {
    /**
     * All three collectors run on this scope, so one cancel in clear() stops every state update.
     */
    private val scope: CoroutineScope = Scopes.main()
    private val _uiState = MutableStateFlow<RadioTransmissionUiState>(RadioTransmissionUiState.Hidden)
    val uiState: StateFlow<RadioTransmissionUiState> = _uiState.asStateFlow()

    init {
        observeVisualizer()
        observeIncomingAudio()
        observeOutboundAudio()
    }

    /**
     * A false value sets Hidden, whatever state an outbound transmission last wrote.
     */
    private fun observeIncomingAudio() {
        pttRepository.isStreamingIncomingAudioFlow
            .onEach { isInbound ->
                _uiState.value = if (!isInbound) {
                    RadioTransmissionUiState.Hidden
                } else {
                    // Audio starts empty and the elapsed time is unknown; the visualizer collector
                    // fills in bytes and the sender later.
                    RadioTransmissionUiState.Visible(
                        showIncomingLabel = true,
                        mode = RadioMode.Incoming,
                        audioData = byteArrayOf(),
                        elapsedTime = null
                    )
                }
            }
            .launchIn(scope)
    }

    private fun observeOutboundAudio() {
        pttRepository.outboundAudioStateFlow
            .drop(1)
            .onEach { pttState ->
                _uiState.value = if (pttState.event == RecordingEvent.InProgress) {
                    RadioTransmissionUiState.Visible(
                        showIncomingLabel = false,
                        mode = RadioMode.Outbound,
                        audioData = pttState.visualizerData,
                        elapsedTime = pttState.elapsedTimeMillis
                    )
                } else {
                    RadioTransmissionUiState.Hidden
                }
            }
            .launchIn(scope)
    }

    private fun observeVisualizer() {
        pttRepository.visualizerFlow
            .onEach { vizData ->
                val current = _uiState.value
                // Visualizer data alone never makes the display visible; it is dropped while the
                // state is Hidden.
                if (current is RadioTransmissionUiState.Visible) {
                    val contact = contactSourceImpl.findContactByUserAccountId(realm(), vizData.sourceUserId.toString())
                    LogModule.logger(RadioTransmissionViewModel::class.java.simpleName).debug("RadioTransmissionViewModel Found contact for userId ${vizData.sourceUserId}: ${contact?.callsign}")
                    // A missing contact or a blank callsign both give "Unknown".
                    val senderName = if (contact?.callsign.isNullOrBlank()) "Unknown" else contact?.callsign
                    // copy keeps the mode, elapsed time and label flag from the current state.
                    _uiState.value = current.copy(
                        audioData = vizData.decodedBytes,
                        senderName = senderName
                    )
                }
            }
            .launchIn(scope)
    }

    fun clear() {
        scope.cancel()
    }
}
