/*
 * Packs local log files into a LogFileList protobuf. Each file is read whole into memory, newest
 * first by modification time. Active files are gzipped and the others are sent as raw bytes. Read
 * errors from readBytes reach the caller, while timestamp errors fall back to 0.
 */
@file:JvmName("LogFileUtilKt")

package com.garmevo.ataklibs.util

import com.google.protobuf.ByteString
import com.aldanex.gen.LogEventProto
import com.garmevo.ataklibs.config.LocalLogFile
import com.garmevo.somewearcore.api.LogModule
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.GZIPOutputStream

/**
 * The result is not null here: with no files, toProto gives null and the list is built empty.
 */
fun List<LocalLogFile>.bundleFileContents(): LogEventProto.LogFileList? {
    val files = toProto()
    return LogEventProto.LogFileList.newBuilder()
        .addAllFiles(files.orEmpty())
        .build()
}

internal fun List<LocalLogFile>.toProto(): List<LogEventProto.LogFile>? {
    if (isEmpty()) return null

    // A file whose timestamp reads as 0 sorts last.
    return sortedByDescending { f -> f.file.safeLastModified() }
        .map { localLogFile: LocalLogFile ->
            val file = localLogFile.file
            val rawLogData = file.readBytes()
            // Only active files are compressed. If gzip yields null, the raw bytes are sent and a
            // debug line is logged.
            val dataToSend = if (localLogFile.isActive) {
                rawLogData.gzip() ?: rawLogData
                    .also {
                        LogModule.logger(List::class.java.simpleName)
                            .debug("readIntoProto: active compression failed; fileName=${file.name}")
                    }
            } else rawLogData
            LogEventProto.LogFile.newBuilder()
                .setData(ByteString.copyFrom(dataToSend))
                .setName(file.name)
                .setCreatedTimestamp(file.safeLastModified())
                .build()!!
        }
        .ifEmpty { null }
}

private fun ByteArray.gzip(): ByteArray? {
    val outByteStream = ByteArrayOutputStream()
    val outStream = GZIPOutputStream(outByteStream)
    outStream.use {
        // Closing the buffered stream first flushes it into the gzip stream, which the outer use
        // then closes.
        val bufferedOutputStream = BufferedOutputStream(it)
        bufferedOutputStream.use { buffered ->
            buffered.write(this)
        }
    }
    // Read only after the streams are closed so the gzip trailer is written.
    return outByteStream.toByteArray()
}

fun File.safeLastModified() = try {
    lastModified()
} catch (_: Throwable) {
    0L
}
