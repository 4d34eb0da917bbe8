/*
 * Holds an optional tracking interval and an optional most recent location as one proto3 message,
 * and converts it to and from the protobuf wire format through the ADAPTER in its companion.
 * Writing runs encodedSize first to learn the length, then one of the two encode methods. decode
 * rebuilds an instance field by field and keeps any tags it does not recognize as raw bytes in
 * unknownFields. Those bytes take part in equals, hashCode and re-encoding, while redact drops
 * them.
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
 * Both fields default to null, and a null field is left out of the encoding, so an empty instance
 * encodes only its unknown fields.
 */
public class TrackingIntervalResponseWithLocation(
  @field:WireField(
    adapter = "com.aldanex.wire.TrackingIntervalResponse#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1
  )
  public val interval: TrackingIntervalResponse? = null,
  @field:WireField(
    adapter = "com.aldanex.wire.LocationResponse#ADAPTER",
    jsonName = "mostRecentLocation",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    tag = 2
  )
  public val most_recent_location: LocationResponse? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<TrackingIntervalResponseWithLocation, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This always throws, and the hidden level keeps Kotlin code from calling it, so copy is the way
   * to derive a changed instance.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each parameter defaults to the current value, so copy(interval = x) keeps the location and
   * unknown fields and returns a new instance.
   */
  public fun copy(
    interval: TrackingIntervalResponse? = this.interval,
    most_recent_location: LocationResponse? = this.most_recent_location,
    unknownFields: UnknownFields = this.unknownFields
  ): TrackingIntervalResponseWithLocation = TrackingIntervalResponseWithLocation(interval,
      most_recent_location, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackingIntervalResponseWithLocation) return false
    // Unknown fields count too, so two messages with equal known fields but different unrecognized
    // bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (interval != other.interval) return false
    if (most_recent_location != other.most_recent_location) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the base class's hashCode field, where 0 means not yet computed, so
    // a result that comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (interval?.hashCode() ?: 0)
      result = result * 37 + (most_recent_location?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are omitted, so an instance with both fields null prints
    // TrackingIntervalResponseWithLocation{}.
    if (interval != null) result += """interval=$interval"""
    if (most_recent_location != null) result += """most_recent_location=$most_recent_location"""
    return result.joinToString(prefix = "TrackingIntervalResponseWithLocation{", separator = ", ",
        postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<TrackingIntervalResponseWithLocation> = object :
        ProtoAdapter<TrackingIntervalResponseWithLocation>(
      FieldEncoding.LENGTH_DELIMITED,
      TrackingIntervalResponseWithLocation::class,
      "type.googleapis.com/TrackingIntervalResponseWithLocation",
      Syntax.PROTO_3,
      null,
      "tracking_interval_proto.proto"
    ) {
      // This must match the bytes that encode writes. encodedSizeWithTag adds the tag and the
      // length prefix, so a nested interval of 5 bytes counts 1 + 1 + 5 = 7.
      public override fun encodedSize(value: TrackingIntervalResponseWithLocation): Int {
        var size = value.unknownFields.size
        if (value.interval != null) size += TrackingIntervalResponse.ADAPTER.encodedSizeWithTag(1,
            value.interval)
        if (value.most_recent_location != null)
            size += LocationResponse.ADAPTER.encodedSizeWithTag(2, value.most_recent_location)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: TrackingIntervalResponseWithLocation): Unit {
        if (value.interval != null) TrackingIntervalResponse.ADAPTER.encodeWithTag(writer, 1,
            value.interval)
        if (value.most_recent_location != null) LocationResponse.ADAPTER.encodeWithTag(writer, 2,
            value.most_recent_location)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes the fields in reverse order.
      public override fun encode(writer: ReverseProtoWriter, value: TrackingIntervalResponseWithLocation): Unit {
        // This writer fills from the end, so this order yields the same byte layout as the forward
        // encoder: interval, then location, then unknown fields.
        writer.writeBytes(value.unknownFields)
        if (value.most_recent_location != null) LocationResponse.ADAPTER.encodeWithTag(writer, 2,
            value.most_recent_location)
        if (value.interval != null) TrackingIntervalResponse.ADAPTER.encodeWithTag(writer, 1,
            value.interval)
      }

      public override fun decode(reader: ProtoReader): TrackingIntervalResponseWithLocation {
        var interval: TrackingIntervalResponse? = null
        var most_recent_location: LocationResponse? = null
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields, which
        // returns the unrecognized tags read in the loop as bytes.
        val unknownFields = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            // If tag 1 appears more than once, the later value replaces the earlier one rather
            // than merging with it.
            1 -> interval = TrackingIntervalResponse.ADAPTER.decode(reader)
            2 -> most_recent_location = LocationResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackingIntervalResponseWithLocation(
          interval = interval,
          most_recent_location = most_recent_location,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Each present nested message is redacted through its own adapter, a null field stays null,
      // and the unknown fields are discarded.
      public override fun redact(value: TrackingIntervalResponseWithLocation):
          TrackingIntervalResponseWithLocation = value.copy(
        interval = value.interval?.let(TrackingIntervalResponse.ADAPTER::redact),
        most_recent_location = value.most_recent_location?.let(LocationResponse.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
