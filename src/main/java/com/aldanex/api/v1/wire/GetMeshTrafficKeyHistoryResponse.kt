/*
 * Holds one workspace's mesh traffic-key history as a proto3 message and converts it to and from
 * protobuf bytes through the ADAPTER in the companion object. The constructor stores immutable
 * copies of both event lists, so an instance cannot change after construction, and copy builds a
 * new instance instead. ADAPTER is passed to the Message base class. Its decode reads tags 1 to 3
 * into locals before calling the constructor. Any other tag is kept as unknownFields and written
 * back on encode.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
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
 * Mesh traffic-key history of a workspace: the key rotation events and the
 * schedule-altered events.
 */
class GetMeshTrafficKeyHistoryResponse(
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "workspaceId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
  val workspace_id: String = "",
  events: List<MeshKeyRotationEvent> = emptyList(),
  altered_events: List<MeshKeyScheduleAlteredEvent> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<GetMeshTrafficKeyHistoryResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 2. Each element is its own length-delimited entry on the wire. The list is an immutable
   * copy of the constructor argument, so later changes to the caller's list do not show here.
   */
  @field:WireField(adapter = "com.aldanex.api.v1.wire.MeshKeyRotationEvent#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 1, tag = 2)
  val events: List<MeshKeyRotationEvent> = immutableCopyOf("events", events)

  @field:WireField(adapter = "com.aldanex.api.v1.wire.MeshKeyScheduleAlteredEvent#ADAPTER", jsonName = "alteredEvents", label = WireField.Label.REPEATED, schemaIndex = 2, tag = 3)
  val altered_events: List<MeshKeyScheduleAlteredEvent> =
      immutableCopyOf("altered_events", altered_events)

  /**
   * Hidden from Kotlin callers and always throws AssertionError, so use copy to derive a changed
   * instance.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  @kotlin.Suppress("DEPRECATION")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    workspace_id: String = this.workspace_id,
    events: List<MeshKeyRotationEvent> = this.events,
    altered_events: List<MeshKeyScheduleAlteredEvent> = this.altered_events,
    unknownFields: UnknownFields = this.unknownFields,
  ): GetMeshTrafficKeyHistoryResponse =
      GetMeshTrafficKeyHistoryResponse(workspace_id, events, altered_events, unknownFields)

  /**
   * Compares unknownFields before the declared fields. Two responses with equal workspace_id and
   * lists still differ if they carry different unknown bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetMeshTrafficKeyHistoryResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (workspace_id != other.workspace_id) return false
    if (events != other.events) return false
    if (altered_events != other.altered_events) return false
    return true
  }

  /**
   * Caches the result in the base class's hashCode slot, where 0 means not yet computed, so a
   * result that happens to be 0 is recomputed on every call. The 37-multiplier chain runs over
   * unknownFields, then the fields in tag order.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + workspace_id.hashCode()
      result = result * 37 + events.hashCode()
      result = result * 37 + altered_events.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // workspace_id is always printed, even when empty, while the lists appear only when non-empty.
    result += """workspace_id=${sanitize(workspace_id)}"""
    if (events.isNotEmpty()) result += """events=$events"""
    if (altered_events.isNotEmpty()) result += """altered_events=$altered_events"""
    return result.joinToString(prefix = "GetMeshTrafficKeyHistoryResponse{", separator = ", ",
        postfix = "}")
  }

  companion object {
    @JvmField
    @Suppress("DEPRECATION")
    val ADAPTER: ProtoAdapter<GetMeshTrafficKeyHistoryResponse> = object : ProtoAdapter<GetMeshTrafficKeyHistoryResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetMeshTrafficKeyHistoryResponse::class, 
      "type.googleapis.com/aldanex.api.v1.wire.GetMeshTrafficKeyHistoryResponse", 
      Syntax.PROTO_3, 
      null, 
      "api/workspace.proto"
    ) {
      // workspace_id counts only when non-empty, because proto3 omits the default. For "ab" it
      // adds 4 bytes: one tag byte, one length byte and two data bytes. Empty lists add nothing.
      override fun encodedSize(`value`: GetMeshTrafficKeyHistoryResponse): Int {
        var size = value.unknownFields.size
        if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.workspace_id)
        size += MeshKeyRotationEvent.ADAPTER.asRepeated().encodedSizeWithTag(2, value.events)
        size += MeshKeyScheduleAlteredEvent.ADAPTER.asRepeated().encodedSizeWithTag(3,
            value.altered_events)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetMeshTrafficKeyHistoryResponse) {
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
        MeshKeyRotationEvent.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.events)
        MeshKeyScheduleAlteredEvent.ADAPTER.asRepeated().encodeWithTag(writer, 3,
            value.altered_events)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields go in reverse order, unknown
      // bytes first and tag 1 last, to give the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GetMeshTrafficKeyHistoryResponse) {
        writer.writeBytes(value.unknownFields)
        MeshKeyScheduleAlteredEvent.ADAPTER.asRepeated().encodeWithTag(writer, 3,
            value.altered_events)
        MeshKeyRotationEvent.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.events)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
      }

      // Starts from proto3 defaults so absent fields stay empty. A second tag 1 overwrites the
      // first, while each tag 2 or 3 appends one decoded event. Unknown tags are buffered between
      // beginMessage and endMessageAndGetUnknownFields.
      override fun decode(reader: ProtoReader): GetMeshTrafficKeyHistoryResponse {
        var workspace_id: String = ""
        val events = mutableListOf<MeshKeyRotationEvent>()
        val altered_events = mutableListOf<MeshKeyScheduleAlteredEvent>()
        val unknownFields = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> workspace_id = ProtoAdapter.STRING.decode(reader)
            2 -> events.add(MeshKeyRotationEvent.ADAPTER.decode(reader))
            3 -> altered_events.add(MeshKeyScheduleAlteredEvent.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetMeshTrafficKeyHistoryResponse(
          workspace_id = workspace_id,
          events = events,
          altered_events = altered_events,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Redacts each nested event through its own adapter and drops unknownFields, while
      // workspace_id is kept as is.
      override fun redact(`value`: GetMeshTrafficKeyHistoryResponse):
          GetMeshTrafficKeyHistoryResponse = value.copy(
        events = value.events.redactElements(MeshKeyRotationEvent.ADAPTER),
        altered_events = value.altered_events.redactElements(MeshKeyScheduleAlteredEvent.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
