/*
 * Defines an immutable proto3 message with two byte fields (stamp, base_key), two 32-bit times and
 * one 64-bit value, plus the ProtoAdapter that converts it to and from protobuf wire bytes. Every
 * encode path skips a field that holds its default (empty bytes or zero), so encodedSize, both
 * encode overrides and decode must agree on tags 1 to 5 and the adapter used for each. Decode
 * starts from those defaults, overwrites each field it meets, and keeps unrecognised tags as raw
 * bytes in unknownFields, which both encoders write back out. A changed value is made through
 * copy, and hashCode is cached on the instance after its first computation.
 */
package com.aldanex.wire

import okio.ByteString as ByteSequence
import androidx.annotation.NonNull
import org.jetbrains.annotations.Nullable
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader as MessageReader
import com.squareup.wire.Syntax as ProtoSyntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

/**
 * Every constructor parameter defaults to its proto3 default, so an instance built with no
 * arguments has an encodedSize of 0 and encodes to no bytes.
 */
class TrafficKeyMaterial(
    @NonNull stamp: ByteSequence = ByteSequence.EMPTY,
    stamp_created_time: Int = 0,
    stamp_created_by: Long = 0L,
    @NonNull base_key: ByteSequence = ByteSequence.EMPTY,
    base_key_created_time: Int = 0,
    @NonNull unknownFields: ByteSequence = ByteSequence.EMPTY,
) : Message<TrafficKeyMaterial, Nothing>(ADAPTER, unknownFields) {

    companion object {

        @NonNull
        @JvmField
        val ADAPTER: ProtoAdapter<TrafficKeyMaterial> = object : ProtoAdapter<TrafficKeyMaterial>(
            FieldEncoding.LENGTH_DELIMITED,
            TrafficKeyMaterial::class,
            "type.googleapis.com/TrafficKeyMaterial",
            ProtoSyntax.PROTO_3,
            null,
            "mesh_key_proto.proto"
        ) {

            // Must add up exactly the bytes that encode writes, because a length prefix can be
            // sized from it. For example, stamp_created_time = 5 gives 1 tag byte plus 4 fixed
            // bytes, which is 5. stamp_created_by = 300 gives 1 tag byte plus a 2-byte varint,
            // which is 3. The total is 8 plus unknownFields.size.
            override fun encodedSize(value: TrafficKeyMaterial): Int {
                return (if (value.stamp != ByteSequence.EMPTY) {
                    BYTES.encodedSizeWithTag(1, value.stamp)
                } else {
                    0
                }) + (if (value.stamp_created_time != 0) {
                    // FIXED32 always takes four bytes, whatever the Int holds, negative values
                    // included.
                    FIXED32.encodedSizeWithTag(2, value.stamp_created_time)
                } else {
                    0
                }) + (if (value.stamp_created_by != 0L) {
                    // UINT64 reads the Long as unsigned, so a negative value is encoded as the
                    // largest varint, ten bytes.
                    UINT64.encodedSizeWithTag(3, value.stamp_created_by)
                } else {
                    0
                }) + (if (value.base_key != ByteSequence.EMPTY) {
                    BYTES.encodedSizeWithTag(4, value.base_key)
                } else {
                    0
                }) + (if (value.base_key_created_time != 0) {
                    FIXED32.encodedSizeWithTag(5, value.base_key_created_time)
                } else {
                    0
                }) + value.unknownFields.size
            }

            // Writes fields in ascending tag order and appends the retained unknown bytes last.
            override fun encode(writer: ProtoWriter, value: TrafficKeyMaterial) {
                if (value.stamp != ByteSequence.EMPTY) {
                    BYTES.encodeWithTag(writer, 1, value.stamp)
                }
                if (value.stamp_created_time != 0) {
                    FIXED32.encodeWithTag(writer, 2, value.stamp_created_time)
                }
                if (value.stamp_created_by != 0L) {
                    UINT64.encodeWithTag(writer, 3, value.stamp_created_by)
                }
                if (value.base_key != ByteSequence.EMPTY) {
                    BYTES.encodeWithTag(writer, 4, value.base_key)
                }
                if (value.base_key_created_time != 0) {
                    FIXED32.encodeWithTag(writer, 5, value.base_key_created_time)
                }
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer takes the fields last to first.
            override fun encode(writer: ReverseProtoWriter, value: TrafficKeyMaterial) {
                // Written first because the reverse writer builds from the end, so these bytes
                // land after every known field, matching the forward encoder's output.
                writer.writeBytes(value.unknownFields)
                if (value.base_key_created_time != 0) {
                    FIXED32.encodeWithTag(writer, 5, value.base_key_created_time)
                }
                if (value.base_key != ByteSequence.EMPTY) {
                    BYTES.encodeWithTag(writer, 4, value.base_key)
                }
                if (value.stamp_created_by != 0L) {
                    UINT64.encodeWithTag(writer, 3, value.stamp_created_by)
                }
                if (value.stamp_created_time != 0) {
                    FIXED32.encodeWithTag(writer, 2, value.stamp_created_time)
                }
                if (value.stamp != ByteSequence.EMPTY) {
                    BYTES.encodeWithTag(writer, 1, value.stamp)
                }
            }

            // Fields missing from the input keep the defaults set here, which mirrors the encoder
            // skipping them. If a tag repeats, the last value read is the one kept.
            override fun decode(reader: MessageReader): TrafficKeyMaterial {
                var stamp: ByteSequence = ByteSequence.EMPTY
                var stamp_created_time: Int = 0
                var stamp_created_by: Long = 0L
                var base_key: ByteSequence = ByteSequence.EMPTY
                var base_key_created_time: Int = 0
                // The token from beginMessage has to be passed to endMessageAndGetUnknownFields so
                // that the unknown bytes collected for this message can be returned.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> stamp = BYTES.decode(reader)
                        2 -> stamp_created_time = FIXED32.decode(reader)
                        3 -> stamp_created_by = UINT64.decode(reader)
                        4 -> base_key = BYTES.decode(reader)
                        5 -> base_key_created_time = FIXED32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TrafficKeyMaterial(
                    stamp = stamp,
                    stamp_created_time = stamp_created_time,
                    stamp_created_by = stamp_created_by,
                    base_key = base_key,
                    base_key_created_time = base_key_created_time,
                    unknownFields = reader.endMessageAndGetUnknownFields(token),
                )
            }

            // Returns a copy with only unknownFields cleared. The five declared fields are carried
            // over unchanged.
            override fun redact(value: TrafficKeyMaterial): TrafficKeyMaterial = value.copy(
                unknownFields = ByteSequence.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }

    /**
     * OMIT_IDENTITY marks a field that is left out of the encoding when it equals its default,
     * which is the same check the adapter makes.
     */
    @NonNull
    @WireField(
        tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0
    )
    val stamp: ByteSequence = stamp

    @WireField(
        tag = 2, adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
        jsonName = "stampCreatedTime",
        label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1
    )
    val stamp_created_time: Int = stamp_created_time

    @WireField(
        tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        jsonName = "stampCreatedBy",
        label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2
    )
    val stamp_created_by: Long = stamp_created_by

    @NonNull
    @WireField(
        tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        jsonName = "baseKey",
        label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3
    )
    val base_key: ByteSequence = base_key

    @WireField(
        tag = 5, adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
        jsonName = "baseKeyCreatedTime",
        label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4
    )
    val base_key_created_time: Int = base_key_created_time

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Hidden from Kotlin callers and throws if reached anyway. Use copy to change a field.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    @NonNull
    fun copy(
        @NonNull stamp: ByteSequence = this.stamp,
        stamp_created_time: Int = this.stamp_created_time,
        stamp_created_by: Long = this.stamp_created_by,
        @NonNull base_key: ByteSequence = this.base_key,
        base_key_created_time: Int = this.base_key_created_time,
        @NonNull unknownFields: ByteSequence = this.unknownFields
    ): TrafficKeyMaterial = TrafficKeyMaterial(
        stamp, stamp_created_time, stamp_created_by, base_key, base_key_created_time, unknownFields
    )

    /**
     * unknownFields is part of equality, so two messages with the same declared fields but
     * different retained unknown bytes are not equal. ByteString compares by content.
     */
    override fun equals(@Nullable other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrafficKeyMaterial) return false
        if (unknownFields != other.unknownFields) return false
        if (stamp != other.stamp) return false
        if (stamp_created_time != other.stamp_created_time) return false
        if (stamp_created_by != other.stamp_created_by) return false
        if (base_key != other.base_key) return false
        if (base_key_created_time != other.base_key_created_time) return false
        return true
    }

    /**
     * The result is stored in the inherited hashCode field, and 0 means "not yet computed". A
     * message whose hash really works out to 0 is therefore recomputed on every call. Each step
     * multiplies the running value by 37 and adds the next field's hash.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + stamp.hashCode()
            result = result * 37 + stamp_created_time.hashCode()
            result = result * 37 + stamp_created_by.hashCode()
            result = result * 37 + base_key.hashCode()
            result = result * 37 + base_key_created_time.hashCode()
            hashCode = result
        }
        return result
    }

    @NonNull
    override fun toString(): String {
        // Lists the five declared fields in tag order and leaves out unknownFields. The byte
        // fields appear in Okio's own ByteString text form.
        val result = mutableListOf<String>()
        result += "stamp=$stamp"
        result += "stamp_created_time=$stamp_created_time"
        result += "stamp_created_by=$stamp_created_by"
        result += "base_key=$base_key"
        result += "base_key_created_time=$base_key_created_time"
        return result.joinToString(prefix = "TrafficKeyMaterial{", separator = ", ", postfix = "}")
    }
}
