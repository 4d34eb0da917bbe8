/*
 * Wraps a list of TrackingIntervalResponseWithLocation entries as a proto3 message with one
 * repeated field, tag 1, and serializes it through the companion ADAPTER. The adapter sizes and
 * writes the list by handing every element to the element type's ADAPTER via asRepeated. decode
 * appends one element for each tag-1 record, in the order the records arrive. Unrecognized tags
 * are kept as raw bytes in unknownFields, which equals, hashCode and encoding include and redact
 * removes.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields

import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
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
 * The list defaults to empty, and an empty list encodes to nothing beyond the unknown fields.
 */
public class TrackingIntervalResponseWithLocationList(
  intervals: List<TrackingIntervalResponseWithLocation> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<TrackingIntervalResponseWithLocationList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    adapter =
        "com.aldanex.wire.TrackingIntervalResponseWithLocation#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
    tag = 1
  )
  /**
   * The stored list comes from immutableCopyOf rather than being the constructor argument
   * itself.
   */
  public val intervals: List<TrackingIntervalResponseWithLocation> =
      immutableCopyOf("intervals", intervals)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * A new list passed here goes through the constructor, so it is run through immutableCopyOf
   * again.
   */
  public fun copy(intervals: List<TrackingIntervalResponseWithLocation> = this.intervals,
      unknownFields: UnknownFields = this.unknownFields):
      TrackingIntervalResponseWithLocationList = TrackingIntervalResponseWithLocationList(intervals,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackingIntervalResponseWithLocationList) return false
    if (unknownFields != other.unknownFields) return false
    // List equality compares element by element in order, so the same entries in a different order
    // are not equal.
    if (intervals != other.intervals) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the base class's hashCode field, with 0 meaning not yet computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + intervals.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is omitted, which gives TrackingIntervalResponseWithLocationList{}.
    if (intervals.isNotEmpty()) result += """intervals=$intervals"""
    return result.joinToString(prefix = "TrackingIntervalResponseWithLocationList{", separator =
        ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<TrackingIntervalResponseWithLocationList> = object :
        ProtoAdapter<TrackingIntervalResponseWithLocationList>(
      FieldEncoding.LENGTH_DELIMITED,
      TrackingIntervalResponseWithLocationList::class,
      "type.googleapis.com/TrackingIntervalResponseWithLocationList",
      Syntax.PROTO_3,
      null,
      "tracking_interval_proto.proto"
    ) {
      public override fun encodedSize(value: TrackingIntervalResponseWithLocationList): Int {
        var size = value.unknownFields.size
        // Each element is its own tag-1 record with a length prefix, so two elements of 3 bytes
        // each add 2 × (1 + 1 + 3) = 10 bytes.
        size += TrackingIntervalResponseWithLocation.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.intervals)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: TrackingIntervalResponseWithLocationList):
          Unit {
        TrackingIntervalResponseWithLocation.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.intervals)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes the unknown fields first.
      public override fun encode(writer: ReverseProtoWriter, value: TrackingIntervalResponseWithLocationList):
          Unit {
        // Unknown fields go in first because this writer fills from the end, so the bytes come out
        // in the same order as the forward encoder: the list, then the unknown fields.
        writer.writeBytes(value.unknownFields)
        TrackingIntervalResponseWithLocation.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.intervals)
      }

      public override fun decode(reader: ProtoReader): TrackingIntervalResponseWithLocationList {
        // The list starts empty, so a message with no tag-1 records decodes to an empty list.
        val intervals = mutableListOf<TrackingIntervalResponseWithLocation>()
        val unknownFields = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            // Each tag-1 record adds one element, and repeated equal entries are kept as separate
            // elements.
            1 -> intervals.add(TrackingIntervalResponseWithLocation.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackingIntervalResponseWithLocationList(
          intervals = intervals,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // The element adapter's redact is applied to every entry, and the unknown fields are
      // dropped.
      public override fun redact(value: TrackingIntervalResponseWithLocationList):
          TrackingIntervalResponseWithLocationList = value.copy(
        intervals = value.intervals.redactElements(TrackingIntervalResponseWithLocation.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
