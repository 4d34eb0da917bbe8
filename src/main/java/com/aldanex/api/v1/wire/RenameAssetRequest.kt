/*
 * Holds two proto3 string fields, identity_id and full_name, and converts them to and from
 * protobuf bytes through ADAPTER. Both fields default to the empty string and are left off the
 * wire when empty. decode starts each field at empty, so an empty value reads back the same
 * whether or not it was written. Unparsed bytes travel in unknownFields: equals, hashCode and copy
 * treat them as part of the value, while redact drops them and keeps both strings.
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
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * OMIT_IDENTITY marks the empty string as each field's identity value, which encodedSize and both
 * encode methods skip.
 */
class RenameAssetRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "identityId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val identity_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "fullName",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val full_name: String = "",
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<RenameAssetRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin callers and throws AssertionError when reached; use copy to change a
     * field.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RenameAssetRequest) return false
        if (unknownFields != other.unknownFields) return false
        // Strings compare by content, and the unknown bytes compared just above can still make
        // otherwise matching requests differ.
        if (identity_id != other.identity_id) return false
        if (full_name != other.full_name) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + identity_id.hashCode()
            result = result * 37 + full_name.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Unlike the list fields in the other messages, both strings are always printed, even when
        // they are empty.
        result += """identity_id=${sanitize(identity_id)}"""
        result += """full_name=${sanitize(full_name)}"""
        return result.joinToString(prefix = "RenameAssetRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        identity_id: String = this.identity_id,
        full_name: String = this.full_name,
        unknownFields: UnknownFields = this.unknownFields,
    ): RenameAssetRequest = RenameAssetRequest(identity_id, full_name, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<RenameAssetRequest> = object : ProtoAdapter<RenameAssetRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            RenameAssetRequest::class,
            "type.googleapis.com/aldanex.api.v1.wire.RenameAssetRequest",
            Syntax.PROTO_3,
            null,
            "api/user.proto"
        ) {
            override fun encodedSize(`value`: RenameAssetRequest): Int {
                var size = value.unknownFields.size
                // With identity_id empty and full_name "Bo", only tag 2 counts: one key byte, one
                // length byte and two data bytes, so the size is 4.
                if (value.identity_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.identity_id)
                if (value.full_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.full_name)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: RenameAssetRequest) {
                // The check is on string content, so a value made only of spaces is not empty and
                // is still written.
                if (value.identity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.identity_id)
                if (value.full_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.full_name)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer takes unknown fields first, then the fields back to front.
            override fun encode(writer: ReverseProtoWriter, `value`: RenameAssetRequest) {
                writer.writeBytes(value.unknownFields)
                // full_name goes before identity_id here because the reverse writer prepends,
                // which leaves tag 1 ahead of tag 2 in the output, as in the forward encode.
                if (value.full_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.full_name)
                if (value.identity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.identity_id)
            }

            override fun decode(reader: ProtoReader): RenameAssetRequest {
                // Starting at the identity value means a field missing from the bytes decodes to
                // the same empty string that encode would have skipped.
                var `identity_id`: String = ""
                var `full_name`: String = ""
                val unknownFields = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If a tag appears more than once, each read overwrites the variable, so
                        // the last occurrence wins.
                        1 -> `identity_id` = ProtoAdapter.STRING.decode(reader)
                        2 -> `full_name` = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RenameAssetRequest(
                    identity_id = `identity_id`,
                    full_name = `full_name`,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields),
                )
            }

            // Both strings survive redaction; only the unknown bytes are removed.
            override fun redact(`value`: RenameAssetRequest): RenameAssetRequest = value.copy(
                unknownFields = UnknownFields.EMPTY,
            )
        }
    }
}
