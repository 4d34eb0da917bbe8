/*
 * Holds a proto3 message that groups a repeated list of LogFile messages with an upload reason
 * from the nested LogUploadReason enum and an error message. The companion ADAPTER delegates each
 * list element to LogFile.ADAPTER, so the list goes on the wire as one length-delimited tag-1
 * record per file. The reason and message follow only when they differ from None and the empty
 * string. Decoding appends files in wire order and keeps a reason number it cannot map as an
 * unknown field instead of failing. The constructor passes the incoming list through
 * immutableCopyOf before storing it.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader as MessageReader
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * files is a plain constructor parameter, not a property; the stored value is the files property
 * declared in the body.
 */
class LogFileList(
    files: List<LogFile> = emptyList(),
    @field:WireField(adapter = "com.aldanex.wire.LogFileList${'$'}LogUploadReason#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2)
    val uploadReason: LogUploadReason = LogUploadReason.None,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2, tag = 3)
    val errorMessage: String = "",
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<LogFileList, Nothing>(
    ADAPTER,
    unknownFields
) {
    /**
     * Both the constructor and copy put their list through immutableCopyOf, which takes the field
     * name files as its first argument.
     */
    @field:WireField(adapter = "com.aldanex.wire.LogFile#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0, tag = 1)
    val files: List<LogFile> = immutableCopyOf("files", files)

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LogFileList) return false
        if (unknownFields != other.unknownFields) return false
        // List equality, so file order matters and each pair of LogFile elements is compared with
        // LogFile.equals.
        if (files != other.files) return false
        if (uploadReason != other.uploadReason) return false
        if (errorMessage != other.errorMessage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + files.hashCode()
            result = result * 37 + uploadReason.hashCode()
            result = result * 37 + errorMessage.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty files list is left out of the output, while uploadReason and errorMessage
        // always appear.
        if (files.isNotEmpty()) result += "files=$files"
        result += "uploadReason=$uploadReason"
        result += """errorMessage=${sanitize(errorMessage)}"""
        return result.joinToString(prefix = "LogFileList{", separator = ", ", postfix = "}")
    }

    /**
     * value is the number written on the wire; None(0) is the proto3 default, which is why
     * encoding skips it.
     */
    enum class LogUploadReason(override val value: Int) : WireEnum {
        None(0),
        Exception(1);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<LogUploadReason> = object : EnumAdapter<LogUploadReason>(
                LogUploadReason::class,
                Syntax.PROTO_3,
                None
            ) {
                // Delegates to the companion lookup; a null result makes decode throw
                // EnumConstantNotFoundException, which the tag-2 branch below catches.
                override fun fromValue(value: Int): LogUploadReason? = LogUploadReason.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): LogUploadReason? = when (value) {
                0 -> None
                1 -> Exception
                else -> null
            }
        }
    }

    /**
     * Defaults come from the current instance, so copy(errorMessage = "x") keeps the same files,
     * reason and unknown bytes.
     */
    fun copy(
        files: List<LogFile> = this.files,
        uploadReason: LogUploadReason = this.uploadReason,
        errorMessage: String = this.errorMessage,
        unknownFields: UnknownFields = this.unknownFields
    ): LogFileList = LogFileList(files, uploadReason, errorMessage, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LogFileList> = object : ProtoAdapter<LogFileList>(
            FieldEncoding.LENGTH_DELIMITED,
            LogFileList::class,
            "type.googleapis.com/LogFileList",
            Syntax.PROTO_3,
            null,
            "log_event_proto.proto"
        ) {
            override fun encodedSize(value: LogFileList): Int {
                var size = value.unknownFields.size
                // Added unconditionally, and an empty list contributes nothing. Example: one
                // LogFile with only created_timestamp = 1 has a 2-byte body, plus one key byte and
                // one length byte, so 4.
                size += LogFile.ADAPTER.asRepeated().encodedSizeWithTag(1, value.files)
                // Exception adds one key byte (tag 2, varint) and one value byte, so 2; None adds
                // nothing.
                if (value.uploadReason != LogUploadReason.None) size += LogUploadReason.ADAPTER.encodedSizeWithTag(2, value.uploadReason)
                if (value.errorMessage != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.errorMessage)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LogFileList) {
                LogFile.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.files)
                if (value.uploadReason != LogUploadReason.None) LogUploadReason.ADAPTER.encodeWithTag(writer, 2, value.uploadReason)
                if (value.errorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.errorMessage)
                writer.writeBytes(value.unknownFields)
            }

            // Calls run in reverse tag order, after the unknown bytes, because the reverse writer
            // fills from the end, so the output matches the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: LogFileList) {
                writer.writeBytes(value.unknownFields)
                if (value.errorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.errorMessage)
                if (value.uploadReason != LogUploadReason.None) LogUploadReason.ADAPTER.encodeWithTag(writer, 2, value.uploadReason)
                LogFile.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.files)
            }

            override fun decode(reader: MessageReader): LogFileList {
                val files = mutableListOf<LogFile>()
                var uploadReason: LogUploadReason = LogUploadReason.None
                var errorMessage: String = ""
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // Each tag-1 record is decoded as a full LogFile and appended, so wire
                        // order and duplicates are kept.
                        1 -> files.add(LogFile.ADAPTER.decode(reader))
                        // If the number is not mapped, uploadReason keeps its previous value, None
                        // or the last one that was recognized.
                        2 -> try {
                            uploadReason = LogUploadReason.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Unrecognized enum values are kept as unknown fields
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> errorMessage = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // files is a mutable list at this point; the constructor stores it through
                // immutableCopyOf.
                return LogFileList(
                    files = files,
                    uploadReason = uploadReason,
                    errorMessage = errorMessage,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // redactElements applies LogFile.ADAPTER's redact to each element, stripping each
            // file's unknown bytes as well as this message's; uploadReason and errorMessage are
            // kept.
            override fun redact(value: LogFileList): LogFileList = value.copy(
                files = value.files.redactElements(LogFile.ADAPTER),
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
