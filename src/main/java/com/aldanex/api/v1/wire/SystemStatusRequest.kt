/*
 * Models an empty proto3 message that carries only unknown fields, together with a ProtoAdapter
 * that sizes, writes, reads and redacts it. Encoding copies the unknown-field bytes as they are.
 * Decoding gathers every field it reads into those bytes, so a round trip keeps data from a newer
 * schema.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as e2
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter

class SystemStatusRequest(
    unknownFields: e2 = e2.EMPTY
) : Message<SystemStatusRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Shouldn't be used in Kotlin"
    )
    /**
     * Hidden from Kotlin and throws AssertionError on every call. Use copy to get a changed
     * instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(unknownFields: e2 = this.unknownFields): SystemStatusRequest = SystemStatusRequest(unknownFields)

    /**
     * With no declared fields, equality rests only on the preserved unknown-field bytes.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SystemStatusRequest) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "SystemStatusRequest{}"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SystemStatusRequest> = object : ProtoAdapter<SystemStatusRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            SystemStatusRequest::class, 
            "type.googleapis.com/aldanex.api.v1.wire.SystemStatusRequest", 
            Syntax.PROTO_3, 
            null, 
            "api/aldanex.proto"
        ) {
            // The size is just the unknown-field byte count, so an instance built with the default
            // EMPTY encodes to zero bytes.
            override fun encodedSize(value: SystemStatusRequest): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: SystemStatusRequest) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: SystemStatusRequest) {
                writer.writeBytes(value.unknownFields)
            }

            // Every tag goes to readUnknownField until nextTag returns -1 at the end of the
            // message.
            override fun decode(reader: ProtoReader): SystemStatusRequest {
                val unknownFields = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SystemStatusRequest(
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            // Redaction drops the preserved bytes and leaves an empty message.
            override fun redact(value: SystemStatusRequest): SystemStatusRequest = value.copy(
                unknownFields = e2.EMPTY
            )
        }
        
        private const val serialVersionUID: Long = 0L
    }
}
