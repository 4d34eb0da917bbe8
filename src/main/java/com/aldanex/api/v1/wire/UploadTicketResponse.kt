/*
 * Models a protobuf response message that declares no fields of its own, so its whole state is
 * whatever bytes arrive as unknown fields. The adapter decodes by routing every tag into the
 * unknown-field buffer and encodes by writing that buffer back. A payload carrying fields this
 * schema lacks therefore survives a round trip byte for byte. Equality, hashing and encoded size
 * all derive from those bytes alone.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

class UploadTicketResponse(
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<UploadTicketResponse, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * With no declared fields, copy can only swap the retained unknown bytes; redact relies on it
     * to clear them.
     */
    fun copy(unknownFields: UnknownFields = this.unknownFields): UploadTicketResponse = UploadTicketResponse(unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UploadTicketResponse) return false
        // Two instances decoded from different payloads compare unequal even though neither has
        // declared fields, because their unknown tag bytes differ.
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "UploadTicketResponse{}"

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<UploadTicketResponse> = object : ProtoAdapter<UploadTicketResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            UploadTicketResponse::class, 
            "type.googleapis.com/aldanex.api.v1.wire.UploadTicketResponse", 
            Syntax.PROTO_3, 
            null,
            "api/system.proto"
        ) {
            override fun encodedSize(value: UploadTicketResponse): Int {
                // Size is just the raw unknown bytes, for example 0 for an empty response, because
                // no declared field adds tag or value bytes.
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: UploadTicketResponse) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: UploadTicketResponse) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): UploadTicketResponse {
                val unknownFields = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UploadTicketResponse(
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields),
                )
            }

            override fun redact(value: UploadTicketResponse): UploadTicketResponse = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }
    }
}
