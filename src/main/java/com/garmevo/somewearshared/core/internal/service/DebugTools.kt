/*
 * Formats debug records of inbound and outbound traffic and passes them to a pluggable
 * FileHandler. Package payloads are decoded by PackageType into typed messages, commands go
 * through the optional Serializer along with their raw bytes, and other objects are serialized or
 * stringified. Every path ends in logString, which splits the text on an optional separator before
 * writing it. Each logData and logPackage overload first checks shouldLog, which needs both the
 * build's debug flag and loggingEnabled.
 */
package com.garmevo.somewearshared.core.internal.service

import com.aldanex.tak.wire.TakShape
import com.aldanex.wire.CreateWaypoint
import com.aldanex.wire.File
import com.aldanex.wire.FileMetadata
import com.aldanex.wire.ForecastDto
import com.aldanex.wire.MediaDto
import com.aldanex.wire.MediaPartDto
import com.aldanex.wire.MessageDto
import com.aldanex.wire.MessageReaction
import com.aldanex.wire.Package
import com.aldanex.wire.PackageList
import com.aldanex.wire.SosMessageDto
import com.aldanex.wire.TrackingSessionDto
import com.aldanex.wire.UserAccountDto
import com.aldanex.wire.UserIdentityDto
import com.aldanex.wire.WorkspaceResponse
import com.garmevo.somewearshared.core.internal.util.SharedCommand
import com.garmevo.somewearshared.util.BuildConfig
import java.io.IOException

object DebugTools {

    /**
     * shouldLog requires this and BuildConfig.debug to both be true before any logData or
     * logPackage call proceeds.
     */
    private val loggingEnabled = false

    /**
     * Set by callers; when null, each call falls back to toString of the data or bytes.
     */
    var serializer: Serializer? = null
    /**
     * Receives the finished text from logString; when null, the text is built but nothing is
     * written.
     */
    var fileHandler: FileHandler? = null

    // Data containing any of these substrings is not logged
    val typeFilters = arrayListOf(
        "average_rssi"
    )

    /**
     * Passed through to FileHandler.writeToFile; logData(Any) also prefixes its text with the
     * constant's name.
     */
    enum class Type {
        OUTBOUND_PACKAGE_STREAM,
        INBOUND_PERIPHERAL,
        INBOUND_NOTIFICATION,
        INBOUND_REST_API,
        INBOUND_PACKAGE_STREAM,
        OUTBOUND_PERIPHERAL
    }

    interface Serializer {
        fun serialize(data: Any): String

        /**
         * This overload gets the command's class simple name and the raw bytes as well as the
         * object.
         */
        @Throws(IOException::class)
        fun serialize(data: Any, simpleName: String, bytes: ByteArray): String
    }

    interface FileHandler {
        fun writeToFile(type: Type, text: String, tag: String? = null)
    }

    /**
     * Unlike the Any overload, this one applies typeFilters: text containing "average_rssi" is
     * dropped, and no type prefix is added.
     */
    fun logData(
        type: Type,
        data: String,
        classPath: String?,
        separator: String?,
        lineNumber: Int?,
        tag: String? = null
    ) {

        if (shouldLog()) {
            if (data.shouldLog()) {
                logString(type, data, separator, classPath, lineNumber, tag)
            }
        }
    }


    /**
     * The payload is decoded by its PackageType and then logged as text.
     */
    fun logPackage(
        type: Type,
        request: Package,
        classPath: String? = null,
        separator: String?,
        lineNumber: Int? = null
    ) {

        if (!shouldLog()) return

        decode(type, request, classPath, separator, lineNumber)
    }

    /**
     * A null command and any SharedCommand.Log are skipped; the command's class simple name
     * becomes the tag.
     */
    @Throws(IOException::class)
    fun logPackage(
        type: Type,
        command: SharedCommand?,
        bytes: ByteArray,
        classPath: String? = null,
        separator: String?,
        lineNumber: Int? = null
    ) {
        if (shouldLog()) {
            command?.let {
                if (it !is SharedCommand.Log) {
                    val text = serializer?.serialize(
                        data = it,
                        simpleName = it::class.simpleName ?: "",
                        bytes = bytes
                    ) ?: bytes.toString()
                    // Routing through the String overload means typeFilters apply to command
                    // output too.
                    logData(type, text, classPath, separator, lineNumber, it::class.simpleName)
                }
            }
        }
    }

    /**
     * Example: type INBOUND_REST_API with serialized text x yields "INBOUND_REST_API:x";
     * typeFilters are not applied here.
     */
    fun logData(
        type: Type,
        data: Any,
        classPath: String?,
        separator: String?,
        lineNumber: Int?,
        tag: String? = null
    ) {

        if (!shouldLog()) return

        val text = serializer?.serialize(data) ?: data.toString()
        logString(type, "${type}:$text", separator, classPath, lineNumber, tag)
    }

    private fun decode(
        type: Type,
        pkg: Package,
        classPath: String?,
        separator: String?,
        lineNumber: Int?
    ) {
        // Each listed PackageType picks its own Wire ADAPTER to decode pkg.data_; an unknown type
        // prints a notice and logs the string "null". The tag is the package type's name.
        logData(
            type = type,
            data = when (pkg.type) {
                Package.PackageType.TakShape -> TakShape.ADAPTER.decode(pkg.data_)
                Package.PackageType.PackageList -> PackageList.ADAPTER.decode(pkg.data_)
                Package.PackageType.Message -> MessageDto.ADAPTER.decode(pkg.data_)
                Package.PackageType.SosMessage -> SosMessageDto.ADAPTER.decode(pkg.data_)
                Package.PackageType.Forecast -> ForecastDto.ADAPTER.decode(pkg.data_)
                Package.PackageType.TrackingSession -> TrackingSessionDto.ADAPTER.decode(pkg.data_)
                Package.PackageType.UserIdentity -> UserIdentityDto.ADAPTER.decode(pkg.data_)
                Package.PackageType.Media -> MediaDto.ADAPTER.decode(pkg.data_)
                Package.PackageType.MediaPart -> MediaPartDto.ADAPTER.decode(pkg.data_)
                Package.PackageType.MessageReaction -> MessageReaction.ADAPTER.decode(pkg.data_)
                Package.PackageType.CreateWaypoint -> CreateWaypoint.ADAPTER.decode(pkg.data_)
                Package.PackageType.File -> File.ADAPTER.decode(pkg.data_)
                Package.PackageType.FileMetadata -> FileMetadata.ADAPTER.decode(pkg.data_)
                Package.PackageType.UserAccount -> UserAccountDto.ADAPTER.decode(pkg.data_)
                Package.PackageType.Workspace -> WorkspaceResponse.ADAPTER.decode(pkg.data_)
                else -> {
                    println("Unknown package type: ${pkg.type}")
                    null
                }
            }.toString(),
            classPath = classPath,
            separator = separator,
            lineNumber = lineNumber,
            tag = "${pkg.type}"
        )
    }

    fun shouldLog(): Boolean {
        return BuildConfig.debug && loggingEnabled
    }


    fun logString(
        type: Type,
        text: String,
        separator: String? = null,
        classPath: String? = null,
        lineNumber: Int? = null,
        tag: String? = null
    ) {

        // Precondition: passing a classPath without a lineNumber throws.
        if (classPath != null && lineNumber == null) throw IllegalArgumentException("lineNumber cannot be null if setting class path")

        val builder = StringBuilder()

        // Each piece gets a trailing newline, including the last: "a|b" with separator "|" becomes
        // "a\nb\n". With no separator, the text is appended unchanged.
        separator?.let { sep ->
            val packetStrings = text.split(sep)
            packetStrings.forEach { data ->
                val line = data + "\n"
                builder.append(line)
            }
        } ?: builder.append(text)

        fileHandler?.let { handler ->
            val fileText = builder.toString()
            handler.writeToFile(type, fileText, tag)
        }
    }
}
