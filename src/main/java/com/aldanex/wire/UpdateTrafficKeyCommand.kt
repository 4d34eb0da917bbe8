/*
 * Wraps one optional TrafficKeyMaterial in a proto3 command message and converts it to and from
 * the protobuf wire format through the companion ADAPTER. Instances are immutable and are
 * compared, hashed and printed using the nested material together with any unrecognised bytes kept
 * from decoding. Encoding writes tag 1 only when material is set. Decoding keeps unknown tags so
 * they are written back out. Redact clears those bytes while redacting the nested material.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.jvm.JvmField

class UpdateTrafficKeyCommand(
    @field:WireField(
        tag = 1, adapter = "com.aldanex.wire.TrafficKeyMaterial#ADAPTER", label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val material: TrafficKeyMaterial? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<UpdateTrafficKeyCommand, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws; the hidden deprecation blocks Kotlin callers, who use copy instead.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(material: TrafficKeyMaterial? = this.material, unknownFields: UnknownFields = this.unknownFields):
            UpdateTrafficKeyCommand = UpdateTrafficKeyCommand(material, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpdateTrafficKeyCommand) return false
        if (unknownFields != other.unknownFields) return false
        if (material != other.material) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed; a real hash of
        // 0 is simply recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (material?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A command without material prints as UpdateTrafficKeyCommand{} with nothing inside the
        // braces.
        if (material != null) result += """material=$material"""
        return result.joinToString(prefix = "UpdateTrafficKeyCommand{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UpdateTrafficKeyCommand> = object : ProtoAdapter<UpdateTrafficKeyCommand>(
            FieldEncoding.LENGTH_DELIMITED,
            UpdateTrafficKeyCommand::class,
            "type.googleapis.com/UpdateTrafficKeyCommand",
            Syntax.PROTO_3,
            null,
            "command_proto.proto"
        ) {
            // Unknown bytes count as they are, and tag 1 adds its tag, a length prefix and the
            // nested material's own size; no material and no unknown bytes gives size 0.
            override fun encodedSize(`value`: UpdateTrafficKeyCommand): Int {
                var size = value.unknownFields.size
                if (value.material != null) size += TrafficKeyMaterial.ADAPTER.encodedSizeWithTag(1, value.material)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: UpdateTrafficKeyCommand) {
                if (value.material != null) TrafficKeyMaterial.ADAPTER.encodeWithTag(writer, 1, value.material)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: UpdateTrafficKeyCommand) {
                // Unknown bytes go first because the reverse writer prepends, which leaves them
                // after tag 1, exactly as in the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.material != null) TrafficKeyMaterial.ADAPTER.encodeWithTag(writer, 1, value.material)
            }

            override fun decode(reader: ProtoReader): UpdateTrafficKeyCommand {
                var material: TrafficKeyMaterial? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 repeats, the later material replaces the earlier one rather
                        // than being merged with it.
                        1 -> material = TrafficKeyMaterial.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpdateTrafficKeyCommand(
                    material = material,
                    unknownFields = unknownFields
                )
            }

            // Leaves material null when it was null; otherwise replaces it with the nested
            // adapter's redacted copy.
            override fun redact(`value`: UpdateTrafficKeyCommand): UpdateTrafficKeyCommand = value.copy(
                material = value.material?.let(TrafficKeyMaterial.ADAPTER::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
