/*
 * Plays raw sound resources through one reused MediaPlayer, and all player work runs on a private
 * single-thread coroutine scope. Each play call launches a coroutine that stops any sound already
 * running, resets the player, loads the resource and prepares it in the background. The coroutine
 * then stays suspended until the sound completes or a state error occurs. The isPlaying flag
 * tracks whether a sound is running, and release() drops the player, which the next play call
 * rebuilds.
 */
package com.garmevo.somewearcore.api

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import com.garmevo.somewearcore.extension.resumeIfActive
import com.garmevo.somewearcore.internal.util.tryOrNull
import com.garmevo.somewearshared.util.LoggerModule
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class SoundPlayerImpl(val context: Context) : SoundPlayer {
    /**
     * Written by the scope's coroutines and set to null by release(); when it is null, the next
     * play call builds a new player.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * All launches share this one thread and run in the order they were queued, so the player set
     * up in init is ready before any play call queued after it.
     */
    private val playerThreadContext = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val scope = CoroutineScope(playerThreadContext + Job())

    /**
     * True from the start of a play until it completes or fails, so a new play can tell that an
     * older sound must be stopped first.
     */
    private val isPlaying = AtomicBoolean(false)

    companion object : Log()

    init {
        scope.launch { mediaPlayer = createNewMediaPlayer() }
    }

    private suspend fun createNewMediaPlayer(): MediaPlayer {
        // The player is always built on the player thread, whatever thread the caller is on.
        return withContext(playerThreadContext) {
            LoggerModule.provider(CoroutineScope::class.simpleName ?: "").debug("createNewMediaPlayer: start")
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            mediaPlayer
        }
    }

    private suspend fun playInternal(resId: Int, shouldLoop: Boolean): Boolean {
        // The media player may have been released; recreate it before playing.
        if (mediaPlayer == null) {
            LoggerModule.provider(SoundPlayerImpl::class.simpleName ?: "").warn("media player missing; creating new one")
            mediaPlayer = createNewMediaPlayer()
        }

        return suspendCancellableCoroutine { continuation ->
            mediaPlayer?.let { mp ->
                try {
                    // The flag goes from false to true only if no sound is marked as playing;
                    // otherwise the running sound is stopped, and any error from stop is dropped.
                    if (isPlaying.compareAndSet(false, true)) {
                        LoggerModule.provider(SoundPlayerImpl::class.simpleName ?: "").debug("play: start; shouldLoop=$shouldLoop")
                    } else {
                        LoggerModule.provider(SoundPlayerImpl::class.simpleName ?: "")
                            .debug("play: start - terminating currently playing sound for new one")

                        tryOrNull { mp.stop() }
                    }

                    // Reset the player before loading the new source
                    mp.reset()

                    val afd = context.resources.openRawResourceFd(resId)
                    mp.setDataSource(afd)
                    // setDataSource is done with the descriptor once it returns, so it is closed
                    // right away.
                    afd.close()

                    mp.prepareAsync()
                    mp.isLooping = shouldLoop

                    // Playback starts only once the background preparation finishes.
                    mp.setOnPreparedListener {
                        LoggerModule.provider(SoundPlayerImpl::class.simpleName ?: "").debug("play: starting...")
                        mp.start()
                    }

                    // Resets the player, clears the flag and resumes playInternal with true.
                    mp.setOnCompletionListener {
                        mp.reset()
                        isPlaying.set(false)
                        continuation.resumeIfActive(true)
                    }
                } catch (e: IllegalStateException) {
                    LoggerModule.provider(SoundPlayerImpl::class.simpleName ?: "").error("play: failed", e)
                    isPlaying.set(false)
                    continuation.resumeIfActive(false)
                    // After an error, a new player is built on the same thread, after this
                    // coroutine.
                    scope.launch { mediaPlayer = createNewMediaPlayer() }
                }
            }
        }
    }

    override fun playAsync(resId: Int) {
        // The Boolean result of playInternal is ignored.
        scope.launch { playInternal(resId, false) }
    }

    override fun playLoopingAsync(resId: Int) {
        scope.launch { playInternal(resId, true) }
    }

    override fun release() {
        LoggerModule.provider(SoundPlayerImpl::class.simpleName ?: "").warn("release: releasing media player")
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
