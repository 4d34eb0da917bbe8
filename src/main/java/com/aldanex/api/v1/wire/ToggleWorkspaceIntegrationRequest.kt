/*
 * Models a proto3 request holding a workspace id, an identity id and an enable flag at tags 1 to
 * 3, plus preserved unknown fields. Its ProtoAdapter sizes, writes, reads and redacts it. Each
 * field defaults to an empty string or false. encodedSize and both encode paths leave out any
 * field at its default, and decode starts from those defaults, so omitted and default values read
 * back alike. encodedSize has to count exactly what encode writes, field by field, because the
 * size is used wherever this message is written length-delimited.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as e2
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

class ToggleWorkspaceIntegrationRequest(
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "workspaceId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
    val workspace_id: String = "",
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "identityId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2)
    val identity_id: String = "",
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", jsonName = "enableIntegration", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2, tag = 3)
    val enable_integration: Boolean = false,
    unknownFields: e2 = e2.EMPTY
) : Message<ToggleWorkspaceIntegrationRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Shouldn't be used in Kotlin"
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Named arguments default to this instance's values, so a caller can change one field, e.g.
     * copy(enable_integration = true), and keep the rest and the unknown bytes.
     */
    fun copy(
        workspace_id: String = this.workspace_id,
        identity_id: String = this.identity_id,
        enable_integration: Boolean = this.enable_integration,
        unknownFields: e2 = this.unknownFields
    ): ToggleWorkspaceIntegrationRequest = ToggleWorkspaceIntegrationRequest(workspace_id, identity_id, enable_integration, unknownFields)

    /**
     * Unknown bytes take part in equality, so two requests with the same three fields but
     * different unknown data are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ToggleWorkspaceIntegrationRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (workspace_id != other.workspace_id) return false
        if (identity_id != other.identity_id) return false
        if (enable_integration != other.enable_integration) return false
        return true
    }

    /**
     * The hash is cached in the base class field. It is built by folding each field in with a
     * multiplier of 37, in the same order that equals compares them. A hash of 0 is never cached.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + workspace_id.hashCode()
            result = result * 37 + identity_id.hashCode()
            result = result * 37 + enable_integration.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // String fields go through sanitize before being joined, unlike the Boolean field.
        result += """workspace_id=${sanitize(workspace_id)}"""
        result += """identity_id=${sanitize(identity_id)}"""
        result += """enable_integration=$enable_integration"""
        return result.joinToString(prefix = "ToggleWorkspaceIntegrationRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ToggleWorkspaceIntegrationRequest> = object : ProtoAdapter<ToggleWorkspaceIntegrationRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            ToggleWorkspaceIntegrationRequest::class, 
            "type.googleapis.com/aldanex.api.v1.wire.ToggleWorkspaceIntegrationRequest", 
            Syntax.PROTO_3, 
            null, 
            "api/workspace.proto"
        ) {
            override fun encodedSize(value: ToggleWorkspaceIntegrationRequest): Int {
                var size = value.unknownFields.size
                // Example: workspace_id "ab" adds one key byte, one length byte and two data
                // bytes, 4 in all. An empty id adds nothing.
                if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.workspace_id)
                if (value.identity_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.identity_id)
                // A true flag adds 2 bytes: one key byte for tag 3 and one varint byte.
                if (value.enable_integration != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.enable_integration)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ToggleWorkspaceIntegrationRequest) {
                if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
                if (value.identity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.identity_id)
                if (value.enable_integration != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enable_integration)
                writer.writeBytes(value.unknownFields)
            }

            // This writer works back to front. Fields go in reverse tag order with the unknown
            // bytes first, so the finished output matches the forward encode: tags 1, 2, 3, then
            // the unknown data.
            override fun encode(writer: ReverseProtoWriter, value: ToggleWorkspaceIntegrationRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.enable_integration != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enable_integration)
                if (value.identity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.identity_id)
                if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
            }

            override fun decode(reader: ProtoReader): ToggleWorkspaceIntegrationRequest {
                var workspace_id: String = ""
                var identity_id: String = ""
                var enable_integration: Boolean = false
                val unknownFields = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        // Later occurrences of the same tag replace earlier ones.
                        1 -> workspace_id = ProtoAdapter.STRING.decode(reader)
                        2 -> identity_id = ProtoAdapter.STRING.decode(reader)
                        3 -> enable_integration = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ToggleWorkspaceIntegrationRequest(
                    workspace_id = workspace_id,
                    identity_id = identity_id,
                    enable_integration = enable_integration,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            // Redaction clears only the unknown bytes; both ids and the flag pass through
            // unchanged.
            override fun redact(value: ToggleWorkspaceIntegrationRequest): ToggleWorkspaceIntegrationRequest = value.copy(
                unknownFields = e2.EMPTY
            )
        }
        
        private const val serialVersionUID: Long = 0L
    }
}
