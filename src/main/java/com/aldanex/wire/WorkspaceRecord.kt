/*
 * Holds a workspace's id, name, organization id and optional style settings as an immutable proto3
 * message. The companion ADAPTER sizes, encodes and decodes it, omitting empty strings and a null
 * style_settings, and carries unread tags along in unknownFields. style_settings is a nested
 * StyleSettings message, handled through that type's own ADAPTER in every path, including redact.
 * equals, hashCode, toString and copy all follow the same field list, so a new field has to be
 * added to each of them and to every adapter method.
 */
package com.aldanex.wire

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

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * The three strings default to "" and are never null; style_settings has no identity label, so
 * null, rather than an empty message, marks it as absent.
 */
class WorkspaceRecord(
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1) public val id: String = "",
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2) public val name: String = "",
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "organizationId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2, tag = 3) public val organization_id: String = "",
    @field:WireField(adapter = "com.aldanex.wire.StyleSettings#ADAPTER", jsonName = "styleSettings", schemaIndex = 3, tag = 4) public val style_settings: StyleSettings? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<WorkspaceRecord, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * This compares unknownFields first, then each field in tag order; style_settings goes through
     * StyleSettings.equals, and null is equal only to null.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WorkspaceRecord) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (organization_id != other.organization_id) return false
        if (style_settings != other.style_settings) return false
        return true
    }

    public override fun hashCode(): Int {
        // Cached in the message's hashCode field; 0 means not yet computed
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + organization_id.hashCode()
            // A null style_settings adds 0 after the multiply, which keeps the hash defined when
            // the field is absent.
            result = result * 37 + (style_settings?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += "id=" + sanitize(id)
        result += "name=" + sanitize(name)
        result += "organization_id=" + sanitize(organization_id)
        // Absent style settings are left out of the text entirely, while the three strings are
        // always printed, even when empty.
        if (style_settings != null) result += "style_settings=" + style_settings
        return result.joinToString(prefix = "WorkspaceRecord{", separator = ", ", postfix = "}")
    }

    public fun copy(
        id: String = this.id,
        name: String = this.name,
        organization_id: String = this.organization_id,
        style_settings: StyleSettings? = this.style_settings,
        unknownFields: UnknownFields = this.unknownFields,
    ): WorkspaceRecord = WorkspaceRecord(id, name, organization_id, style_settings, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<WorkspaceRecord> = object : ProtoAdapter<WorkspaceRecord>(
            
            FieldEncoding.LENGTH_DELIMITED,
            WorkspaceRecord::class,
            "type.googleapis.com/WorkspaceRecord",
            Syntax.PROTO_3,
            null,
            "workspace_proto.proto"
        ) {
            public override fun encodedSize(`value`: WorkspaceRecord): Int {
                var size = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                if (value.organization_id != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(3, value.organization_id)
                // No null check is needed here: the sized-with-tag call returns 0 for a null
                // value, which matches encode writing nothing for null.
                size += StyleSettings.ADAPTER.encodedSizeWithTag(4, value.style_settings)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: WorkspaceRecord) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.organization_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.organization_id)
                StyleSettings.ADAPTER.encodeWithTag(writer, 4, value.style_settings)
                writer.writeBytes(value.unknownFields)
            }

            // This writes unknownFields first and then the tags in descending order, so the
            // finished bytes match the forward encode: tags 1 to 4, then unknown fields.
            public override fun encode(writer: ReverseProtoWriter, `value`: WorkspaceRecord) {
                writer.writeBytes(value.unknownFields)
                StyleSettings.ADAPTER.encodeWithTag(writer, 4, value.style_settings)
                if (value.organization_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.organization_id)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            public override fun decode(reader: ProtoReader): WorkspaceRecord {
                var id: String = ""
                var name: String = ""
                var organization_id: String = ""
                var style_settings: StyleSettings? = null
                // Unknown tags read in the loop below accumulate from here until
                // endMessageAndGetUnknownFields closes the message.
                val unknownFields = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        3 -> organization_id = ProtoAdapter.STRING.decode(reader)
                        // This decodes the nested message from its length-delimited bytes; if tag
                        // 4 occurs twice, the second value replaces the first rather than being
                        // merged with it.
                        4 -> style_settings = StyleSettings.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return WorkspaceRecord(
                    id = id,
                    name = name,
                    organization_id = organization_id,
                    style_settings = style_settings,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            // This drops unknownFields and redacts the nested style settings through their own
            // adapter; the three strings are copied unchanged, and a null style_settings stays
            // null.
            public override fun redact(`value`: WorkspaceRecord): WorkspaceRecord = value.copy(
                style_settings = value.style_settings?.let(StyleSettings.ADAPTER::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
