package com.garmevo.somewearcore.audio

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.media.MicrophoneDirection
import android.media.audiofx.AutomaticGainControl
import android.media.audiofx.NoiseSuppressor
import android.os.Build
import com.aldanex.gen.MediaProto
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.extension.chunked
import com.garmevo.somewearcore.extension.sendIfOpen
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel

/**
 * Records microphone audio, encodes it with the given codec and streams the encoded bytes through a channel.
 *
 * @property context The context used for audio recording.
 * @property codec The audio codec for recording.
 * @constructor Creates an instance of AudioRecorderUtil with the specified context and codec.
 */
class AudioRecorderUtil(val context: Context, private val codec: MediaProto.AudioCodec) {
    /**
     * Enumeration representing the result of reading audio bytes for recording.
     */
    enum class RecordBytesResult {
        /**
         * Indicates a successful audio recording operation.
         */
        Success,

        /**
         * Indicates an error occurred during audio reading.
         */
        RecordBytesError,

        /**
         * Indicates that the microphone was stolen by another app and the recording was stopped.
         */
        MicrophoneStolenByAnotherApp
    }

    companion object : Log() {
        internal const val AudioFormatEncoding = AudioFormat.ENCODING_PCM_16BIT
        internal const val SampleRate = 8000

        fun requiredPermissions(): Array<String> {
            return arrayOf(Manifest.permission.RECORD_AUDIO)
        }

        fun isAudioPermissionGranted(context: Context): Boolean {
            return context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        }

        private fun addMicGain16Bit(inputData: ByteArray, gain: Int): ByteArray {
            return with(inputData) {
                val inBuffer = ByteBuffer.wrap(this).order(ByteOrder.LITTLE_ENDIAN)
                // The output has the same length as the input, so the whole read buffer is
                // returned, including bytes past bytesRead.
                val outBuffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN)

                // Reads two bytes per pass; an odd-length input would throw
                // BufferUnderflowException on its final byte.
                while (inBuffer.hasRemaining()) {
                    // Each little-endian 16-bit sample is read as a signed value from -32768 to
                    // 32767.
                    val x = inBuffer.short.toInt()
                    // The boosted value is clamped to the 16-bit range, so overflow clips instead
                    // of wrapping.
                    val boosted = (x * gain).coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt())
                    outBuffer.putShort(boosted.toShort())
                }

                outBuffer.array()
            }
        }
    }

    private var activeJob: Job? = null
    private val scope: CoroutineScope = Scopes.`default`()
    private var channel: Channel<ByteArray>? = null

    /**
     * Notifies the channel with the provided output stream data.
     *
     * @param outputStream The output stream containing the data to be sent to the channel.
     */
    private suspend fun notifyChannel(outputStream: ByteArrayOutputStream) {
        // An empty stream sends nothing, so a flush after a clean stop adds no empty chunk.
        if (outputStream.size() <= 0) return

        val outputData = outputStream.toByteArray()
        // Sent in chunks of at most 100 bytes.
        outputData.chunked(/*size=*/100).forEach { chunk ->
            channel?.sendIfOpen(chunk)
        }
        // Cleared after sending so the next read does not resend the same bytes.
        outputStream.reset()
    }

    /**
     * A helper for [startRecording] that continuously reads audio bytes from the microphone and sends them to the output channel in [channel] in 100-byte chunks.
     *
     * @param minBufferSize The minimum buffer size of the audio record; three times this size is read at once.
     *
     * @return An instance of [RecordBytesResult].
     */
    private suspend fun readAudioBytesInfinitely(minBufferSize: Int): RecordBytesResult {
        val outputStream = ByteArrayOutputStream()
        // Three times the minimum buffer per read, so each encode covers several minimum-sized
        // buffers.
        val outputBuffer = ByteArray(minBufferSize * 3)
        var recorderResult = RecordBytesResult.Success

        // Stops on cancellation or on the first non-Success result, so at most one failure kind is
        // ever reported.
        while (activeJob?.isActive == true && (recorderResult == RecordBytesResult.Success)) {
            val bytesRead = record?.read(outputBuffer, 0, minBufferSize * 3)
            if (bytesRead == null) {
                LoggerModule.provider(AudioRecorderUtil::class.simpleName ?: "")
                    .warn("startRecording: record was nulled prematurely")
                recorderResult = RecordBytesResult.RecordBytesError
                // continue goes back to the condition, which now fails, so this leaves the loop.
                continue
            }
            if (bytesRead < 0) {
                LoggerModule.provider(AudioRecorderUtil::class.simpleName ?: "")
                    .debug("startRecording: error occurred during read; error=$bytesRead")
                recorderResult = RecordBytesResult.RecordBytesError
                continue
            }
            LoggerModule.provider(AudioRecorderUtil::class.simpleName ?: "")
                .trace("startRecording: did read; bytesRead=$bytesRead")
            try {
                // Doubles the amplitude of each 16-bit sample before encoding.
                val gainedBytes = addMicGain16Bit(outputBuffer, /*gain=*/2)

                // A null encoder result skips this read without writing or failing.
                val outputData = codecHelper.encode(gainedBytes) ?: continue

                // Checked after encoding so that data encoded after cancellation is not sent on a
                // channel that may be closing.
                if (activeJob?.isActive != true) break

                // The result is still written and sent below; the loop ends only at the next
                // condition check.
                if (outputData.contentEquals(silentBytes)) {
                    // Another app must have stolen the microphone from us.
                    LoggerModule.provider(AudioRecorderUtil::class.simpleName ?: "")
                        .error("startRecording: detected microphone stolen by another app or home widget")
                    recorderResult = RecordBytesResult.MicrophoneStolenByAnotherApp
                }

                // Same dispatcher and not cancellable, so a stop during the write cannot throw here
                // and skip the releases below.
                withContext(NonCancellable) {
                    outputStream.write(outputData)
                }

                notifyChannel(outputStream)
            } catch (e: IOException) {
                LoggerModule.provider(AudioRecorderUtil::class.simpleName ?: "")
                    .warn("startRecording: write failed", e)
            }
        }
        LoggerModule.provider(AudioRecorderUtil::class.simpleName ?: "")
            .debug("writing to file: outputBuffer.size=${outputStream.size()}")
        // Flushes anything still buffered before the codec is released and the stream closed.
        notifyChannel(outputStream)
        LoggerModule.provider(AudioRecorderUtil::class.simpleName ?: "")
            .debug("startRecording: recording ended; recorderResult=$recorderResult")
        codecHelper.encoderRelease()
        outputStream.close()
        return recorderResult
    }

    private var record: AudioRecord? = null
    private var recorder: MediaRecorder? = null

    private val codecHelper = CodecHelper.from(codec)

    // Encoder output that indicates the microphone delivers nothing, as when another app or home widget holds it.
    private val silentBytes: ByteArray = arrayOf<Short>(
        1, 0, 9, 67, -100, -28, 33, 8,
        1, 0, 9, 67, -100, -28, 33, 8,
        1, 0, 9, 67, -100, -28, 33, 8,
        1, 0, 9, 67, -100, -28, 33, 8,
        1, 0, 9, 67, -100, -28, 33, 8,
        1, 0, 9, 67, -100, -28, 33, 8
    ).map { it.toByte() }.toByteArray()

    /**
     * Starts audio recording asynchronously.
     *
     * @return AudioRecordingStartResult indicating the result of the recording start (success or error).
     */
    @SuppressLint("MissingPermission")
    fun startRecording(): AudioRecordingStartResult {
        if (!isAudioPermissionGranted(context)) {
            LoggerModule.provider(AudioRecorderUtil::class.simpleName ?: "")
                .debug("PTTX startRecording: skip - no permission; codec=$codec")
            return AudioRecordingStartResult.PermissionRequired
        }
        LoggerModule.provider(AudioRecorderUtil::class.simpleName ?: "")
            .debug("startRecording: will start; codec=$codec")

        val minBufferSize = AudioRecord.getMinBufferSize(
            SampleRate,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormatEncoding
        )
        val recorder = AudioRecord(MediaRecorder.AudioSource.MIC, SampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormatEncoding, minBufferSize)
        this.record = recorder
        val audioSessionId = recorder.audioSessionId
        // Recording starts before the effects are created on the same session id.
        recorder.startRecording()
        val agc: AutomaticGainControl? = AutomaticGainControl.create(audioSessionId)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            recorder.setPreferredMicrophoneDirection(MicrophoneDirection.MIC_DIRECTION_TOWARDS_USER)
        }

        val ns: NoiseSuppressor? = NoiseSuppressor.create(audioSessionId)

        // A fresh channel each start; up to 10 chunks are held before a send waits for the
        // consumer.
        this.channel = Channel(/*capacity=*/10)

        // The channel is closed from inside the job with a cause matching the result, so consumers
        // see the failure as an exception on receive. The job starts only once assigned, since the
        // read loop runs while activeJob is active.
        this.activeJob = this.scope.launch(start = CoroutineStart.LAZY) {
            val result = readAudioBytesInfinitely(minBufferSize)
            val error: Exception? = when (result) {
                RecordBytesResult.Success -> null
                RecordBytesResult.RecordBytesError -> AudioRecorderException("Error recording audio")
                RecordBytesResult.MicrophoneStolenByAnotherApp -> MicrophoneStolenException("Microphone stolen by another app")
            }
            // Closing with a null cause ends the stream normally after a Success result.
            channel?.close(/*cause=*/error)
            ns?.release()
            if (AutomaticGainControl.isAvailable()) agc?.release()
        }
        this.activeJob?.start()
        // Non-null here because the channel was assigned just above.
        return AudioRecordingStartResult.Success(channel!!)
    }

    fun stopRecording() {
        LoggerModule.provider(AudioRecorderUtil::class.simpleName ?: "").debug("stopRecording: will stop")
        // Cancelling makes the read loop stop at its next active check and run its flush and
        // release steps.
        activeJob?.cancel()
        activeJob = null
        try {
            // stop() is called only on an initialized record; any throw is logged and the record
            // is still released below.
            if (this.record?.state == AudioRecord.STATE_INITIALIZED) {
                this.record?.stop()
            } else {
                LoggerModule.provider(AudioRecorderUtil::class.simpleName ?: "")
                    .debug("stopRecording: skip - audio record already stopped")
            }
        } catch (e: Throwable) {
            LoggerModule.provider(AudioRecorderUtil::class.simpleName ?: "")
                .error("stopRecording: failed to stop record", e)
        } finally {
            record?.release()
            // Clears the MediaRecorder field; the AudioRecord field keeps its released instance.
            recorder = null
        }
    }
}
