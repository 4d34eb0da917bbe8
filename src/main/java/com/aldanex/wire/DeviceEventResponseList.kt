/*
 * Defines an immutable proto3 message that holds a repeated list of DeviceEventResponse values,
 * along with a Wire ProtoAdapter that sizes, encodes, decodes and redacts it. Decoding adds every
 * tag-1 element to a list and keeps every other tag as raw unknown-field bytes, which both
 * encoders write back out after the events. Both encoders produce the same byte order, but the
 * ReverseProtoWriter version issues its steps in the opposite order because that writer fills its
 * output from the end. Equality, hashing and printing all depend on the events list together with
 * those unknown bytes.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.Message
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

class DeviceEventResponseList(
    events: List<DeviceEventResponse> = emptyList(),
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<DeviceEventResponseList, Nothing>(ADAPTER, unknownFields) {
    /**
     * Each element goes on the wire as its own length-delimited tag-1 record, and decode appends
     * them in the order they arrive.
     */
    @field:WireField(adapter = "com.aldanex.wire.DeviceEventResponse#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0, tag = 1)
    val events: List<DeviceEventResponse> = immutableCopyOf("events", events)

    /**
     * @suppress
     * Builders are deprecated and only available in a javaInterop build; see
     * <a href="https://square.github.io/wire/wire_compiler/#kotlin">the KDoc</a>
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Every argument defaults to the current value, so redact can replace only the unknown bytes
     * and the events while keeping the rest.
     */
    fun copy(events: List<DeviceEventResponse> = this.events, unknownFields: UnknownFields = this.unknownFields) = DeviceEventResponseList(events, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeviceEventResponseList) return false
        // Unknown bytes are compared first, so two lists with equal events are still unequal if
        // they carried different unrecognised fields.
        if (unknownFields != other.unknownFields) return false
        if (events != other.events) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached hashCode uses zero to mean "not computed", so a message whose hash really is
        // 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // With unknown-bytes hash u and list hash e the result is u*37+e, and Int overflow
            // simply wraps.
            result = result * 37 + events.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so an empty message prints as DeviceEventResponseList{}.
        if (events.isNotEmpty()) result += """events=$events"""
        return result.joinToString(prefix = "DeviceEventResponseList{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @kotlin.jvm.JvmField
        val ADAPTER: com.squareup.wire.ProtoAdapter<DeviceEventResponseList> = object :
            com.squareup.wire.ProtoAdapter<DeviceEventResponseList>(
            FieldEncoding.LENGTH_DELIMITED,
            DeviceEventResponseList::class,
            "type.googleapis.com/DeviceEventResponseList",
            Syntax.PROTO_3,
            null,
            "device_proto.proto"
        ) {
            override fun encodedSize(`value`: DeviceEventResponseList): Int {
                // The size starts from the raw unknown-byte length because encode writes those
                // bytes verbatim.
                var size = `value`.unknownFields.size
                size += DeviceEventResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, `value`.events)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: DeviceEventResponseList) {
                DeviceEventResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, `value`.events)
                writer.writeBytes(`value`.unknownFields)
            }

            // The reverse writer builds output back to front, so the unknown bytes it writes first
            // end up last, the same order the forward encoder gives.
            override fun encode(writer: ReverseProtoWriter, `value`: DeviceEventResponseList) {
                writer.writeBytes(`value`.unknownFields)
                DeviceEventResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, `value`.events)
            }

            override fun decode(reader: ProtoReader): DeviceEventResponseList {
                val events = mutableListOf<DeviceEventResponse>()
                // forEachTag reads fields until the message ends, and it returns whatever
                // readUnknownField captured for the tags not handled here.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> events.add(DeviceEventResponse.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DeviceEventResponseList(
                    events = events,
                    unknownFields = unknownFields
                )
            }

            // Each element is redacted through its own adapter, and unknown bytes are dropped
            // entirely.
            override fun redact(`value`: DeviceEventResponseList): DeviceEventResponseList = `value`.copy(
                events = `value`.events.redactElements(DeviceEventResponse.ADAPTER),
                unknownFields = UnknownFields.EMPTY
            )
        }

    }
}
