/*
 * Records audio chunks as lines of hex text in a single file under the app's files directory, then
 * sends that file back out as media payload parts through the router. writeRecordedBytes queues
 * each chunk on a serial scope, where a buffered writer is opened on demand in overwrite mode.
 * finishedWrite closes that writer and clears it, so the next chunk starts a fresh file.
 * sendSoundClip reads the file on the IO dispatcher, one line per part, and falls back to a
 * bundled raw resource when the file is empty. The class also acts as a command parser delegate
 * that inspects parsed parcels for media parts.
 */
package com.garmevo.somewearcore.audio

import android.content.Context

import com.aldanex.gen.MediaProto
import com.garmevo.somewearcore.R
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.MediaPayloadPart
import com.garmevo.somewearcore.api.AldanexRouter
import com.garmevo.somewearcore.internal.extension.decodeHex
import com.garmevo.somewearcore.internal.extension.toHex
import com.garmevo.somewearshared.core.api.PayloadInfo
import com.garmevo.somewearshared.core.internal.util.CommandParser
import com.garmevo.somewearshared.core.internal.util.CommandParserDelegateImpl
import com.garmevo.somewearshared.core.internal.util.SharedCommand
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes

import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SoundClipManager(
    val context: Context,
    val router: AldanexRouter,
) : CommandParserDelegateImpl.Delegate {
    /**
     * The leading slash lets this name be appended directly to the absolute files-directory path.
     */
    private val soundFileName = "/soundOutput"
    val soundFileUri = context.filesDir.absolutePath + soundFileName
    /**
     * Null means no recording is open. writeBytesToFile opens the writer and finishedWrite closes
     * it and sets this back to null.
     */
    var activeWriter: BufferedWriter? = null
    val scope = Scopes.serial()
    var isPlaying = false
    var timer: Job? = null

    init {
        // createNewFile returns true only when the file did not already exist. Any existing
        // recording is kept until the next write opens the file.
        File(soundFileUri).createNewFile().let {
            logger.debug("createFile=$it")
        }
    }

    companion object : Log()

    private val commandParser: CommandParser by lazy {
        CommandParser.build(this, false)
    }

    /**
     * The writer is opened with append false, so the first chunk after construction or after
     * finishedWrite replaces the previous recording. Each chunk becomes one hex line, which
     * sendFileAsPayloads decodes line by line.
     */
    private fun writeBytesToFile(bytes: ByteArray) {
        if (activeWriter == null) {
            activeWriter =
                FileOutputStream(soundFileUri, false).writer(Charset.defaultCharset())
                    .buffered()
        }
        val hexString = bytes.toHex()
        // A write that fails throws IOException, which is logged and the chunk dropped.
        try {
            activeWriter?.write(hexString)
            activeWriter?.newLine()
        } catch (e: IOException) {
            logger.error("writeBytesToFile: skip - already closed")
        }
    }

    /**
     * Only Parcel commands whose package type is MediaPart are parsed. Everything else is logged
     * and ignored, and any exception is caught so it never escapes the parser callback.
     */
    override fun commandParserDidParseCommand(parser: CommandParser, command: SharedCommand) {
        try {
            // The safe cast yields null for non-Parcel commands, which then fall through to the
            // "not a part" branch.
            val parcel = (command as? SharedCommand.Parcel)?.data
            if (parcel != null && parcel.package_?.type == com.aldanex.wire.Package.PackageType.MediaPart) {
                parcel.package_?.let { payload ->
                    MediaPayloadPart.parse(payload.data_.toByteArray(), PayloadInfo.buildOutbound())?.let { part ->
                        logger.trace("playing: index=${part.mediaDto.index}")
                        TODO("Implement audio playback if we try to resurect this class")
                    } ?: logger.debug("not a media payload")
                } ?: run { logger.error("package cannot be null") }
            } else {
                logger.debug("not a part")
            }
        } catch (e: Exception) {
            logger.error("exception", e)
        }
    }

    override fun commandParserDidParseInvalidDataLength(parser: CommandParser, length: Int) {
        logger.debug("invalid length")
    }

    override fun commandParserDidError(parser: CommandParser, exception: Exception) {
        logger.debug("exception")
    }

    /**
     * Returns right away. The actual write happens later on the serial scope.
     */
    fun writeRecordedBytes(byteArray: ByteArray) {
        // Each chunk is written in its own coroutine on the serial scope's single thread, so chunks
        // are written one at a time, in the order of these calls.
        scope.launch {
            writeBytesToFile(byteArray)
        }
    }

    fun playLogFileLines(useSoundFile: Boolean = true) {
    }

    /**
     * Runs on the serial scope's thread after the chunks handed over before it are written.
     */
    suspend fun finishedWrite() = withContext(Scopes.serialThreadContext) {
        logger.debug("finishedWrite: start")
        activeWriter?.close()
        activeWriter = null
    }

    /**
     * Blocks while reading and sending. Chunks still buffered in the writer are not in the file
     * until finishedWrite closes it. Each line's position becomes the part index, so a three-line
     * file sends parts 0, 1 and 2 in order.
     */
    fun sendFileAsPayloads(targetUser: Long, workspaceId: Long) {
        logger.debug("sendFileAsPayloads: start; file=$soundFileUri")
        val audioCodec = MediaProto.AudioCodec.AudioCodecOpus
        // if no audio clip file available, see if bundled resource is available.
        val file = File(soundFileUri)
        // length() is 0 both for an empty file and for a missing one, so either case sends the
        // bundled clip instead.
        val readBufferedReader = if (file.length() <= 0)
            // we do not yet have any recordings to send.
            // treat sound clip as a media stream.
            context.resources.openRawResource(R.raw.sound_file).reader(Charset.defaultCharset()).buffered()
        else file.reader(Charset.defaultCharset()).buffered()

        // useLines closes the reader once the sequence is consumed, even if decoding or sending
        // throws.
        readBufferedReader.useLines { lineSequence ->
            lineSequence.forEachIndexed { index, line ->
                val data = line.decodeHex()
                val mediaPayloadPart = AudioRecordPart(data, audioCodec, index).toMediaPayloadPart(targetUser, workspaceId)
                router.send(mediaPayloadPart)
            }
        }
        logger.debug("sendFileAsPayloads: finished")
    }

    /**
     * Moves the blocking file read and the sends off the caller's thread.
     */
    suspend fun sendSoundClip(targetUser: Long, workspaceId: Long) = withContext(Dispatchers.IO) {
        sendFileAsPayloads(targetUser, workspaceId)
    }

}
