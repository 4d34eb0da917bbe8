/*
 * Holds a proto3 key-rotation schedule and the Wire adapter that turns it into protobuf bytes and
 * back. The schedule has two unsigned 64-bit times, an unsigned 32-bit interval and an interval
 * unit enum. All serialization goes through the companion ADAPTER: encodedSize and both encode
 * paths skip fields at 0 or None, and decode fills fields tag by tag from those defaults. Bytes
 * that decode cannot map stay in unknownFields and are written back on encode. The nested
 * IntervalUnit adapter handles tag 4.
 */
package com.aldanex.wire

import okio.ByteString
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * A field left at 0 or None is the value the adapter treats as absent, so an omitted field and one
 * set to zero give the same bytes and read back equal.
 */
class MeshKeyRotationSchedule(
  @WireField(
    schemaIndex = 0,
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "nextRotationTime",
  )
  public val next_rotation_time: Long = 0L,
  @WireField(
    schemaIndex = 1,
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "skippedRotationTime",
  )
  public val skipped_rotation_time: Long = 0L,
  @WireField(
    schemaIndex = 2,
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val interval: Int = 0,
  @WireField(
    schemaIndex = 3,
    tag = 4,
    adapter =
      "com.aldanex.wire.MeshKeyRotationSchedule${'$'}IntervalUnit#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "intervalUnit",
  )
  public val interval_unit: IntervalUnit = IntervalUnit.None,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MeshKeyRotationSchedule, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and throws on any call; copy is the way to derive a changed instance.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    next_rotation_time: Long = this.next_rotation_time,
    skipped_rotation_time: Long = this.skipped_rotation_time,
    interval: Int = this.interval,
    interval_unit: IntervalUnit = this.interval_unit,
    unknownFields: ByteString = this.unknownFields,
  ): MeshKeyRotationSchedule = MeshKeyRotationSchedule(next_rotation_time, skipped_rotation_time, interval,
      interval_unit, unknownFields)

  /**
   * Retained unknown bytes count toward equality, so a decoded message carrying an extra tag
   * differs from one built with the same four values.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MeshKeyRotationSchedule) return false
    if (unknownFields != other.unknownFields) return false
    if (next_rotation_time != other.next_rotation_time) return false
    if (skipped_rotation_time != other.skipped_rotation_time) return false
    if (interval != other.interval) return false
    if (interval_unit != other.interval_unit) return false
    return true
  }

  /**
   * Memoized in the hashCode field inherited from Message, with 0 meaning not yet computed; a
   * combination that truly hashes to 0 is just recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + next_rotation_time.hashCode()
      result = result * 37 + skipped_rotation_time.hashCode()
      result = result * 37 + interval.hashCode()
      result = result * 37 + interval_unit.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """next_rotation_time=$next_rotation_time"""
    result += """skipped_rotation_time=$skipped_rotation_time"""
    result += """interval=$interval"""
    result += """interval_unit=$interval_unit"""
    return result.joinToString(prefix = "MeshKeyRotationSchedule{", separator = ", ", postfix = "}")
  }

  public enum class IntervalUnit(
    override val `value`: Int,
  ) : WireEnum {
    None(0),
    Week(1),
    Month(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<IntervalUnit> = object : EnumAdapter<IntervalUnit>(
        IntervalUnit::class,
        Syntax.PROTO_3,
        IntervalUnit.None,
      ) {
        // EnumAdapter calls this for each decoded number, and a null result makes it throw
        // EnumConstantNotFoundException, which decode catches for tag 4.
        override fun fromValue(`value`: Int): IntervalUnit? = IntervalUnit.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): IntervalUnit? = when (value) {
        0 -> None
        1 -> Week
        2 -> Month
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MeshKeyRotationSchedule> = object : ProtoAdapter<MeshKeyRotationSchedule>(
      FieldEncoding.LENGTH_DELIMITED,
      MeshKeyRotationSchedule::class,
      "type.googleapis.com/MeshKeyRotationSchedule",
      Syntax.PROTO_3,
      null,
      "mesh_key_proto.proto"
    ) {
      // Has to match encode byte for byte, since it sizes the length prefix when this message is
      // nested; next_rotation_time = 300 adds 1 key byte plus 2 varint bytes, 3 in total.
      override fun encodedSize(`value`: MeshKeyRotationSchedule): Int {
        var size = value.unknownFields.size
        // UINT64 lives in a signed Long, so a wire value above Long.MAX_VALUE appears negative
        // here; being non-zero, it is still written, as a 10-byte varint plus its key.
        if (value.next_rotation_time != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.next_rotation_time)
        if (value.skipped_rotation_time != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.skipped_rotation_time)
        if (value.interval != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.interval)
        if (value.interval_unit != MeshKeyRotationSchedule.IntervalUnit.None) size += MeshKeyRotationSchedule.IntervalUnit.ADAPTER.encodedSizeWithTag(4, value.interval_unit)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MeshKeyRotationSchedule) {
        if (value.next_rotation_time != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.next_rotation_time)
        if (value.skipped_rotation_time != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.skipped_rotation_time)
        if (value.interval != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.interval)
        if (value.interval_unit != MeshKeyRotationSchedule.IntervalUnit.None) MeshKeyRotationSchedule.IntervalUnit.ADAPTER.encodeWithTag(writer, 4, value.interval_unit)
        // Unknown bytes follow the known fields, so retained data survives re-encoding, though not
        // in its original position among the tags.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills output from the end, so these steps run in exact reverse of the
      // forward encode to produce the same bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: MeshKeyRotationSchedule) {
        writer.writeBytes(value.unknownFields)
        if (value.interval_unit != MeshKeyRotationSchedule.IntervalUnit.None) MeshKeyRotationSchedule.IntervalUnit.ADAPTER.encodeWithTag(writer, 4, value.interval_unit)
        if (value.interval != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.interval)
        if (value.skipped_rotation_time != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.skipped_rotation_time)
        if (value.next_rotation_time != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.next_rotation_time)
      }

      // An absent tag leaves its default, and a tag seen twice keeps the last value read.
      override fun decode(reader: ProtoReader): MeshKeyRotationSchedule {
        var next_rotation_time: Long = 0L
        var skipped_rotation_time: Long = 0L
        var interval: Int = 0
        var interval_unit: MeshKeyRotationSchedule.IntervalUnit = MeshKeyRotationSchedule.IntervalUnit.None
        val unknownFields = reader.beginMessage()
        while(true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> next_rotation_time = ProtoAdapter.UINT64.decode(reader)
            2 -> skipped_rotation_time = ProtoAdapter.UINT64.decode(reader)
            // UINT32 lives in a signed Int, so wire value 4294967295 reads as -1.
            3 -> interval = ProtoAdapter.UINT32.decode(reader)
            4 -> try {
              interval_unit = MeshKeyRotationSchedule.IntervalUnit.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number with no constant, such as 5, is kept as a varint unknown field
              // under tag 4 instead of failing the decode, and interval_unit keeps its prior
              // value, None unless an earlier tag 4 was valid.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return MeshKeyRotationSchedule(
          next_rotation_time = next_rotation_time,
          skipped_rotation_time = skipped_rotation_time,
          interval = interval,
          interval_unit = interval_unit,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Clears only the unknown bytes; all four fields pass through unchanged.
      override fun redact(`value`: MeshKeyRotationSchedule): MeshKeyRotationSchedule = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
