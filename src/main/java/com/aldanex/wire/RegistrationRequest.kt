/*
 * Defines a proto3 message with four scalar fields and retained unknown fields, together with the
 * Wire ProtoAdapter that sizes, writes, reads and redacts it. Both encoders skip any field that
 * equals its default (0, empty string or empty bytes), so such a field is absent from the bytes
 * and decodes back to the same default. Decoding gathers unrecognized tags into unknownFields.
 * Both encoders append those bytes, and equals and hashCode include them, so unknown data survives
 * a round trip. The hash is cached in the base class after its first computation.
 */
package com.aldanex.wire

import okio.ByteString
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
 * Instances are immutable because every field is a val, so changes go through copy. user_id is
 * written as an unsigned 64-bit varint from a signed Long, so a negative value takes the full ten
 * varint bytes.
 */
class RegistrationRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "userId",
        schemaIndex = 0,
    )
    public val user_id: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val imei: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "applicationClientId",
        schemaIndex = 2,
    )
    public val application_client_id: ByteString = ByteString.EMPTY,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "clientPackageApiVersion",
        schemaIndex = 3,
    )
    public val client_package_api_version: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RegistrationRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws, and is hidden from Kotlin callers, so instances are built with the
     * constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
        // This single shared adapter is passed to the Message base constructor. LENGTH_DELIMITED
        // means that an embedded instance is written with a length prefix.
        @JvmField
        public val ADAPTER: ProtoAdapter<RegistrationRequest> = object :
            ProtoAdapter<RegistrationRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            RegistrationRequest::class, 
            "type.googleapis.com/RegistrationRequest", 
            Syntax.PROTO_3, 
            null, 
            "registration_proto.proto"
        ) {
            // This must apply the same per-field default checks as encode, or a length prefix
            // computed from it would disagree with the bytes written. For example, user_id = 1
            // with every other field at its default gives 2 bytes (one tag byte and one varint
            // byte) plus the size of unknownFields.
            override fun encodedSize(value: RegistrationRequest): Int {
                var size = value.unknownFields.size
                if (value.user_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_id)
                if (value.imei != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.imei)
                if (value.application_client_id != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.application_client_id)
                if (value.client_package_api_version != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.client_package_api_version)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RegistrationRequest) {
                if (value.user_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_id)
                if (value.imei != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imei)
                if (value.application_client_id != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.application_client_id)
                if (value.client_package_api_version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.client_package_api_version)
                // Unknown fields go last, after the known fields in ascending tag order.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer takes the fields in descending tag order.
            override fun encode(writer: ReverseProtoWriter, value: RegistrationRequest) {
                // The reverse writer fills its output from the end, so writing unknownFields first
                // places them last, giving the same byte order as the forward encoder.
                writer.writeBytes(value.unknownFields)
                if (value.client_package_api_version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.client_package_api_version)
                if (value.application_client_id != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.application_client_id)
                if (value.imei != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.imei)
                if (value.user_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_id)
            }

            // The locals start at the proto3 defaults, so any tag missing from the input leaves
            // its default in place. If a tag appears more than once, each branch simply assigns,
            // so the last occurrence wins.
            override fun decode(reader: ProtoReader): RegistrationRequest {
                var user_id = 0L
                var imei = ""
                var application_client_id: ByteString = ByteString.EMPTY
                var client_package_api_version = 0
                // forEachTag passes each tag to the block and returns the bytes that
                // readUnknownField captured for tags other than 1 to 4.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> user_id = ProtoAdapter.UINT64.decode(reader)
                        2 -> imei = ProtoAdapter.STRING.decode(reader)
                        3 -> application_client_id = ProtoAdapter.BYTES.decode(reader)
                        4 -> client_package_api_version = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RegistrationRequest(
                    user_id = user_id,
                    imei = imei,
                    application_client_id = application_client_id,
                    client_package_api_version = client_package_api_version,
                    unknownFields = unknownFields
                )
            }

            // All four known fields are kept unchanged, and only the retained unknown bytes are
            // dropped.
            override fun redact(value: RegistrationRequest): RegistrationRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }

    /**
     * Each parameter defaults to the current value, so a call that names one field changes only
     * that field, and unknownFields carry over unless they are given.
     */
    public fun copy(
        user_id: Long = this.user_id,
        imei: String = this.imei,
        application_client_id: ByteString = this.application_client_id,
        client_package_api_version: Int = this.client_package_api_version,
        unknownFields: ByteString = this.unknownFields,
    ): RegistrationRequest = RegistrationRequest(
        user_id, imei, application_client_id, client_package_api_version, unknownFields
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RegistrationRequest) return false
        // Because unknownFields are compared, two messages with identical known fields but
        // different retained unknown bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        if (user_id != other.user_id) return false
        if (imei != other.imei) return false
        if (application_client_id != other.application_client_id) return false
        if (client_package_api_version != other.client_package_api_version) return false
        return true
    }

    override fun hashCode(): Int {
        // A stored 0 means the hash has not yet been computed. If the computed hash is itself 0,
        // it is recomputed on every call, which gives the same result each time.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Multiplying by 37 before each addition makes the hash depend on the order of the
            // fields as well as their values.
            result = result * 37 + user_id.hashCode()
            result = result * 37 + imei.hashCode()
            result = result * 37 + application_client_id.hashCode()
            result = result * 37 + client_package_api_version.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Unlike the encoders, this prints all four fields even when they are at their defaults.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """user_id=$user_id"""
        // The imei text is passed through sanitize before it is placed in the output,
        // while the other fields are printed raw.
        result += """imei=${sanitize(imei)}"""
        result += """application_client_id=$application_client_id"""
        result += """client_package_api_version=$client_package_api_version"""
        return result.joinToString(prefix = "RegistrationRequest{", separator = ", ", postfix = "}")
    }
}
