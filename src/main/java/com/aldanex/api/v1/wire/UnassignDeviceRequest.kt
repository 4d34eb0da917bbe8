/*
 * Carries one string, serial, and converts it to and from protobuf wire bytes through the
 * companion ADAPTER, which is passed to the Message base. Bytes under tags other than 1 are kept
 * in unknownFields, and encode writes them back after the field. equals, hashCode and copy include
 * those bytes.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.sanitize
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.jvm.JvmField

/**
 * An empty serial is the PROTO_3 default and is left out of the encoded bytes, so decoding empty
 * input yields serial == "".
 */
class UnassignDeviceRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val serial: String = "",
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<UnassignDeviceRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws AssertionError; use the constructor or copy.
     */
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Both unknownFields and serial must match for two instances to be equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UnassignDeviceRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (serial != other.serial) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = hashCode
        // The hash is computed once and stored in the inherited hashCode field. Zero marks it as
        // unset, so a message whose hash is zero recomputes it on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + serial.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // The serial is passed through sanitize before it is shown.
        result += "serial=${sanitize(serial)}"
        return result.joinToString(prefix = "UnassignDeviceRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep this instance's values; for example, copy(serial = "X") keeps the
     * current unknownFields.
     */
    public fun copy(serial: String = this.serial, unknownFields: UnknownFields = this.unknownFields): UnassignDeviceRequest = UnassignDeviceRequest(
        serial = serial,
        unknownFields = unknownFields
    )

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<UnassignDeviceRequest> =
            object : ProtoAdapter<UnassignDeviceRequest>(
                FieldEncoding.LENGTH_DELIMITED, 
                UnassignDeviceRequest::class, 
                "type.googleapis.com/aldanex.api.v1.wire.UnassignDeviceRequest", 
                Syntax.PROTO_3, 
                null, 
                "api/device.proto"
            ) {
                override fun encodedSize(`value`: UnassignDeviceRequest): Int {
                    var size = value.unknownFields.size
                    // Uses the same condition as encode so the reported size matches the bytes
                    // written. An empty serial adds nothing, leaving only the unknown-field bytes.
                    if (value.serial != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.serial)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: UnassignDeviceRequest) {
                    // Field 1 is written before unknownFields. The reverse encode below makes its
                    // calls in the opposite order because ReverseProtoWriter builds output from
                    // the end, which yields the same bytes.
                    if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serial)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, `value`: UnassignDeviceRequest) {
                    writer.writeBytes(value.unknownFields)
                    if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serial)
                }

                override fun decode(reader: ProtoReader): UnassignDeviceRequest {
                    var serial: String = ""
                    // The decoded serial starts empty and takes the value of the last tag-1 entry
                    // read. Other tags are saved by readUnknownField and returned as
                    // unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> serial = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return UnassignDeviceRequest(
                        serial = serial,
                        unknownFields = unknownFields
                    )
                }

                // Only unknown fields are removed; the serial value passes through redaction
                // unchanged.
                override fun redact(`value`: UnassignDeviceRequest): UnassignDeviceRequest = value.copy(
                    unknownFields = UnknownFields.EMPTY
                )
            }

        private const val serialVersionUID: Long = 0L
    }
}
