/*
 * Holds a protobuf message with one field, a repeated list of SubscriptionRequest messages under
 * tag 1, plus any unrecognized fields kept as raw bytes. The companion ADAPTER does all the wire
 * work. encodedSize and both encode methods write the list and then the unknown bytes. decode
 * collects tag 1 entries into a list and puts every other tag into unknownFields. Instances are
 * immutable, so copy is how a changed one is made, and equality and hashing cover both the list
 * and the unknown bytes.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

class SubscriptionResponse(
    subscriptions: List<com.aldanex.wire.SubscriptionRequest> = emptyList(),
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<com.aldanex.wire.SubscriptionResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.aldanex.wire.SubscriptionRequest#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * Stored through immutableCopyOf, so callers never hold a list that the message
     * shares for writing.
     */
    val subscriptions: List<com.aldanex.wire.SubscriptionRequest> =
        immutableCopyOf("subscriptions", subscriptions)

    /**
     * Always throws, and the annotation hides it from Kotlin callers, who use the constructor or
     * copy instead.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Omitted arguments keep this message's values, and the list passes through immutableCopyOf
     * again in the new instance.
     */
    fun copy(
        subscriptions: List<com.aldanex.wire.SubscriptionRequest> = this.subscriptions,
        unknownFields: UnknownFields = this.unknownFields
    ): com.aldanex.wire.SubscriptionResponse = com.aldanex.wire.SubscriptionResponse(subscriptions,
        unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is com.aldanex.wire.SubscriptionResponse) return false
        // Unknown bytes count toward equality, so two responses with equal subscriptions but
        // different unrecognized fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (subscriptions != other.subscriptions) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result and 0 means not yet computed, so a hash that really
        // comes out as 0 is recomputed on every call, giving the same value each time.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // For a default instance both the empty ByteString and the empty list hash to 1,
            // giving 1 * 37 + 1 = 38.
            result = result * 37 + subscriptions.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so a default instance prints as SubscriptionResponse{}.
        if (subscriptions.isNotEmpty()) result += """subscriptions=$subscriptions"""
        return result.joinToString(prefix = "SubscriptionResponse{", separator = ", ", postfix = "}")
    }

    companion object {

        /**
         * LENGTH_DELIMITED because the message travels length-prefixed when nested. The type URL,
         * proto3 syntax and source file name describe the schema, and null means there is no
         * identity value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<com.aldanex.wire.SubscriptionResponse> = object :
            ProtoAdapter<com.aldanex.wire.SubscriptionResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            SubscriptionResponse::class,
            "type.googleapis.com/SubscriptionResponse",
            Syntax.PROTO_3,
            null,
            "subscription_proto.proto"
        ) {
            override fun encodedSize(`value`: com.aldanex.wire.SubscriptionResponse): Int {
                var size = value.unknownFields.size
                // Each element is a separate tag 1 record costing a key byte, a length varint and
                // the element's own size. An empty list adds 0.
                size += com.aldanex.wire.SubscriptionRequest.ADAPTER.asRepeated().encodedSizeWithTag(1,
                    value.subscriptions)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: com.aldanex.wire.SubscriptionResponse) {
                // Known fields go first and unknown bytes last, and encodedSize must count exactly
                // the bytes written here.
                com.aldanex.wire.SubscriptionRequest.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                    value.subscriptions)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter,
                    `value`: com.aldanex.wire.SubscriptionResponse) {
                // The reverse writer fills its buffer back to front, so writing unknown bytes
                // before the list yields the same byte order as the forward encode.
                writer.writeBytes(value.unknownFields)
                com.aldanex.wire.SubscriptionRequest.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                    value.subscriptions)
            }

            override fun decode(reader: ProtoReader): com.aldanex.wire.SubscriptionResponse {
                // Every tag 1 record is appended in arrival order, including records that are not
                // contiguous in the input.
                val subscriptions = mutableListOf<com.aldanex.wire.SubscriptionRequest>()
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 marks the end of the bytes bounded by beginMessage.
                    if (tag == -1) break
                    when (tag) {
                        1 -> subscriptions.add(com.aldanex.wire.SubscriptionRequest.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Must receive the token from beginMessage; it returns the bytes gathered by
                // readUnknownField.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return SubscriptionResponse(
                    subscriptions = subscriptions, unknownFields = unknownFields
                )
            }

            override fun redact(`value`: com.aldanex.wire.SubscriptionResponse): com.aldanex.wire.SubscriptionResponse {
                // Each nested request is redacted by its own adapter, and all unknown bytes are
                // dropped.
                return value.copy(subscriptions = value.subscriptions.redactElements(com.aldanex.wire.SubscriptionRequest.ADAPTER),
                    unknownFields = UnknownFields.EMPTY)
            }
        }

        private val serialVersionUID: Long = 0L
    }
}
