/*
 * Carries a proto3 event about a mesh key rotation schedule being altered: who altered it, when,
 * and the new schedule. The companion ADAPTER turns instances into wire bytes and back, and
 * Message routes its encoding through it. encodedSize must agree byte for byte with both encode
 * methods, because it sizes the output those methods write. Fields left at their defaults (an
 * empty string, zero or null) are not written, and decoding restores them as those defaults.
 * Unrecognized tags are kept in unknownFields, so a decode followed by an encode writes them back
 * out.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import com.aldanex.wire.MeshKeyRotationSchedule
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * altered_time is UINT64 on the wire but a signed Long here, so values above Long.MAX_VALUE appear
 * negative. schedule stays null when tag 3 was absent.
 */
public class MeshKeyScheduleAlteredEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "alteredById",
    schemaIndex = 0,
  )
  public val altered_by_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "alteredTime",
    schemaIndex = 1,
  )
  public val altered_time: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.aldanex.wire.MeshKeyRotationSchedule#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val schedule: MeshKeyRotationSchedule? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<MeshKeyScheduleAlteredEvent, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError, and the hidden deprecation keeps it out of Kotlin call sites.
   * Use copy to derive changed instances.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MeshKeyScheduleAlteredEvent) return false
    // unknownFields is part of equality, so two events with the same three fields but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (altered_by_id != other.altered_by_id) return false
    if (altered_time != other.altered_time) return false
    if (schedule != other.schedule) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in Message's hashCode field, where 0 means not yet computed. A
    // combination that happens to equal 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + altered_by_id.hashCode()
      result = result * 37 + altered_time.hashCode()
      result = result * 37 + (schedule?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The id is passed through sanitize before joining. schedule is listed only when non-null, and
    // unknownFields is never shown.
    result += """altered_by_id=${sanitize(altered_by_id)}"""
    result += """altered_time=$altered_time"""
    if (schedule != null) result += """schedule=$schedule"""
    return result.joinToString(prefix = "MeshKeyScheduleAlteredEvent{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    altered_by_id: String = this.altered_by_id,
    altered_time: Long = this.altered_time,
    schedule: MeshKeyRotationSchedule? = this.schedule,
    unknownFields: UnknownFields = this.unknownFields,
  ): MeshKeyScheduleAlteredEvent = MeshKeyScheduleAlteredEvent(altered_by_id, altered_time,
      schedule, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MeshKeyScheduleAlteredEvent> = object :
        ProtoAdapter<MeshKeyScheduleAlteredEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      MeshKeyScheduleAlteredEvent::class, 
      "type.googleapis.com/aldanex.api.v1.wire.MeshKeyScheduleAlteredEvent", 
      Syntax.PROTO_3, 
      null, "api/workspace.proto"
    ) {
      override fun encodedSize(value: MeshKeyScheduleAlteredEvent): Int {
        var size = value.unknownFields.size
        // Example: altered_by_id "ab" costs 4 bytes: one key byte, one length byte and two data
        // bytes. altered_time 300 costs 3 bytes: a key byte plus a two-byte varint.
        if (value.altered_by_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.altered_by_id)
        if (value.altered_time != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.altered_time)
        if (value.schedule != null) size +=
            MeshKeyRotationSchedule.ADAPTER.encodedSizeWithTag(3, value.schedule)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MeshKeyScheduleAlteredEvent) {
        // Fields are written in tag order, with unknown bytes last. The skip tests must mirror
        // encodedSize, or the length computed for this message would not match what is written.
        if (value.altered_by_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.altered_by_id)
        if (value.altered_time != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.altered_time)
        if (value.schedule != null) MeshKeyRotationSchedule.ADAPTER.encodeWithTag(writer, 3,
            value.schedule)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: MeshKeyScheduleAlteredEvent) {
        // ReverseProtoWriter builds its output from the end, so these steps run in the opposite
        // order to the forward encode to produce the same byte sequence.
        writer.writeBytes(value.unknownFields)
        if (value.schedule != null) MeshKeyRotationSchedule.ADAPTER.encodeWithTag(writer, 3,
            value.schedule)
        if (value.altered_time != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.altered_time)
        if (value.altered_by_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.altered_by_id)
      }

      override fun decode(reader: ProtoReader): MeshKeyScheduleAlteredEvent {
        var altered_by_id: String = ""
        var altered_time: Long = 0L
        var schedule: MeshKeyRotationSchedule? = null
        // beginMessage returns a token that must be handed to endMessageAndGetUnknownFields once
        // nextTag reports -1, which marks the end of this message.
        val unknownFields = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> altered_by_id = ProtoAdapter.STRING.decode(reader)
            2 -> altered_time = ProtoAdapter.UINT64.decode(reader)
            // A repeated tag overwrites the earlier value. For tag 3 this means only the last
            // schedule seen is kept; it is not merged with earlier ones.
            3 -> schedule = MeshKeyRotationSchedule.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MeshKeyScheduleAlteredEvent(
          altered_by_id = altered_by_id,
          altered_time = altered_time,
          schedule = schedule,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Passes schedule to its own adapter's redact and drops all unknown fields. The id and time
      // are copied unchanged.
      override fun redact(value: MeshKeyScheduleAlteredEvent): MeshKeyScheduleAlteredEvent =
          value.copy(
        schedule = value.schedule?.let(MeshKeyRotationSchedule.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
