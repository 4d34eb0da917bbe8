/*
 * Carries a command made of a uint64 package_id at tag 1 and a string imei at tag 2 as an
 * immutable proto3 message, together with its Wire ProtoAdapter. A field that equals its default,
 * 0L or the empty string, is left out of both sizing and encoding, and decode falls back to that
 * default for any tag it never reads, so a default value and a missing field look the same. The
 * forward writer emits tag 1, then tag 2, then the unknown bytes, and the reverse writer runs
 * those steps backwards to produce the same bytes. Unrecognised tags survive a decode-and-encode
 * round trip.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Message
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

/**
 * package_id is a Kotlin Long carrying a uint64, so wire values above Long.MAX_VALUE appear as
 * negative Longs built from the same 64 bits.
 */
class DeviceForwardConfirmCommand(
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        jsonName = "packageId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1
    )
    val package_id: Long= 0L,
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2)
    val imei: String = "",
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<DeviceForwardConfirmCommand, Nothing>(ADAPTER, unknownFields) {
    /**
     * @suppress
     * Builders are deprecated and only available in a javaInterop build; see
     * <a href="https://square.github.io/wire/wire_compiler/#kotlin">the KDoc</a>
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        package_id: Long = this.package_id,
        imei: String = this.imei,
        unknownFields: UnknownFields = this.unknownFields
    ) = DeviceForwardConfirmCommand(package_id, imei, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeviceForwardConfirmCommand) return false
        if (unknownFields != other.unknownFields) return false
        // Both fields are compared by value, so equal numbers and equal imei text make two
        // commands equal when their unknown bytes also match.
        if (package_id != other.package_id) return false
        if (imei != other.imei) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // For package_id 5, Long.hashCode gives 5, so with unknown-bytes hash u and imei hash
            // h the result is (u*37+5)*37+h.
            result = result * 37 + package_id.hashCode()
            result = result * 37 + imei.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both fields are always printed, even at their defaults, so an empty command prints
        // package_id=0 and an empty imei.
        result += """package_id=$package_id"""
        result += """imei=${sanitize(imei)}"""
        return result.joinToString(prefix = "DeviceForwardConfirmCommand{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @kotlin.jvm.JvmField
        val ADAPTER: com.squareup.wire.ProtoAdapter<DeviceForwardConfirmCommand> = object :
            com.squareup.wire.ProtoAdapter<DeviceForwardConfirmCommand>(
            FieldEncoding.LENGTH_DELIMITED,
            DeviceForwardConfirmCommand::class,
            "type.googleapis.com/DeviceForwardConfirmCommand",
            Syntax.PROTO_3,
            null,
            "command_proto.proto"
        ) {
            override fun encodedSize(`value`: DeviceForwardConfirmCommand): Int {
                var size = `value`.unknownFields.size
                // uint64 is a varint: package_id 300 takes 2 bytes plus a 1-byte tag, making 3,
                // while any negative Long takes the full 10 bytes plus the tag.
                if (`value`.package_id != 0L) size += com.squareup.wire.ProtoAdapter.UINT64.encodedSizeWithTag(1, `value`.package_id)
                // A non-empty imei costs its tag, a length prefix and its UTF-8 bytes, and an
                // empty one costs nothing.
                if (`value`.imei != "") size += com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(2, `value`.imei)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: DeviceForwardConfirmCommand) {
                if (`value`.package_id != 0L) com.squareup.wire.ProtoAdapter.UINT64.encodeWithTag(writer, 1, `value`.package_id)
                if (`value`.imei != "") com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 2, `value`.imei)
                writer.writeBytes(`value`.unknownFields)
            }

            // The steps run in the opposite order from the forward encoder because the reverse
            // writer fills its output from the end, which gives the same final byte order.
            override fun encode(writer: ReverseProtoWriter, `value`: DeviceForwardConfirmCommand) {
                writer.writeBytes(`value`.unknownFields)
                if (`value`.imei != "") com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 2, `value`.imei)
                if (`value`.package_id != 0L) com.squareup.wire.ProtoAdapter.UINT64.encodeWithTag(writer, 1, `value`.package_id)
            }

            override fun decode(reader: ProtoReader): DeviceForwardConfirmCommand {
                // These start at the proto3 defaults, so any field absent from the input decodes
                // as 0L or an empty string.
                var package_id: Long = 0L
                var imei: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        1 -> package_id = com.squareup.wire.ProtoAdapter.UINT64.decode(reader)
                        2 -> imei = com.squareup.wire.ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DeviceForwardConfirmCommand(
                    package_id = package_id,
                    imei = imei,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared, so package_id and imei stay unchanged and still
            // appear in the redacted message and its toString.
            override fun redact(`value`: DeviceForwardConfirmCommand): DeviceForwardConfirmCommand = `value`.copy(
                unknownFields = UnknownFields.EMPTY
            )
        }

    }
}
