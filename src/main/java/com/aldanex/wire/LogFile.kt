/*
 * Holds one proto3 message with a byte payload, an unsigned 64-bit timestamp and a string name,
 * plus the raw bytes of any fields the reader did not recognize. The companion ADAPTER does all
 * wire work. encodedSize, both encode variants and decode skip any field equal to its default
 * (empty bytes, 0, empty string), so a default is never written and reads back as that same
 * default. decode gathers fields into locals in whatever tag order they arrive and builds the
 * instance once the reader reports the end of the message. equals and hashCode cover the three
 * fields and the unknown bytes, and copy and redact return new instances.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader as MessageReader
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.jvm.JvmField

/**
 * created_timestamp is read and written as UINT64 but held in a signed Long, so a wire value above
 * Long.MAX_VALUE shows up here as a negative number.
 */
class LogFile(
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", declaredName = "data", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
    val data_: UnknownFields = UnknownFields.EMPTY,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", jsonName = "createdTimestamp", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2)
    val created_timestamp: Long = 0L,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2, tag = 3)
    val name: String = "",
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<LogFile, Nothing>(
    ADAPTER,
    unknownFields
) {

    /**
     * Always throws AssertionError and is hidden from Kotlin callers; build changed values with
     * copy instead.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LogFile) return false
        // Unknown bytes are part of equality, so two messages whose known fields match but that
        // preserved different unrecognized fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (data_ != other.data_) return false
        if (created_timestamp != other.created_timestamp) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode here is the cache field inherited from Message, where 0 means not yet computed;
        // a hash that really is 0 is simply recomputed on each call, with the same result.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + data_.hashCode()
            result = result * 37 + created_timestamp.hashCode()
            result = result * 37 + name.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "data_=$data_"
        result += "created_timestamp=$created_timestamp"
        // The name goes through sanitize before it is logged, unlike data_ and the
        // timestamp.
        result += """name=${sanitize(name)}"""
        // Every field is printed even at its default, unlike LogFileList, which leaves out an
        // empty files list.
        return result.joinToString(prefix = "LogFile{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy() with no arguments yields an equal but
     * separate instance.
     */
    fun copy(
        data_: UnknownFields = this.data_,
        created_timestamp: Long = this.created_timestamp,
        name: String = this.name,
        unknownFields: UnknownFields = this.unknownFields
    ): LogFile = LogFile(data_, created_timestamp, name, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LogFile> = object : ProtoAdapter<LogFile>(
            FieldEncoding.LENGTH_DELIMITED,
            LogFile::class,
            "type.googleapis.com/LogFile",
            Syntax.PROTO_3,
            null,
            "log_event_proto.proto"
        ) {
            // Must give exactly the byte count that encode produces, because an enclosing message
            // uses it as this message's length prefix. Example: only created_timestamp = 1 set
            // gives one key byte (tag 2, varint) plus one varint byte, so 2.
            override fun encodedSize(value: LogFile): Int {
                var size = value.unknownFields.size
                if (value.data_ != UnknownFields.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.data_)
                if (value.created_timestamp != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.created_timestamp)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
                return size
            }

            // Writes fields in ascending tag order, then appends the preserved unknown bytes
            // unchanged.
            override fun encode(writer: ProtoWriter, value: LogFile) {
                if (value.data_ != UnknownFields.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.data_)
                if (value.created_timestamp != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.created_timestamp)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end toward the start, so the calls run
            // backward (unknown bytes, then tags 3, 2, 1) to produce the same layout as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: LogFile) {
                writer.writeBytes(value.unknownFields)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                if (value.created_timestamp != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.created_timestamp)
                if (value.data_ != UnknownFields.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.data_)
            }

            override fun decode(reader: MessageReader): LogFile {
                var data_: UnknownFields = UnknownFields.EMPTY
                var created_timestamp: Long = 0L
                var name: String = ""
                // The token from beginMessage must be handed to endMessageAndGetUnknownFields once
                // the loop ends; nextTag returns -1 when the message is exhausted.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // A tag that appears more than once overwrites the earlier value, so the
                        // last occurrence wins.
                        1 -> data_ = ProtoAdapter.BYTES.decode(reader)
                        2 -> created_timestamp = ProtoAdapter.UINT64.decode(reader)
                        3 -> name = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Unknown fields skipped by readUnknownField are gathered by the reader and only
                // collected here, after the loop.
                return LogFile(
                    data_ = data_,
                    created_timestamp = created_timestamp,
                    name = name,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only the unknown bytes are dropped; data_, created_timestamp and name pass through
            // unchanged.
            override fun redact(value: LogFile): LogFile = value.copy(unknownFields = UnknownFields.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
