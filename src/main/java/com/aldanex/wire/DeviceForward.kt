/*
 * Wraps a single optional Package message under tag 1 as an immutable proto3 message, and pairs it
 * with a Wire ProtoAdapter for sizing, encoding, decoding and redaction. A null package_ means the
 * field is absent: sizing and encoding skip it, and it stays null when decoding never sees tag 1.
 * Unrecognised tags are kept as raw bytes and written back after the known field. The reverse
 * writer performs the same two steps in the opposite order, so the resulting bytes match.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

class DeviceForward(
    @field:WireField(
        adapter = "com.aldanex.wire.Package#ADAPTER",
        declaredName = "package",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1
    )
    val package_: Package? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<DeviceForward, Nothing>(ADAPTER, unknownFields) {
    /**
     * @suppress
     * Builders are deprecated and only available in a javaInterop build; see
     * <a href="https://square.github.io/wire/wire_compiler/#kotlin">the KDoc</a>
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(package_: Package? = this.package_, unknownFields: UnknownFields = this.unknownFields) = DeviceForward(package_, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeviceForward) return false
        if (unknownFields != other.unknownFields) return false
        // The nested value is compared with Package.equals, and two null packages count as equal.
        if (package_ != other.package_) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null package contributes 0, so with unknown-bytes hash u the cached result is just
            // u*37.
            result = result * 37 + (package_?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // With no package the output is DeviceForward{}, which is indistinguishable from a message
        // that holds only unknown fields.
        if (package_ != null) result += """package_=$package_"""
        return result.joinToString(prefix = "DeviceForward{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @kotlin.jvm.JvmField
        val ADAPTER: com.squareup.wire.ProtoAdapter<DeviceForward> = object :
            com.squareup.wire.ProtoAdapter<DeviceForward>(
            FieldEncoding.LENGTH_DELIMITED,
            DeviceForward::class,
            "type.googleapis.com/DeviceForward",
            Syntax.PROTO_3,
            null,
            "device_forward_proto.proto"
        ) {
            override fun encodedSize(`value`: DeviceForward): Int {
                var size = `value`.unknownFields.size
                // Package is length-delimited, so this size covers the tag, the length prefix and
                // the nested body.
                if (`value`.package_ != null) size += Package.ADAPTER.encodedSizeWithTag(1, `value`.package_)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: DeviceForward) {
                if (`value`.package_ != null) Package.ADAPTER.encodeWithTag(writer, 1, `value`.package_)
                writer.writeBytes(`value`.unknownFields)
            }

            // Unknown bytes are written first here because the reverse writer places them last in
            // the final output.
            override fun encode(writer: ReverseProtoWriter, `value`: DeviceForward) {
                writer.writeBytes(`value`.unknownFields)
                if (`value`.package_ != null) Package.ADAPTER.encodeWithTag(writer, 1, `value`.package_)
            }

            override fun decode(reader: ProtoReader): DeviceForward {
                var package_: Package? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the later Package replaces the earlier
                        // one through plain assignment rather than being merged into it.
                        1 -> package_ = Package.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DeviceForward(
                    package_ = package_,
                    unknownFields = unknownFields
                )
            }

            // The nested Package is redacted through its adapter only when present, and the
            // unknown bytes are cleared.
            override fun redact(`value`: DeviceForward): DeviceForward = `value`.copy(
                package_ = `value`.package_?.let(Package.ADAPTER::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

    }
}
