/*
 * Defines an immutable proto3 message with contact, location, content, integration type and user
 * and workspace id fields, along with the Wire ProtoAdapter that sizes, writes and reads it.
 * Instances come from the constructor, copy or decode. The companion ADAPTER, which is also handed
 * to the Message base class, does all the wire-format work. encodedSize and both encode overloads
 * skip every field that equals its default, and decode starts each field at that same default.
 * Bytes under unrecognized tags are kept in unknownFields and written back out, so a decode
 * followed by an encode preserves them.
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

import java.io.IOException

/**
 * With OMIT_IDENTITY, a field holding its default (empty string, zero or IntegrationTypeNone) is
 * never written. After decoding, a field that was absent and a field that was set to its default
 * look the same. Tags 1 to 10 here must match the when branches in decode and the tags passed in
 * both encode overloads.
 */
class MessageDto(
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
    val email: String = "",

    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "phoneNumber",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        tag = 2,
    )
    val phone_number: String = "",

    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2, tag = 3)
    val timestamp: Long = 0L,

    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#FLOAT", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3, tag = 4)
    val longitude: Float = 0.0f,

    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#FLOAT", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4, tag = 5)
    val latitude: Float = 0.0f,

    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5, tag = 6)
    val content: String = "",

    @field:WireField(
        adapter = "com.aldanex.wire.IntegrationType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
        tag = 7,
    )
    val integrationType: IntegrationType = IntegrationType.IntegrationTypeNone,

    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "webhookId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
        tag = 8,
    )
    val webhook_id: String = "",

    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        jsonName = "userId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
        tag = 9,
    )
    val user_id: Long = 0L,

    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        jsonName = "workspaceId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
        tag = 10,
    )
    val workspace_id: Long = 0L,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<MessageDto, Nothing>(
    ADAPTER,
    unknownFields
) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // This always throws AssertionError, and the HIDDEN deprecation keeps Kotlin callers from
    // seeing it. Build changed instances through copy instead.
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    // Each parameter defaults to the current value, so callers name only the fields they change.
    // unknownFields are carried over unless they are replaced explicitly, which is how redact
    // clears them.
    fun copy(
        email: String = this.email,
        phone_number: String = this.phone_number,
        timestamp: Long = this.timestamp,
        longitude: Float = this.longitude,
        latitude: Float = this.latitude,
        content: String = this.content,
        integrationType: IntegrationType = this.integrationType,
        webhook_id: String = this.webhook_id,
        user_id: Long = this.user_id,
        workspace_id: Long = this.workspace_id,
        unknownFields: UnknownFields = this.unknownFields
    ): MessageDto = MessageDto(
        email = email,
        phone_number = phone_number,
        timestamp = timestamp,
        longitude = longitude,
        latitude = latitude,
        content = content,
        integrationType = integrationType,
        webhook_id = webhook_id,
        user_id = user_id,
        workspace_id = workspace_id,
        unknownFields = unknownFields
    )

    // Two messages that differ only in bytes under unrecognized tags compare unequal, because
    // unknownFields is checked before any declared field.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MessageDto) return false
        if (unknownFields != other.unknownFields) return false
        if (email != other.email) return false
        if (phone_number != other.phone_number) return false
        if (timestamp != other.timestamp) return false
        if (longitude != other.longitude) return false
        if (latitude != other.latitude) return false
        if (content != other.content) return false
        if (integrationType != other.integrationType) return false
        if (webhook_id != other.webhook_id) return false
        if (user_id != other.user_id) return false
        if (workspace_id != other.workspace_id) return false
        return true
    }

    // The result is cached in the base class's hashCode slot, and zero there means not yet
    // computed. A hash that really comes out as zero is therefore recomputed on every call. Each
    // step multiplies the running value by 37 and adds the next field's hash, so starting from the
    // unknownFields hash h, the email step gives h*37 + email.hashCode().
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + email.hashCode()
            result = result * 37 + phone_number.hashCode()
            result = result * 37 + timestamp.hashCode()
            result = result * 37 + longitude.hashCode()
            result = result * 37 + latitude.hashCode()
            result = result * 37 + content.hashCode()
            result = result * 37 + integrationType.hashCode()
            result = result * 37 + webhook_id.hashCode()
            result = result * 37 + user_id.hashCode()
            result = result * 37 + workspace_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Strings pass through sanitize before they appear in logs; numeric fields,
        // including user and workspace ids, are printed as they are.
        result += """email=${sanitize(email)}"""
        result += """phone_number=${sanitize(phone_number)}"""
        result += """timestamp=$timestamp"""
        result += """longitude=$longitude"""
        result += """latitude=$latitude"""
        result += """content=${sanitize(content)}"""
        result += """integrationType=$integrationType"""
        result += """webhook_id=${sanitize(webhook_id)}"""
        result += """user_id=$user_id"""
        result += """workspace_id=$workspace_id"""
        // The result looks like MessageDto{email=..., phone_number=..., ..., workspace_id=...},
        // with fields in declaration order. unknownFields are never listed.
        return result.joinToString(prefix = "MessageDto{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MessageDto> = object : ProtoAdapter<MessageDto>(
            FieldEncoding.LENGTH_DELIMITED,
            MessageDto::class,
            "type.googleapis.com/MessageDto",
            Syntax.PROTO_3,
            null,
            "message_proto.proto"
        ) {
            // This must return exactly the number of bytes encode writes, so its skip conditions
            // mirror encode field for field. For example, email "ab" adds 4 bytes: one tag byte,
            // one length byte and two UTF-8 bytes.
            override fun encodedSize(`value`: MessageDto): Int {
                var size = value.unknownFields.size
                if (value.email != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.email)
                if (value.phone_number != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone_number)
                // UINT64 treats the Long as unsigned. A negative value such as -1 therefore
                // encodes as a 10-byte varint, and with the tag byte the field costs 11 bytes.
                if (value.timestamp != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.timestamp)
                // Float.equals is used rather than ==. As a result -0.0f does not match 0.0f, so
                // it is written with its sign kept, and NaN is also written.
                if (!value.longitude.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.longitude)
                if (!value.latitude.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.latitude)
                if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.content)
                if (value.integrationType != IntegrationType.IntegrationTypeNone)
                    size += IntegrationType.ADAPTER.encodedSizeWithTag(7, value.integrationType)
                if (value.webhook_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.webhook_id)
                if (value.user_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(9, value.user_id)
                if (value.workspace_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(10, value.workspace_id)
                return size
            }

            // Fields go out in ascending tag order, and unknownFields are appended after them, raw
            // and unchanged.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, `value`: MessageDto) {
                if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email)
                if (value.phone_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone_number)
                if (value.timestamp != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.timestamp)
                if (!value.longitude.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.longitude)
                if (!value.latitude.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.latitude)
                if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.content)
                if (value.integrationType != IntegrationType.IntegrationTypeNone)
                    IntegrationType.ADAPTER.encodeWithTag(writer, 7, value.integrationType)
                if (value.webhook_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.webhook_id)
                if (value.user_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.user_id)
                if (value.workspace_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.workspace_id)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds the output from the end backwards, so the calls run in the
            // opposite order: unknownFields first, then tag 10 down to tag 1. The resulting bytes
            // match the forward encoder. Any field added to one overload has to be added to the
            // other in the mirrored position.
            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, `value`: MessageDto) {
                writer.writeBytes(value.unknownFields)
                if (value.workspace_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.workspace_id)
                if (value.user_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.user_id)
                if (value.webhook_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.webhook_id)
                if (value.integrationType != IntegrationType.IntegrationTypeNone)
                    IntegrationType.ADAPTER.encodeWithTag(writer, 7, value.integrationType)
                if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.content)
                if (!value.latitude.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.latitude)
                if (!value.longitude.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.longitude)
                if (value.timestamp != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.timestamp)
                if (value.phone_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone_number)
                if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email)
            }

            // Locals start at the same defaults that the encoders skip, so any field missing from
            // the input keeps its default. If a tag repeats, the last occurrence wins because each
            // branch overwrites its variable.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): MessageDto {
                var email = ""
                var phoneNumber = ""
                var timestamp = 0L
                var longitude = 0.0f
                var latitude = 0.0f
                var content = ""
                var integrationType = IntegrationType.IntegrationTypeNone
                var webhookId = ""
                var userId = 0L
                var workspaceId = 0L
                // The token returned by beginMessage has to be passed to
                // endMessageAndGetUnknownFields once the loop ends. That call closes the message
                // and returns the bytes collected by readUnknownField and addUnknownField.
                val unknownFields = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 when this message's bytes are used up, and that ends the
                    // loop.
                    if (tag == -1) break
                    when (tag) {
                        1 -> email = ProtoAdapter.STRING.decode(reader)
                        2 -> phoneNumber = ProtoAdapter.STRING.decode(reader)
                        3 -> timestamp = ProtoAdapter.UINT64.decode(reader)
                        4 -> longitude = ProtoAdapter.FLOAT.decode(reader)
                        5 -> latitude = ProtoAdapter.FLOAT.decode(reader)
                        6 -> content = ProtoAdapter.STRING.decode(reader)
                        // An enum number that IntegrationType does not define raises
                        // EnumConstantNotFoundException instead of failing the decode. For
                        // example, with a value of 42, integrationType keeps whatever it held
                        // before, usually IntegrationTypeNone. The 42 is then recorded as a VARINT
                        // unknown field under tag 7, so encoding writes it back out.
                        7 -> try {
                            integrationType = IntegrationType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        8 -> webhookId = ProtoAdapter.STRING.decode(reader)
                        9 -> userId = ProtoAdapter.UINT64.decode(reader)
                        10 -> workspaceId = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Missing fields arrive here as their defaults, and unknownFields holds every tag
                // that no branch above consumed.
                return MessageDto(
                    email = email,
                    phone_number = phoneNumber,
                    timestamp = timestamp,
                    longitude = longitude,
                    latitude = latitude,
                    content = content,
                    integrationType = integrationType,
                    webhook_id = webhookId,
                    user_id = userId,
                    workspace_id = workspaceId,
                    unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
                )
            }

            // No field is marked redacted, so only the unknown fields are dropped.
            override fun redact(`value`: MessageDto): MessageDto = value.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

        /**
         * Fixed Java serialization version id for this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
