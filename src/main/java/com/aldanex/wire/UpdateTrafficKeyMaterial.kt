/*
 * Holds a proto3 message made of an optional nested key-material message and two unsigned 64-bit
 * ids, and converts it to and from protobuf bytes through the companion ADAPTER. On write, any
 * field equal to its default (null or 0) is skipped, so the reader cannot tell a default field
 * from an absent one. The adapter sizes the message, writes it forward or in reverse, and decodes
 * it by tag. Tags it does not recognize are kept as unknownFields and written back out. equals,
 * hashCode and toString cover the three fields and unknownFields, and the hash is stored after it
 * is first computed.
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

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * Both ids are uint64 held in a signed Long, so a value above Long.MAX_VALUE reads back as a
 * negative number and is still encoded, because only exactly 0L is skipped.
 */
class UpdateTrafficKeyMaterial(
  @field:WireField(
    adapter = "com.aldanex.wire.TrafficKeyMaterial#ADAPTER",
    jsonName = "trafficKeyMaterial",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1
  )
  val traffic_key_material: TrafficKeyMaterial? = null,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "targetIdentityId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    tag = 2
  )
  val target_identity_id: Long = 0L,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    jsonName = "workspaceId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
    tag = 3
  )
  val workspace_id: Long = 0L,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<UpdateTrafficKeyMaterial, Nothing>(ADAPTER, unknownFields) {
  /**
   * This always throws, and it is hidden from Kotlin callers, so changed instances are made
   * through copy instead.
   */
  @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
  public override fun newBuilder(): Nothing = throw
      AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps the current value, and passing null explicitly clears
   * traffic_key_material.
   */
  fun copy(
    traffic_key_material: TrafficKeyMaterial? = this.traffic_key_material,
    target_identity_id: Long = this.target_identity_id,
    workspace_id: Long = this.workspace_id,
    unknownFields: UnknownFields = this.unknownFields
  ): UpdateTrafficKeyMaterial = UpdateTrafficKeyMaterial(traffic_key_material, target_identity_id,
      workspace_id, unknownFields)

  /**
   * unknownFields takes part in the comparison, so two messages with equal known fields but
   * different retained unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateTrafficKeyMaterial) return false
    if (unknownFields != other.unknownFields) return false
    if (traffic_key_material != other.traffic_key_material) return false
    if (target_identity_id != other.target_identity_id) return false
    if (workspace_id != other.workspace_id) return false
    return true
  }

  /**
   * Each step multiplies by 37 and adds the next field's hash; a null traffic_key_material
   * contributes 0. Because 0 means "not yet stored", a combination that happens to equal 0 is
   * recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + traffic_key_material.hashCode()
      result = result * 37 + target_identity_id.hashCode()
      result = result * 37 + workspace_id.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * A null nested message is left out, but both ids always print, so a default instance gives
   * UpdateTrafficKeyMaterial{target_identity_id=0, workspace_id=0}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (traffic_key_material != null) result += """traffic_key_material=$traffic_key_material"""
    result += """target_identity_id=$target_identity_id"""
    result += """workspace_id=$workspace_id"""
    return result.joinToString(prefix = "UpdateTrafficKeyMaterial{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateTrafficKeyMaterial> = object :
        ProtoAdapter<UpdateTrafficKeyMaterial>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateTrafficKeyMaterial::class, 
      "type.googleapis.com/UpdateTrafficKeyMaterial", 
      Syntax.PROTO_3, 
      null,
      "mesh_key_proto.proto"
    ) {
      // This must use the same skip conditions as both encode methods. For example, with only
      // target_identity_id = 1 the result is 1 key byte plus 1 varint byte, so 2, plus the size of
      // unknownFields.
      public override fun encodedSize(`value`: UpdateTrafficKeyMaterial): Int {
        var size = value.unknownFields.size
        if (value.traffic_key_material != null)
          size += TrafficKeyMaterial.ADAPTER.encodedSizeWithTag(1, value.traffic_key_material)
        if (value.target_identity_id != 0L)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.target_identity_id)
        if (value.workspace_id != 0L)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.workspace_id)
        return size
      }

      // Known fields go out in ascending tag order, followed by the retained unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: UpdateTrafficKeyMaterial) {
        if (value.traffic_key_material != null)
          TrafficKeyMaterial.ADAPTER.encodeWithTag(writer, 1, value.traffic_key_material)
        if (value.target_identity_id != 0L)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.target_identity_id)
        if (value.workspace_id != 0L)
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.workspace_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the calls run in the opposite order,
      // unknown bytes first and tag 1 last. This gives the same byte order as the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: UpdateTrafficKeyMaterial) {
        writer.writeBytes(value.unknownFields)
        if (value.workspace_id != 0L)
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.workspace_id)
        if (value.target_identity_id != 0L)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.target_identity_id)
        if (value.traffic_key_material != null)
          TrafficKeyMaterial.ADAPTER.encodeWithTag(writer, 1, value.traffic_key_material)
      }

      // Every field starts at its default, so a missing tag leaves 0 or null. A repeated tag
      // replaces the earlier value, and for tag 1 the nested messages are not merged.
      public override fun decode(reader: ProtoReader): UpdateTrafficKeyMaterial {
        var trafficKeyMaterial: TrafficKeyMaterial? = null
        var targetIdentityId: Long = 0L
        var workspaceId: Long = 0L
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // -1 marks the end of this message's bytes.
          if (tag == -1) break
          when (tag) {
            1 -> trafficKeyMaterial = TrafficKeyMaterial.ADAPTER.decode(reader)
            2 -> targetIdentityId = ProtoAdapter.UINT64.decode(reader)
            3 -> workspaceId = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // This needs the token from beginMessage and must come after the loop, once every unknown
        // field has been read.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return UpdateTrafficKeyMaterial(
          traffic_key_material = trafficKeyMaterial,
          target_identity_id = targetIdentityId,
          workspace_id = workspaceId,
          unknownFields = unknownFields
        )
      }

      // Both ids are kept, the nested message is redacted by its own adapter, and retained unknown
      // bytes are dropped.
      public override fun redact(`value`: UpdateTrafficKeyMaterial): UpdateTrafficKeyMaterial =
          value.copy(
        traffic_key_material = value.traffic_key_material?.let(TrafficKeyMaterial.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
