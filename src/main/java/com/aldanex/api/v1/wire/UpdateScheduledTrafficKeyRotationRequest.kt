/*
 * Holds a workspace identifier and an optional rotation schedule as a proto3 message, and converts
 * it to and from protobuf bytes through the companion ADAPTER. Encoding writes tag 1 for the
 * identifier and tag 2 for the schedule, skips each one that holds its default, and then appends
 * the unknown fields kept from decoding. Decoding rebuilds the instance from those tags and keeps
 * tags it does not recognise, so they survive a re-encode. Instances are immutable, and copy
 * builds changed versions.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.sanitize
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.aldanex.wire.MeshKeyRotationSchedule
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.jvm.JvmField

/**
 * UpdateScheduledTrafficKeyRotationRequest identifies a workspace and
 * supplies the new rotation schedule.
 */
public class UpdateScheduledTrafficKeyRotationRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "workspaceId",
    schemaIndex = 0,
  )
  public val workspace_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.MeshKeyRotationSchedule#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val schedule: MeshKeyRotationSchedule? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<UpdateScheduledTrafficKeyRotationRequest, Nothing>(ADAPTER, unknownFields) {
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateScheduledTrafficKeyRotationRequest> = object :
        ProtoAdapter<UpdateScheduledTrafficKeyRotationRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateScheduledTrafficKeyRotationRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.UpdateScheduledTrafficKeyRotationRequest", 
      Syntax.PROTO_3, 
      null, 
      "api/workspace.proto"
    ) {
      // Must agree byte for byte with encode, so it uses the same default checks; callers rely on
      // this size, for example as the length prefix when this message is nested.
      override fun encodedSize(`value`: UpdateScheduledTrafficKeyRotationRequest): kotlin.Int {
        var size = value.unknownFields.size
        if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.workspace_id)
        // A non-null schedule is counted even when all of its own fields are defaults; only null
        // is left out.
        if (value.schedule != null) size += MeshKeyRotationSchedule.ADAPTER.encodedSizeWithTag(2,
            value.schedule)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UpdateScheduledTrafficKeyRotationRequest): kotlin.Unit {
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.workspace_id)
        if (value.schedule != null) MeshKeyRotationSchedule.ADAPTER.encodeWithTag(writer, 2,
            value.schedule)
        writer.writeBytes(value.unknownFields)
      }

      // Writes back to front, so the finished bytes read tag 1, then tag 2, then the unknown
      // fields, which is the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: UpdateScheduledTrafficKeyRotationRequest): kotlin.Unit {
        writer.writeBytes(value.unknownFields)
        if (value.schedule != null) MeshKeyRotationSchedule.ADAPTER.encodeWithTag(writer, 2,
            value.schedule)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.workspace_id)
      }

      override fun decode(reader: ProtoReader): UpdateScheduledTrafficKeyRotationRequest {
        var workspace_id: String = ""
        var schedule: MeshKeyRotationSchedule? = null
        // forEachTag visits every field in the input and returns the bytes of the tags passed to
        // readUnknownField. A repeated tag overwrites the earlier value, so the last one wins.
        // Missing tags leave the empty identifier and the null schedule.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> workspace_id = ProtoAdapter.STRING.decode(reader)
            2 -> schedule = MeshKeyRotationSchedule.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateScheduledTrafficKeyRotationRequest(
          workspace_id = workspace_id,
          schedule = schedule,
          unknownFields = unknownFields
        )
      }

      // Keeps workspace_id, redacts a present schedule through its own adapter, and drops the
      // unknown fields.
      override fun redact(`value`: UpdateScheduledTrafficKeyRotationRequest): UpdateScheduledTrafficKeyRotationRequest = value.copy(
        schedule = value.schedule?.let(MeshKeyRotationSchedule.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: kotlin.Long = 0L
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    workspace_id: String = this.workspace_id,
    schedule: MeshKeyRotationSchedule? = this.schedule,
    unknownFields: UnknownFields = this.unknownFields,
  ): UpdateScheduledTrafficKeyRotationRequest =
      UpdateScheduledTrafficKeyRotationRequest(workspace_id, schedule, unknownFields)

  public override fun equals(other: Any?): kotlin.Boolean {
    if (other === this) return true
    if (other !is UpdateScheduledTrafficKeyRotationRequest) return false
    // Unknown fields take part in equality, so requests with identical fields but different
    // unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (workspace_id != other.workspace_id) return false
    if (schedule != other.schedule) return false
    return true
  }

  public override fun hashCode(): kotlin.Int {
    // The hash is cached in the base class field, where 0 means not yet computed, so a hash that
    // really is 0 is recomputed on every call. With u, w and s as the hashes of the unknown
    // fields, workspace_id and schedule, the result is (u * 37 + w) * 37 + s, and it wraps on Int
    // overflow.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + workspace_id.hashCode()
      result = result * 37 + (schedule?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The identifier is always listed, even when empty, but the schedule appears only when it is
    // set.
    result += """workspace_id=${sanitize(workspace_id)}"""
    if (schedule != null) result += """schedule=$schedule"""
    return result.joinToString(prefix = "UpdateScheduledTrafficKeyRotationRequest{", separator =
        ", ", postfix = "}")
  }
}
