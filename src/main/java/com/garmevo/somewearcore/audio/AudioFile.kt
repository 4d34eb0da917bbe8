/*
 * Ties one file path to one serialized `MediaProto.MediaDto`. `write` builds the DTO from raw
 * bytes and a codec, then overwrites the file; `read` parses it back; `deleteFile` removes it. The
 * secondary constructor makes a fresh path from a uid plus a random UUID, so two instances built
 * from the same uid point at different files. Equality, hash and string form depend only on the
 * path. Both `read` and `write` log failures and return null instead of throwing.
 */
package com.garmevo.somewearcore.audio

import android.content.Context
import android.net.Uri

import com.aldanex.gen.MediaProto
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.common.toByteString
import com.garmevo.somewearcore.internal.extension.build
import com.garmevo.somewearshared.util.LoggerModule

import java.io.File
import java.util.UUID

class AudioFile(val filePath: String) {

    /**
     * Uses the `file` scheme with the path as the scheme-specific part and no fragment.
     */
    val uri : Uri = Uri.fromParts("file", filePath, null)

    constructor(context: Context, uid: String) : this(buildPath(context, uid))

    fun deleteFile() {
        // The boolean result is ignored, so a missing file is not reported.
        File(filePath).delete()
    }

    fun read(): MediaProto.MediaDto? {
        return try {
            // Loads the whole file into memory before parsing.
            MediaProto.MediaDto.parseFrom(File(filePath).readBytes())
        } catch (error: Throwable) {
            LoggerModule.provider(AudioFile::class.simpleName ?: "")
                .error("read: failed to read file; filePath=$filePath", error)
            null
        }
    }

    fun write(content: ByteArray, codec: MediaProto.AudioCodec): MediaProto.MediaDto? {
        return try {
            MediaProto.MediaDto.newBuilder()
                .build {
                    this.content = content.toByteString()
                    audioCodec = codec
                }
                .also { File(filePath).writeBytes(it.toByteArray()) }
        } catch (error: Throwable) {
            LoggerModule.provider(AudioFile::class.simpleName ?: "")
                .error("write: failed to write file; filePath=$filePath", error)
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AudioFile
        return filePath == other.filePath
    }

    override fun hashCode(): Int {
        return filePath.hashCode()
    }

    override fun toString(): String {
        return filePath
    }

    companion object : Log() {
        private fun buildPath(context: Context, uid: String): String {
            // `getFileStreamPath` resolves the name under the app's private files directory. For
            // example, uid `abc` gives a path ending in `files/abc_` followed by a new UUID.
            return context
                .getFileStreamPath("${uid}_${UUID.randomUUID()}")
                .absolutePath
        }
    }
}
