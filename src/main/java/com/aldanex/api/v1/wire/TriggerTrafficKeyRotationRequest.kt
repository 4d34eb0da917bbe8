/*
 * Carries one string, workspace_id, and turns it into protobuf wire bytes and back. The companion
 * ADAPTER does the sizing, encoding and decoding, and it is handed to the Message base class, so
 * every serialization of an instance goes through it. Bytes under any tag other than 1 are kept as
 * unknownFields, so a decode followed by an encode writes them out again. equals, hashCode and
 * copy all take those bytes into account.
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
 * workspace_id defaults to the empty string, and OMIT_IDENTITY means that value is never written.
 * So a message holding "" and one with no field 1 at all decode to equal objects.
 */
class TriggerTrafficKeyRotationRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "workspaceId",
        schemaIndex = 0,
    )
    val workspace_id: String = "",
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<TriggerTrafficKeyRotationRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Calling this from Java always ends in an AssertionError; in Kotlin, build instances with the
     * constructor or copy.
     */
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equality needs both workspace_id and the raw unknownFields bytes to match, so messages that
     * differ only in unread extra fields are unequal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TriggerTrafficKeyRotationRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (workspace_id != other.workspace_id) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = hashCode
        // Zero in the inherited hashCode field means the hash is not yet computed, and the result
        // is cached there after the first call. A hash that happens to be zero is recomputed on
        // every call. With workspace_id "a", the result is unknownFields.hashCode() * 37 +
        // "a".hashCode().
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + workspace_id.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // The text goes through sanitize before it is embedded in the output.
        result += "workspace_id=${sanitize(workspace_id)}"
        return result.joinToString(prefix = "TriggerTrafficKeyRotationRequest{", separator = ", ", postfix = "}")
    }

    public fun copy(workspace_id: String = this.workspace_id, unknownFields: UnknownFields = this.unknownFields): TriggerTrafficKeyRotationRequest = TriggerTrafficKeyRotationRequest(
        workspace_id = workspace_id,
        unknownFields = unknownFields
    )

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TriggerTrafficKeyRotationRequest> =
            object : ProtoAdapter<TriggerTrafficKeyRotationRequest>(
                FieldEncoding.LENGTH_DELIMITED, 
                TriggerTrafficKeyRotationRequest::class, 
                "type.googleapis.com/aldanex.api.v1.wire.TriggerTrafficKeyRotationRequest", 
                Syntax.PROTO_3, 
                null, 
                "api/workspace.proto"
            ) {
                override fun encodedSize(`value`: TriggerTrafficKeyRotationRequest): Int {
                    var size = value.unknownFields.size
                    // This counts field 1 only when it is non-empty, mirroring encode. For "abc"
                    // it adds one tag byte, one length byte and three data bytes, five in all.
                    if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.workspace_id)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: TriggerTrafficKeyRotationRequest) {
                    if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end, so unknownFields are written
                // first here so that they land after field 1. This gives the same byte order as
                // the forward encode.
                override fun encode(writer: ReverseProtoWriter, `value`: TriggerTrafficKeyRotationRequest) {
                    writer.writeBytes(value.unknownFields)
                    if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
                }

                override fun decode(reader: ProtoReader): TriggerTrafficKeyRotationRequest {
                    var workspace_id: String = ""
                    // forEachTag loops over every tag and returns the bytes gathered by
                    // readUnknownField. If tag 1 appears more than once, the last value wins
                    // because each read overwrites the variable.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> workspace_id = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TriggerTrafficKeyRotationRequest(
                        workspace_id = workspace_id,
                        unknownFields = unknownFields
                    )
                }

                // Redaction drops only the unknown fields; workspace_id is copied through
                // unchanged.
                override fun redact(`value`: TriggerTrafficKeyRotationRequest): TriggerTrafficKeyRotationRequest = value.copy(
                    unknownFields = UnknownFields.EMPTY
                )
            }

        private const val serialVersionUID: Long = 0L
    }
}
