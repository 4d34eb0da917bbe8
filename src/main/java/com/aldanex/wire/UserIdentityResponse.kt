/*
 * Holds a proto3 identity record and converts it to and from the protobuf wire format through the
 * companion ADAPTER. The record has four free-text strings, an IdentityType, an organization id
 * and an optional StyleSettings. Size computation and encoding skip every field still at its
 * default, so the class defaults and the checks in encodedSize, both encode overloads and decode
 * must stay in step. Decoding starts from those same defaults, fills fields as tags arrive and
 * keeps unrecognised tags as unknownFields, which then travel through copy, equals, hashCode and
 * re-encoding. redact and toString give reduced or sanitised views of a value.
 */
package com.aldanex.wire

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
 * Immutable value in which every constructor parameter has a default, so callers set only the
 * fields they have, and a field left at its default is not written on the wire. unknownFields
 * holds the raw bytes of tags this class does not know, so that re-encoding keeps them.
 */
class UserIdentityResponse(
    @WireField(
            label = WireField.Label.OMIT_IDENTITY,
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 0
    )
    val id: String = "",
    @WireField(
            label = WireField.Label.OMIT_IDENTITY,
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 1
    )
    val email: String = "",
    @WireField(
            label = WireField.Label.OMIT_IDENTITY,
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 2
    )
    val phoneNumber: String = "",
    @WireField(
            label = WireField.Label.OMIT_IDENTITY,
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 3
    )
    val fullName: String = "",
    @WireField(
            label = WireField.Label.OMIT_IDENTITY,
            tag = 5,
            adapter = "com.aldanex.wire.IdentityType#ADAPTER",
            schemaIndex = 4
    )
    val type: IdentityType = IdentityType.User,
    @WireField(
            label = WireField.Label.OMIT_IDENTITY,
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            jsonName = "organizationId",
            schemaIndex = 5
    )
    val organization_id: String = "",
    @WireField(
            label = WireField.Label.OMIT_IDENTITY,
            tag = 7,
            adapter = "com.aldanex.wire.StyleSettings#ADAPTER",
            jsonName = "styleSettings",
            schemaIndex = 6
    )
    val style_settings: StyleSettings? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<UserIdentityResponse, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
    )
    // Always throws, so instances are changed through copy instead of a builder.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Returns a new instance that takes each argument given and keeps the current value for the
    // rest, unknownFields included; for example copy(email = "x") changes only email.
    fun copy(
        id: String = this.id,
        email: String = this.email,
        phoneNumber: String = this.phoneNumber,
        fullName: String = this.fullName,
        type: IdentityType = this.type,
        organization_id: String = this.organization_id,
        style_settings: StyleSettings? = this.style_settings,
        unknownFields: UnknownFields = this.unknownFields
    ): UserIdentityResponse = UserIdentityResponse(id, email, phoneNumber, fullName, type, organization_id, style_settings, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // Single shared adapter that is passed to the Message constructor and used by every
        // serialization path; the type URL and proto file name given here identify the message to
        // Wire.
        @JvmField
        val ADAPTER: ProtoAdapter<UserIdentityResponse> = object : ProtoAdapter<UserIdentityResponse>(
                FieldEncoding.LENGTH_DELIMITED,
                UserIdentityResponse::class,
                "type.googleapis.com/UserIdentityResponse",
                Syntax.PROTO_3,
                null,
                "user_proto.proto"
        ) {
            // Must count exactly the bytes encode writes, because an enclosing message uses this
            // as the length prefix. Each string costs a one-byte tag, a length varint and its
            // UTF-8 bytes, so id "ab" adds 1 + 1 + 2 = 4.
            override fun encodedSize(`value`: UserIdentityResponse): Int {
                var size = value.unknownFields.size
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                if (value.email != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.email)
                if (value.phoneNumber != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.phoneNumber)
                if (value.fullName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.fullName)
                // type is skipped when it is User, the same default decode falls back to, so a
                // User value costs no bytes and reads back unchanged.
                if (value.type != IdentityType.User) size += IdentityType.ADAPTER.encodedSizeWithTag(5, value.type)
                if (value.organization_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.organization_id)
                if (value.style_settings != null) size += StyleSettings.ADAPTER.encodedSizeWithTag(7, value.style_settings)
                return size
            }

            // Writes known fields in ascending tag order and then appends the unknown bytes, which
            // is the layout decode reads.
            override fun encode(writer: ProtoWriter, `value`: UserIdentityResponse) {
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email)
                if (value.phoneNumber != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phoneNumber)
                if (value.fullName != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.fullName)
                if (value.type != IdentityType.User) IdentityType.ADAPTER.encodeWithTag(writer, 5, value.type)
                if (value.organization_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.organization_id)
                if (value.style_settings != null) StyleSettings.ADAPTER.encodeWithTag(writer, 7, value.style_settings)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds its output back to front, so writing unknown fields first
            // and then tags 7 down to 1 produces the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: UserIdentityResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.style_settings != null) StyleSettings.ADAPTER.encodeWithTag(writer, 7, value.style_settings)
                if (value.organization_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.organization_id)
                if (value.type != IdentityType.User) IdentityType.ADAPTER.encodeWithTag(writer, 5, value.type)
                if (value.fullName != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.fullName)
                if (value.phoneNumber != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phoneNumber)
                if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            }

            // Starts every field at the same default that encoding omits, so a field absent from
            // the input ends up as its default. When a tag occurs more than once, the later value
            // replaces the earlier one.
            override fun decode(reader: ProtoReader): UserIdentityResponse {
                var id: String = ""
                var email: String = ""
                var phoneNumber: String = ""
                var fullName: String = ""
                var type: IdentityType = IdentityType.User
                var organization_id: String = ""
                var style_settings: StyleSettings? = null
                // Pairs with endMessageAndGetUnknownFields below; the token returned here is how
                // the reader collects unknown fields for this message.
                val unknownFields = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message's bytes, which ends the loop.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> email = ProtoAdapter.STRING.decode(reader)
                        3 -> phoneNumber = ProtoAdapter.STRING.decode(reader)
                        4 -> fullName = ProtoAdapter.STRING.decode(reader)
                        // An enum number that IdentityType does not know is not an error. type
                        // keeps its current value, and the raw number is saved as an unknown
                        // varint field under tag 5, so it is written back out on re-encode.
                        5 -> try {
                            type = IdentityType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        6 -> organization_id = ProtoAdapter.STRING.decode(reader)
                        // The nested StyleSettings is decoded whole by its own adapter from the
                        // length-delimited bytes under tag 7.
                        7 -> style_settings = StyleSettings.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UserIdentityResponse(
                        id = id,
                        email = email,
                        phoneNumber = phoneNumber,
                        fullName = fullName,
                        type = type,
                        organization_id = organization_id,
                        style_settings = style_settings,
                        unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            // Drops all unknown fields and passes style_settings, when present, through
            // StyleSettings redaction; the string fields and type are copied unchanged.
            override fun redact(`value`: UserIdentityResponse): UserIdentityResponse = value.copy(
                    style_settings = value.style_settings?.let(StyleSettings.ADAPTER::redact),
                    unknownFields = UnknownFields.EMPTY)
        }
    }

    // Also compares unknownFields, so two values with equal fields but different unknown bytes are
    // not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserIdentityResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (email != other.email) return false
        if (phoneNumber != other.phoneNumber) return false
        if (fullName != other.fullName) return false
        if (type != other.type) return false
        if (organization_id != other.organization_id) return false
        if (style_settings != other.style_settings) return false
        return true
    }

    // Caches the hash in the inherited hashCode slot, where 0 means not yet computed, so a result
    // that happens to be 0 is recomputed on each call. Each step multiplies by 37 and adds the
    // next field; with an unknownFields hash of 1 and an id hash of 2, the first two steps give 1
    // and then 39.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + email.hashCode()
            result = result * 37 + phoneNumber.hashCode()
            result = result * 37 + fullName.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + organization_id.hashCode()
            // A null style_settings contributes 0.
            result = result * 37 + (style_settings?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Free-text fields pass through sanitize before being printed; type and
        // style_settings print through their own toString.
        result += """id=${sanitize(id)}"""
        result += """email=${sanitize(email)}"""
        result += """phoneNumber=${sanitize(phoneNumber)}"""
        result += """fullName=${sanitize(fullName)}"""
        result += """type=$type"""
        result += """organization_id=${sanitize(organization_id)}"""
        // style_settings appears only when set, while every other field is printed even when
        // empty.
        if (style_settings != null) result += """style_settings=$style_settings"""
        // Produces text shaped like UserIdentityResponse{id=a, email=b, ...}.
        return result.joinToString(prefix = "UserIdentityResponse{", separator = ", ", postfix = "}")
    }
}
