/*
 * Plays audio either as whole files taken from a queue or as streamed parts decoded on arrival,
 * both through a 16-bit mono 8 kHz streaming AudioTrack. Files move from enqueue to
 * selectNextFile, which starts the queue head; startPlaying decodes it on the IO dispatcher and
 * writes the PCM, and stopPlaying then releases the track, drops the file and picks the next one.
 * Streamed parts from enqueuePart share the same activeTrack field, keep a codec helper for as
 * long as the codec is unchanged, and publish each decoded chunk to visualizerFlow. Most state
 * changes are launched on one shared scope rather than applied on the caller's thread.
 */
package com.garmevo.somewearcore.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import com.aldanex.gen.MediaProto
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.api.MediaPayloadPart
import com.garmevo.somewearshared.util.Scopes
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AudioPlayerQueueImpl : AudioPlayerQueue {

    companion object : Log()

    /**
     * The queue, the active file and track, the codec helper and the paused flag are all changed
     * inside launches on this scope.
     */
    private val scope = Scopes.serial()
    /**
     * The playing file stays at the head until stopPlaying removes it or it fails to read.
     */
    private val queue = LinkedList<AudioFile>()
    /**
     * While this is non-null, selectNextFile will not start another file.
     */
    private var activeFile: AudioFile? = null
    private var activeTrack: AudioTrack? = null
    private var codecHelper: CodecHelper? = null
    /**
     * Codec of the last streamed part; codecHelper is rebuilt only when it changes.
     */
    private var prevCodec: MediaProto.AudioCodec? = null
    /**
     * Index of the last streamed part, used to detect gaps.
     */
    private var prevIndex = 0
    private var paused = false

    //== Debugging
    private var sourceUserId: Long = 0
    /**
     * When true, decoded stream PCM is collected in fileOutputStreamAry and saved by
     * stopStreamPlayback.
     */
    private var writeClipToFile = false
    private var fileOutputStreamAry: ArrayList<ByteArray>? = null
    /**
     * Set by enqueuePart; writeMp3ToFile needs it for filesDir, so saving before any part arrives
     * throws.
     */
    private lateinit var context: Context

    //== Setup for AudioTrack streams, 16-bit PCM 8khz mono
    private fun createAudioTrack(): AudioTrack {
        val minBufSize = AudioTrack.getMinBufferSize(
            8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT
        )
        val audioAttributes =
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
        val audioFormat =
            AudioFormat.Builder().setSampleRate(8000)
                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .build()

        // The buffer is five times the minimum, and play() is called at once so that stream-mode
        // writes are heard as they arrive.
        val audioTrack = AudioTrack(
            audioAttributes, audioFormat, minBufSize * 5, AudioTrack.MODE_STREAM, 0
        )
        audioTrack.play()
        return audioTrack
    }

    /**
     * Uses peek, not poll, so the file remains queued during playback.
     */
    private suspend fun selectNextFile() {
        if (activeFile != null) {
            logger().debug("selectNextFile: skip – file already active")
            return
        }
        if (paused) {
            logger().debug("selectNextFile: skip - paused")
            return
        }

        val nextFile = queue.peek()
        if (nextFile == null) {
            logger().debug("selectNextFile: skip - queue is empty")
            return
        }

        startPlaying(nextFile)
    }

    /**
     * Returns true only when decoding produced PCM that was written to the track.
     */
    private suspend fun startPlaying(activeFile: AudioFile): Boolean {
        logger().debug("startPlaying: will start; file=${activeFile}")

        val mediaDto = activeFile.read()
        if (mediaDto == null) {
            logger().debug("startPlaying: failed to read file")
            queue.remove(activeFile)
            // Moves straight on to the next queued file; repeated unreadable files are removed one
            // after another.
            selectNextFile()
            return false
        }

        val audioTrack = createAudioTrack()
        activeTrack = audioTrack
        this.activeFile = activeFile

        // decoderRelease runs in finally, so the helper is freed whether decoding succeeds or
        // throws.
        return withContext(Dispatchers.IO) {
            val codecHelper = CodecHelper.from(mediaDto.audioCodec)
            val content = mediaDto.content.toByteArray()
            val responsePcm = try {
                codecHelper.decode(content)
            } catch (e: Throwable) {
                logger().error("startPlaying: decoding failed", e)
                // This releases the track and removes the file, then continues with the next one.
                stopPlaying()
                return@withContext false
            } finally {
                codecHelper.decoderRelease()
            }

            responsePcm?.let { pcm ->
                val result = audioTrack.write(pcm, 0, pcm.size)
                if (result <= 0) {
                    logger().debug("startPlaying: failed to write audio; error=$result")
                }
                // The identity check skips stopping if a different track has become active since,
                // for example after a pause and resume.
                scope.launch { if (activeTrack === audioTrack) stopPlaying() }
                true
            } ?: run {
                scope.launch { if (activeTrack === audioTrack) stopPlaying() }
                false
            }
        }
    }

    //- stop plays and removes file by default
    private fun stopPlaying(removeFromQueue: Boolean = true) {
        // The track and file are read inside the launch, so they are whatever is active when it
        // runs, not when it was called.
        scope.launch {
            val audioTrack = activeTrack
            val file = activeFile
            logger().debug("stopPlaying: will stop; file=${file}, ${" track=$audioTrack, "}")
            try {
                audioTrack?.stop()
                audioTrack?.release()
            } catch (_: Throwable) {
            }
            // Matches by filePath and removes only the first match, so a second entry with the
            // same path stays queued.
            if (removeFromQueue && file != null && queue.isNotEmpty()) {
                for (queuedFile in queue) {
                    if (queuedFile.filePath == file.filePath) {
                        queue.remove(queuedFile)
                        break
                    }
                }
            }
            activeFile = null
            activeTrack = null
            // Waits one second only when another file is waiting; with an empty queue it goes
            // straight to selectNextFile, which then does nothing.
            if (queue.isNotEmpty()) {
                //- give a moment to breathe between tracks
                delay(1000L)
            }
            selectNextFile()
        }
    }

    /**
     * Starts with an empty sample and source user 0.
     */
    private val _visualizerFlow = MutableStateFlow(AudioPlayerViewState(ByteArray(0), 0))
    override val visualizerFlow: StateFlow<AudioPlayerViewState> = _visualizerFlow
    override val trackWritteFlow = MutableStateFlow<TrackInfo?>(TrackInfo())

    private fun writeMp3ToFile(mp3ByteList: ArrayList<ByteArray>?) {
        val outputFileName = "/streamed_audio_${System.currentTimeMillis()}.mp3"
        logger().debug("writeMp3ToFile: writing to file $outputFileName")
        // The source user and file name are published before the audio is written.
        trackWritteFlow.value = TrackInfo(sourceUserId.toString(), outputFileName)
        val outputFilePath = context.filesDir.toString() + outputFileName

        val audioFileWriter = AudioFileWriter(
            outputFilePath,
            sampleRate = 8000,
            channels = 1
        ) // specify stereo or mono and sample rate
        val pcm = pack(mp3ByteList)
        try {
            audioFileWriter.writeAudioData(pcm)
        } finally {
            // The collected chunks are cleared even if writing fails, so the next clip starts
            // empty.
            mp3ByteList?.clear()
            audioFileWriter.close()
        }
    }

    //=========================================================================
    //= AudioPlayerQueue Interface Methods
    //=========================================================================

    override fun clear() {
        logger().debug("clear: clear; queueSize=${queue.size}")
        scope.launch {
            queue.clear()
            // Passing false avoids a search of the now-empty queue; playback simply ends.
            stopPlaying(false)
        }
    }

    override fun enqueue(audioFile: AudioFile) {
        logger().debug("enqueuing: start; audioFile=${audioFile}, queueSize=${queue.size}")

        scope.launch {
            // Only adds; playback begins only when resume or the end of a previous file calls
            // selectNextFile.
            queue.add(audioFile)
        }
    }

    override fun enqueuePart(context: Context, part: MediaPayloadPart) {
        this.context = context
        logger().trace(
            "enqueuePart: start; parcelId=${part.parcelId}; codec=${part.mediaDto.audioCodec}; index=${part.mediaDto.index}" +
                    " sourceUserId=${part.routingInfo.sourceUserId}"
        )

        scope.launch {
            if (writeClipToFile && fileOutputStreamAry == null) {
                fileOutputStreamAry = arrayListOf()
            }
            // The stream track is created on the first part and reused until stopStreamPlayback
            // releases it.
            if (activeTrack == null) {
                activeTrack = createAudioTrack()
            }

            part.mediaDto.let { mediaDto ->
                if (codecHelper == null || prevCodec != mediaDto.audioCodec) {
                    codecHelper?.decoderRelease()
                    codecHelper = null

                    prevCodec = mediaDto.audioCodec
                    codecHelper = CodecHelper.from(mediaDto.audioCodec)
                }

                val content = mediaDto.content.toByteArray()
                // A decode failure gives null, so that part is skipped but its index is still
                // recorded below.
                val codecRes = try {
                    codecHelper?.decode(content)
                } catch (e: Throwable) {
                    logger().error("startPlayingParts: decoding failed", e)
                    null
                }

                codecRes?.let { pcm ->
                    logger().trace("streamParts: will play stream size=${pcm.size}; index=${mediaDto.index}")
                    activeTrack?.write(pcm, 0, pcm.size)
                    _visualizerFlow.emit(AudioPlayerViewState(pcm, part.routingInfo.sourceUserId))

                    if (writeClipToFile) {
                        sourceUserId = part.routingInfo.sourceUserId
                        fileOutputStreamAry!!.add(pcm)
                    }

                    val count = activeTrack?.underrunCount
                    logger().trace("streamParts: underrun count=${count}")
                }

                // Index 0 starts a new sequence; with indices 0, 1, 3, the part with index 3 finds
                // prevIndex 1 instead of 2, logs an error and is still played.
                if (mediaDto.index == 0) {
                    prevIndex = 0
                } else {
                    if (prevIndex != mediaDto.index - 1) {
                        logger().error("streamParts: index out of order")
                    }
                }
                prevIndex = mediaDto.index
            }
        }
    }

    override fun pause() {
        logger().debug("pause: start; activeFile=${activeFile}")
        // The file is stopped but kept at the queue head, so resume restarts it from the
        // beginning.
        scope.launch { paused = true }
        stopPlaying(false)
    }

    override fun resume() {
        logger().debug("resume: start; activeFile=${activeFile}")
        scope.launch {
            paused = false
            selectNextFile()
        }
    }

    /**
     * Unlike pause, this removes the current file and moves on to the next unless playback is
     * paused.
     */
    override fun stop() {
        logger().debug("stop: start; activeFile=${activeFile}")
        stopPlaying()
    }

    override fun stopStreamPlayback() {
        logger().debug("stopStreamPlayback: start: writeClipToFile=${writeClipToFile}")

        // The clip is saved on the caller's thread before the track release is scheduled.
        if (writeClipToFile) {
            writeMp3ToFile(fileOutputStreamAry) //- make an .mp3 from the packets
        }

        logger().debug("stopStreamPlayback: will stop")
        scope.launch {
            try {
                activeTrack?.stop()
                activeTrack?.release()
                activeTrack = null
            } catch (_: Throwable) {
            }

            // Releasing and clearing the helper makes the next streamed part build a fresh one.
            codecHelper?.decoderRelease()
            codecHelper = null
        }
    }
}
