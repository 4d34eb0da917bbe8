/*
 * Holds one workspace identifier as a proto3 message and converts it to and from protobuf bytes
 * through the companion ADAPTER. The constructor keeps workspace_id together with any bytes the
 * schema does not recognise. The adapter's encoders skip the field when it is the empty string, so
 * an empty id and a missing field produce the same bytes. decode rebuilds an instance and keeps
 * every tag other than 1 as unknown bytes, which are written back out when the message is encoded
 * again.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

public class SkipScheduledTrafficKeyRotationRequest(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "workspaceId",
        schemaIndex = 0,
    )
    public val workspace_id: String = "",
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<SkipScheduledTrafficKeyRotationRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws, so callers derive changed instances with copy instead.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Any argument left out takes this instance's value, so copy(workspace_id = "w2") keeps the
     * retained unknown bytes.
     */
    public fun copy(workspace_id: String = this.workspace_id, unknownFields: UnknownFields =
            this.unknownFields): SkipScheduledTrafficKeyRotationRequest =
            SkipScheduledTrafficKeyRotationRequest(workspace_id, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SkipScheduledTrafficKeyRotationRequest) return false
        // Retained bytes count toward equality, so two requests with the same id but different
        // unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (workspace_id != other.workspace_id) return false
        return true
    }

    public override fun hashCode(): Int {
        // The base Message caches the hash here, and 0 means not yet computed. A hash that really
        // is 0 is recomputed on each call but gives the same result.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The hash is unknownFields.hashCode() * 37 + workspace_id.hashCode(), so both parts
            // affect it.
            result = result * 37 + workspace_id.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // The id goes through the library's sanitize helper, and unknown bytes are left out of the
        // text.
        result += """workspace_id=${sanitize(workspace_id)}"""
        return result.joinToString(prefix = "SkipScheduledTrafficKeyRotationRequest{",
                separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SkipScheduledTrafficKeyRotationRequest> = object :
                ProtoAdapter<SkipScheduledTrafficKeyRotationRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            SkipScheduledTrafficKeyRotationRequest::class, 
            "type.googleapis.com/aldanex.api.v1.wire.SkipScheduledTrafficKeyRotationRequest", 
            Syntax.PROTO_3, 
            null, 
            "api/workspace.proto"
        ) {
            public override fun encodedSize(value: SkipScheduledTrafficKeyRotationRequest): Int {
                // The size starts from the raw length of the retained bytes. A non-empty id adds
                // its tag, length prefix and UTF-8 bytes, so "ws" adds 1 + 1 + 2 = 4.
                var size = value.unknownFields.size
                if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.workspace_id)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: SkipScheduledTrafficKeyRotationRequest):
                    Unit {
                // proto3 omits the default value, and the forward writer emits the field before
                // the unknown bytes.
                if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.workspace_id)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: SkipScheduledTrafficKeyRotationRequest) {
                // ReverseProtoWriter fills its buffer from the end, so writing the unknown bytes
                // first places them after field 1. The result matches the forward encoder.
                writer.writeBytes(value.unknownFields)
                if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.workspace_id)
            }

            public override fun decode(reader: ProtoReader): SkipScheduledTrafficKeyRotationRequest {
                var workspace_id: String = ""
                // forEachTag visits each field and returns the bytes gathered by readUnknownField.
                // If tag 1 repeats, the last value wins.
                val unknownFields = reader.forEachTag { token ->
                    when (token) {
                        1 -> workspace_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(token)
                    }
                }
                return SkipScheduledTrafficKeyRotationRequest(
                    workspace_id = workspace_id,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared, and workspace_id is kept as is.
            public override fun redact(value: SkipScheduledTrafficKeyRotationRequest):
                    SkipScheduledTrafficKeyRotationRequest = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
