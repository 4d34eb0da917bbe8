/*
 * Speaks a scripted push-to-talk conversation, one message index at a time, through PTTRepository.
 * initialize sets the starting index, then waits for the first Connected device state to mark the
 * controller initialized and play. The init block watches the incoming-audio flag, and each time
 * streaming stops after initialization it advances the index and plays again. playNextMessage
 * speaks only messages whose userId equals myUserId. startAutomatedPlayback runs a separate loop
 * that repeats a fixed phrase.
 */
package com.garmevo.ataklibs.audio

import android.content.Context
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.audio.PTTRepository
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.util.Scopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PttConversationController(
    private val context: Context,
    val myUserId: String? = null,
    val pttRepository: PTTRepository,
) : HasDeviceUtil {

    /**
     * Lookups below return null, 0 or an empty list when this or its parts are null.
     */
    private var testConversation: PTTTestConversation? = null
    val scope = Scopes.default()
    /**
     * Advanced in two places: by the streaming collector before each play, and by playNextMessage
     * after a send.
     */
    var nextIndex = 0
    /**
     * Set once, on the first Connected state, so stream-end events before connection leave
     * nextIndex unchanged.
     */
    private var initialized = false
    var playbackJob: Job? = null
    /**
     * Milliseconds, so 10 seconds; used both for the first wait and for each repeat of
     * timedPlayback.
     */
    val PLAYBACK_DELAY = 10000L

    init {
        loadTestConversation()

        pttRepository.isStreamingIncomingAudioFlow.onEach {
            isStreaming -> LogModule.logger(PttConversationController::class.java.simpleName).debug("isstreaming: $isStreaming initialized: $initialized")
            // Example: with nextIndex 0, a true-then-false stream bumps the index to 1 and plays
            // message 1 if it belongs to myUserId.
            if(!isStreaming && initialized) {
                nextIndex++;
                playNextMessage()
            }
        }.launchIn(scope)
    }

    suspend fun initialize() {
        // Set before collecting connection state, so the first play reads this index.
        nextIndex = startingIndex();
        LogModule.logger(PttConversationController::class.java.simpleName).debug("setting starting index to ${nextIndex} for userId: ${myUserId}")
        deviceUtil.connectionState.onEach { connectionState ->
            if (connectionState == DeviceConnectionState.Connected && !initialized) {
                LogModule.logger(PttConversationController::class.java.simpleName).debug("Device connected, starting conversation at index $nextIndex")
                initialized = true
                playNextMessage()
            }
        }.launchIn(scope)
    }

    fun loadTestConversation(): PTTTestConversation? {
        return null
    }

    private fun startingIndex(): Int {
        // The result of this check is not used; the starting index is always 0
        this.myUserId?.contains("1")
        return 0
    }

    private fun timedPlayback() {
        try {
            LogModule.logger(PttConversationController::class.java.simpleName).debug("PTTX timedPlayback called")
            // Each run calls timedPlayback again after sending, so the phrase repeats every
            // PLAYBACK_DELAY plus send time; playbackJob holds only the latest iteration.
            playbackJob = Scopes.default().launch {
                delay(PLAYBACK_DELAY)
                val result = pttRepository.sendTextOverPtt(
                    context,
                    "Stand by for further instructions. Over.",
                    "en-us-x-iob-local"
                )
                LogModule.logger(CoroutineScope::class.java.simpleName).debug("PTTX ptt over; calling timedPlayback result: $result")
                timedPlayback()
            }
        } catch (ex: Exception) {
            LogModule.logger(PttConversationController::class.java.simpleName).error("PTTX Error in timedPlayback: ${ex.message}")
        }
    }

    private suspend fun playNextMessage() {
        // Waits one second before reading nextIndex.
        delay(1000)

        val message = getMessage(nextIndex)
        // A null message has a null userId, so with a null myUserId this check passes and the null
        // check below returns instead.
        if(message?.userId != this.myUserId) {
            LogModule.logger(PttConversationController::class.java.simpleName).debug("Skipping other users message $nextIndex timestamp: ${message?.timestamp}")
            return;
        }

        if (message == null) {
            return
        }

        val contact = getUser(message.userId!!)
        val fullMessage = "${contact?.name}: ${message.message}"
        LogModule.logger(PttConversationController::class.java.simpleName).debug("Playing message $nextIndex: $fullMessage")

        // The sender's voiceId picks the voice; the !! operators throw if the text, user or voice
        // is missing.
        this.pttRepository.sendTextOverPtt(context, message.message!!, contact!!.voiceId!!)

        LogModule.logger(PttConversationController::class.java.simpleName).debug("incrementing from ${nextIndex} to ${nextIndex + 1}")
        nextIndex++
    }

    fun startAutomatedPlayback() {
        // timedPlayback waits another PLAYBACK_DELAY itself, so the first phrase is spoken about
        // 20 seconds after this call.
        scope.launch {
            // Start with a delay
            delay(PLAYBACK_DELAY)
            timedPlayback()
        }
    }

    fun getMessageCount(): Int {
        if (testConversation != null && testConversation!!.conversation != null) {
            return testConversation!!.conversation!!.size
        }
        return 0
    }

    fun getMessage(index: Int): PTTTestConversation.Message? {
        if (testConversation == null || testConversation!!.conversation == null) {
            LogModule.logger(PttConversationController::class.java.simpleName).error( "testConversation or conversation is null")
            return null
        }
        // Valid indices run from 0 to size - 1; anything else logs and gives null.
        if (index < 0 || index >= testConversation!!.conversation!!.size) {
            LogModule.logger(PttConversationController::class.java.simpleName).error( "Index out of bounds: $index")
            return null
        }
        return testConversation!!.conversation!![index]
    }

    fun getUser(userId: String): PTTTestConversation.PttUser? {
        if (testConversation == null || testConversation!!.users == null) {
            return null
        }
        // Gives null when userId has no entry in the map.
        return testConversation!!.users!![userId]
    }

    // Convenience method to get all messages
    fun getAllMessages(): List<PTTTestConversation.Message?>? {
        // Returns the conversation list, which may itself be null, when a conversation is loaded;
        // otherwise a new empty list.
        if (testConversation != null) {
            return testConversation!!.conversation
        } else {
            return ArrayList<PTTTestConversation.Message?>()
        }
    }

    // Structure of the test conversation
    class PTTTestConversation {
        /**
         * Keyed by the same id stored in Message.userId, which getUser uses to find the speaker.
         */
        var users: Map<String, PttUser>? = null
        var conversation: MutableList<Message?>? = null
        class PttUser {
            var callsign: String? = null
            var voiceId: String? = null
            var name: String? = null
            var rank: String? = null
        }

        class Message {
            /**
             * Compared with myUserId to decide whether this controller speaks the message.
             */
            var userId: String? = null
            var message: String? = null
            /**
             * Only read for the skip log.
             */
            var timestamp: String? = null
        }
    }
}
