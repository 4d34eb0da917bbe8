/*
 * Holds a proto3 message that pairs an optional nested SystemKeyMaterial with two unsigned 64-bit
 * ids, a target identity and a workspace, and converts it to and from the protobuf wire format.
 * Instances are immutable and change only through copy. Equality, hashing and toString use the
 * three fields plus any unrecognised bytes kept from decoding. The companion ADAPTER does all wire
 * work: sizing and both encoders skip a null message and zero ids, decode rebuilds an instance
 * from tags 1 to 3, and redact strips undeclared data.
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

class UpdateSystemKeyMaterial(
    @field:WireField(
        tag = 1, adapter = "com.aldanex.wire.SystemKeyMaterial#ADAPTER", label = WireField.Label.OMIT_IDENTITY,
        jsonName = "systemKeyMaterial", schemaIndex = 0
    )
    val system_key_material: SystemKeyMaterial? = null,
    @field:WireField(
        tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.OMIT_IDENTITY,
        jsonName = "targetIdentityId", schemaIndex = 1
    )
    val target_identity_id: Long = 0L,
    @field:WireField(
        tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.OMIT_IDENTITY,
        jsonName = "workspaceId", schemaIndex = 2
    )
    val workspace_id: Long = 0L,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<UpdateSystemKeyMaterial, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws, and the hidden deprecation keeps Kotlin code from calling it at all; build
     * changed instances with copy instead.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each parameter defaults to the current value, so callers name only the fields they change;
     * unknownFields carries over unless replaced.
     */
    fun copy(
        system_key_material: SystemKeyMaterial? = this.system_key_material,
        target_identity_id: Long = this.target_identity_id,
        workspace_id: Long = this.workspace_id,
        unknownFields: UnknownFields = this.unknownFields,
    ): UpdateSystemKeyMaterial =
            UpdateSystemKeyMaterial(system_key_material, target_identity_id, workspace_id, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpdateSystemKeyMaterial) return false
        // Unrecognised bytes count towards equality, so two messages with equal fields but
        // different unknown tails are not equal.
        if (unknownFields != other.unknownFields) return false
        if (system_key_material != other.system_key_material) return false
        if (target_identity_id != other.target_identity_id) return false
        if (workspace_id != other.workspace_id) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached value lives in the inherited hashCode field, where 0 means not yet computed;
        // a message whose real hash is 0 is recomputed on every call, which stays correct because
        // the object never changes.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (system_key_material?.hashCode() ?: 0)
            result = result * 37 + target_identity_id.hashCode()
            result = result * 37 + workspace_id.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null nested message is left out, while both ids are always printed, even when 0.
        if (system_key_material != null) result += """system_key_material=$system_key_material"""
        result += """target_identity_id=$target_identity_id"""
        result += """workspace_id=$workspace_id"""
        return result.joinToString(prefix = "UpdateSystemKeyMaterial{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UpdateSystemKeyMaterial> = object : ProtoAdapter<UpdateSystemKeyMaterial>(
            FieldEncoding.LENGTH_DELIMITED,
            UpdateSystemKeyMaterial::class,
            "type.googleapis.com/UpdateSystemKeyMaterial",
            Syntax.PROTO_3,
            null,
            "mesh_key_proto.proto"
        ) {
            // Must agree byte for byte with encode, since the size becomes the length prefix when
            // this message is nested. Example: target_identity_id 5 adds 2 bytes (one tag byte,
            // one varint byte) and workspace_id 300 adds 3 (one tag byte, two varint bytes); zero
            // ids add nothing.
            override fun encodedSize(`value`: UpdateSystemKeyMaterial): Int {
                var size = value.unknownFields.size
                if (value.system_key_material != null) size +=
                        SystemKeyMaterial.ADAPTER.encodedSizeWithTag(1, value.system_key_material)
                if (value.target_identity_id != 0L) size +=
                        ProtoAdapter.UINT64.encodedSizeWithTag(2, value.target_identity_id)
                if (value.workspace_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.workspace_id)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: UpdateSystemKeyMaterial) {
                if (value.system_key_material != null) SystemKeyMaterial.ADAPTER.encodeWithTag(writer, 1,
                    value.system_key_material)
                if (value.target_identity_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2,
                        value.target_identity_id)
                if (value.workspace_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.workspace_id)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: UpdateSystemKeyMaterial) {
                // The reverse writer fills its buffer from the end, so writing last-to-first here
                // yields the same byte order as the forward encode: tags 1, 2, 3, then the unknown
                // bytes.
                writer.writeBytes(value.unknownFields)
                if (value.workspace_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.workspace_id)
                if (value.target_identity_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2,
                        value.target_identity_id)
                if (value.system_key_material != null) SystemKeyMaterial.ADAPTER.encodeWithTag(writer, 1,
                    value.system_key_material)
            }

            override fun decode(reader: ProtoReader): UpdateSystemKeyMaterial {
                var system_key_material: SystemKeyMaterial? = null
                var target_identity_id: Long = 0L
                var workspace_id: Long = 0L
                // A repeated tag overwrites the earlier value, so the last occurrence wins; an
                // absent tag leaves the null or 0 default, which matches how encode omits those
                // values.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> system_key_material = SystemKeyMaterial.ADAPTER.decode(reader)
                        // The unsigned value lands in a signed Long, so ids above Long.MAX_VALUE
                        // read back as negative; the maximum uint64 becomes -1.
                        2 -> target_identity_id = ProtoAdapter.UINT64.decode(reader)
                        3 -> workspace_id = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpdateSystemKeyMaterial(
                    system_key_material = system_key_material,
                    target_identity_id = target_identity_id,
                    workspace_id = workspace_id,
                    unknownFields = unknownFields
                )
            }

            // Recurses into the nested key material and drops unknown bytes, but keeps both ids as
            // they are.
            override fun redact(`value`: UpdateSystemKeyMaterial): UpdateSystemKeyMaterial = value.copy(
                system_key_material = value.system_key_material?.let(SystemKeyMaterial.ADAPTER::redact),
                unknownFields = UnknownFields.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
