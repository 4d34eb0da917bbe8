/*
 * Models a command carrying a byte payload and a chunk kind, and converts it to and from protobuf
 * wire bytes. The companion ADAPTER does the conversion. encodedSize and encode write only fields
 * that differ from their defaults, decode rebuilds an instance and keeps unrecognised tags in
 * unknownFields, and redact drops those unknown bytes. The nested enum's ADAPTER encodes the kind
 * as a varint and maps unrecognised numbers to null, which decode catches so they survive a round
 * trip. Instances are immutable, and copy makes changed versions.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Immutable message in which data_ maps to the schema field named data. Both fields default to
 * their identity values, empty bytes and Unknown, and these are never written on the wire.
 */
class DataChunkCommand(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        declaredName = "data",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val data_: UnknownFields = UnknownFields.EMPTY,
    @field:WireField(
        tag = 2,
        adapter = "com.aldanex.wire.DataChunkCommand${'$'}DataChunkType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val type: DataChunkType = DataChunkType.Unknown,
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<DataChunkCommand, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws, so Kotlin callers build instances through the constructor or copy instead.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two messages are equal only when their payload, their kind and their kept unknown bytes all
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DataChunkCommand) return false
        if (unknownFields != other.unknownFields) return false
        if (data_ != other.data_) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field. A computed value of 0 cannot be
        // told apart from "not yet computed", so it is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + data_.hashCode()
            result = result * 37 + type.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """data_=$data_"""
        result += """type=$type"""
        return result.joinToString(prefix = "DataChunkCommand{", separator = ", ", postfix = "}")
    }

    fun copy(
        data_: UnknownFields = this.data_,
        type: DataChunkType = this.type,
        unknownFields: UnknownFields = this.unknownFields
    ): DataChunkCommand = DataChunkCommand(data_, type, unknownFields)

    enum class DataChunkType(
        override val value: Int
    ) : WireEnum {
        // Number 0 is the identity value, so a message with this kind omits field 2 entirely.
        Unknown(0),
        Memfault(1);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<DataChunkType> = object : EnumAdapter<DataChunkType>(
                DataChunkType::class,
                Syntax.PROTO_3,
                Unknown
            ) {
                // Returns null for any number other than 0 and 1, which makes decoding throw
                // EnumConstantNotFoundException; DataChunkCommand's decode catches it.
                override fun fromValue(value: Int): DataChunkType? = DataChunkType.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): DataChunkType? = when (value) {
                0 -> Unknown
                1 -> Memfault
                else -> null
            }
        }
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<DataChunkCommand> = object : ProtoAdapter<DataChunkCommand>(
            FieldEncoding.LENGTH_DELIMITED, 
            DataChunkCommand::class, 
            "type.googleapis.com/DataChunkCommand", 
            Syntax.PROTO_3, 
            null,
            "command_proto.proto"
        ) {
            // Counts only non-default fields plus unknown bytes. For example, a 5-byte payload
            // costs 1 key byte, 1 length byte and 5 data bytes, and kind 1 adds a key byte and a
            // value byte, giving 9.
            override fun encodedSize(value: DataChunkCommand): Int {
                var size = value.unknownFields.size
                if (value.data_ != UnknownFields.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.data_)
                if (value.type != DataChunkType.Unknown) size += DataChunkType.ADAPTER.encodedSizeWithTag(2, value.type)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DataChunkCommand) {
                if (value.data_ != UnknownFields.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.data_)
                if (value.type != DataChunkType.Unknown) DataChunkType.ADAPTER.encodeWithTag(writer, 2, value.type)
                writer.writeBytes(value.unknownFields)
            }

            // This writer fills from the back, so the unknown bytes are written first here to land
            // last in the output, matching the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: DataChunkCommand) {
                writer.writeBytes(value.unknownFields)
                if (value.type != DataChunkType.Unknown) DataChunkType.ADAPTER.encodeWithTag(writer, 2, value.type)
                if (value.data_ != UnknownFields.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.data_)
            }

            override fun decode(reader: ProtoReader): DataChunkCommand {
                var data_: UnknownFields = UnknownFields.EMPTY
                var type: DataChunkType = DataChunkType.Unknown
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> data_ = ProtoAdapter.BYTES.decode(reader)
                        // An unrecognised number leaves type as Unknown but stores the raw value
                        // under tag 2, so re-encoding keeps it.
                        2 -> try {
                            type = DataChunkType.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            // Keep unrecognized enum values as unknown fields
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DataChunkCommand(
                    data_ = data_,
                    type = type,
                    unknownFields = unknownFields
                )
            }

            // Keeps the payload and the kind, and drops only the preserved unknown bytes.
            override fun redact(value: DataChunkCommand): DataChunkCommand = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }
    }
}
