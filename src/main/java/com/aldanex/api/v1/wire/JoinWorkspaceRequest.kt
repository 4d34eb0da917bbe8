/*
 * Holds a request of four text fields (name, secret, token, organization_id) as an immutable
 * proto3 message, and converts it to and from binary form through the companion ADAPTER. The
 * constructor hands ADAPTER and any unrecognised field bytes to the Message base, so size,
 * encoding and decoding all go through that one adapter object. Decoding builds a fresh instance
 * from a ProtoReader, and copy and redact return new instances rather than changing one. secret
 * and token are masked by toString and cleared by redact, while name and organization_id stay
 * visible.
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

/**
 * Each tag below must match the tag that ADAPTER's encode and decode use for the same field, and
 * organization_id appears as organizationId in JSON. unknownFields holds the bytes of tags this
 * class does not know, so they survive a decode followed by an encode.
 */
class JoinWorkspaceRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val name: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val secret: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val token: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "organizationId",
    )
    val organization_id: String = "",
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<JoinWorkspaceRequest, Nothing>(ADAPTER, unknownFields) {

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws; instances come from the constructor or copy, and the HIDDEN level keeps
     * Kotlin callers from reaching this method.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two requests are equal only when all four fields and the kept unknown bytes match, so
     * requests with the same visible fields but different unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is JoinWorkspaceRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (secret != other.secret) return false
        if (token != other.token) return false
        if (organization_id != other.organization_id) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where zero means not yet computed, so
     * a sum that comes out as zero is computed again on each call. Multiplying by 37 before adding
     * each field's hash makes field order matter.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + secret.hashCode()
            result = result * 37 + token.hashCode()
            result = result * 37 + organization_id.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * name and organization_id pass through sanitize, while secret and token always print the
     * fixed mask whatever they hold.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """name=${sanitize(name)}"""
        result += """secret=██"""
        result += """token=██"""
        result += """organization_id=${sanitize(organization_id)}"""
        return result.joinToString(prefix = "JoinWorkspaceRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        name: String = this.name,
        secret: String = this.secret,
        token: String = this.token,
        organization_id: String = this.organization_id,
        unknownFields: UnknownFields = this.unknownFields,
    ): JoinWorkspaceRequest = JoinWorkspaceRequest(name, secret, token, organization_id, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<JoinWorkspaceRequest> = object : ProtoAdapter<JoinWorkspaceRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            JoinWorkspaceRequest::class,
            "type.googleapis.com/aldanex.api.v1.wire.JoinWorkspaceRequest",
            Syntax.PROTO_3,
            null,
            "api/user.proto"
        ) {
            // Adds the unknown bytes to the size of each field that is not at its default. For
            // name "ab" that is one key byte for tag 1, one length byte and two content bytes, so
            // 4 bytes.
            override fun encodedSize(value: JoinWorkspaceRequest): Int {
                var size = value.unknownFields.size
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                if (value.secret != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.secret)
                if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.token)
                if (value.organization_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.organization_id)
                return size
            }

            // Fields are written in tag order and the unknown bytes are appended unchanged. A
            // field at its default writes nothing, and decode reads that absence back as the
            // default.
            override fun encode(writer: ProtoWriter, value: JoinWorkspaceRequest) {
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                if (value.secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.secret)
                if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.token)
                if (value.organization_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.organization_id)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer back to front, so fields go out in reverse order.
            override fun encode(writer: ReverseProtoWriter, value: JoinWorkspaceRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.organization_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.organization_id)
                if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.token)
                if (value.secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.secret)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            }

            // All fields start at their defaults, then tags are read until nextTag returns -1; if
            // a tag repeats, the last value read wins. Unrecognised tags are kept by
            // readUnknownField and returned by endMessageAndGetUnknownFields, which needs the
            // value from beginMessage; that value is named token_ so it does not clash with the
            // token field.
            override fun decode(reader: ProtoReader): JoinWorkspaceRequest {
                var name = ""
                var secret = ""
                var token = ""
                var organization_id = ""
                val token_ = reader.beginMessage()
                while (true) when (val tag = reader.nextTag()) {
                    -1 -> break
                    1 -> name = ProtoAdapter.STRING.decode(reader)
                    2 -> secret = ProtoAdapter.STRING.decode(reader)
                    3 -> token = ProtoAdapter.STRING.decode(reader)
                    4 -> organization_id = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token_)
                return JoinWorkspaceRequest(name, secret, token, organization_id, unknownFields)
            }

            // Unknown fields, secret and token are cleared. Name and organization_id are kept as
            // they are.
            override fun redact(value: JoinWorkspaceRequest): JoinWorkspaceRequest = value.copy(
                secret = "",
                token = "",
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
