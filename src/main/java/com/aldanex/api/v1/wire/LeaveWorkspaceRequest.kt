/*
 * Holds a request with a single text field, id, as an immutable proto3 message, and converts it to
 * and from binary form through the companion ADAPTER. The constructor hands that adapter to the
 * Message base. Unknown tags read while decoding are kept with the instance and written back when
 * it is encoded again. copy and redact return new instances rather than changing the receiver.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

class LeaveWorkspaceRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val id: String = "",
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<LeaveWorkspaceRequest, Nothing>(ADAPTER, unknownFields) {

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equal only when id and the kept unknown bytes both match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LeaveWorkspaceRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        return true
    }

    /**
     * Zero in the inherited hashCode field means not yet computed, so a result of zero is computed
     * again on every call. Otherwise the first result is reused.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * id passes through sanitize; for id w1 the result is LeaveWorkspaceRequest{id=w1}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=${sanitize(id)}"""
        return result.joinToString(prefix = "LeaveWorkspaceRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        id: String = this.id,
        unknownFields: UnknownFields = this.unknownFields,
    ): LeaveWorkspaceRequest = LeaveWorkspaceRequest(id, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LeaveWorkspaceRequest> = object : ProtoAdapter<LeaveWorkspaceRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            LeaveWorkspaceRequest::class,
            "type.googleapis.com/aldanex.api.v1.wire.LeaveWorkspaceRequest",
            Syntax.PROTO_3,
            null,
            "api/workspace.proto"
        ) {
            // For id "w1" the size is one key byte for tag 1, one length byte and two content
            // bytes, 4 in all, plus any unknown bytes.
            override fun encodedSize(value: LeaveWorkspaceRequest): Int {
                var size = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                return size
            }

            // id is written only when it is not at its default, then the unknown bytes follow
            // unchanged, matching the size counted above.
            override fun encode(writer: ProtoWriter, value: LeaveWorkspaceRequest) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer back to front, so unknown fields go first.
            override fun encode(writer: ReverseProtoWriter, value: LeaveWorkspaceRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            // Reads until nextTag returns -1. A repeated tag 1 keeps the last value, and any other
            // tag goes into the unknown bytes handed to the new instance.
            override fun decode(reader: ProtoReader): LeaveWorkspaceRequest {
                var id = ""
                val token = reader.beginMessage()
                while (true) when (val tag = reader.nextTag()) {
                    -1 -> break
                    1 -> id = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return LeaveWorkspaceRequest(id, unknownFields)
            }

            // Only the unknown bytes are dropped; id is kept unchanged.
            override fun redact(value: LeaveWorkspaceRequest): LeaveWorkspaceRequest = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
