/*
 * Holds one timestamped longitude and latitude reading as an immutable proto3 message, and
 * converts it to and from the protobuf wire format through the single ADAPTER in the companion
 * object. The constructor hands ADAPTER and any retained unknown bytes to the Wire Message base.
 * equals, hashCode, toString and copy all work on the same three fields plus those bytes. Every
 * field still at its proto3 default (null timestamp, 0.0 coordinates) is skipped by encodedSize
 * and by both encoders, so the computed length matches the bytes written, and decode starts from
 * those same defaults.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import java.time.Instant
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * unknownFields holds the bytes of tags this type does not define, so they are written back out
 * when the event is encoded again.
 */
class LocationEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val timestamp: Instant? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val longitude: Double = 0.0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val latitude: Double = 0.0,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<LocationEvent, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This is hidden from Kotlin, and any call throws AssertionError, so new values come from the
   * constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocationEvent) return false
    // Two events with equal coordinates and timestamps but different retained unknown bytes are
    // not equal.
    if (unknownFields != other.unknownFields) return false
    if (timestamp != other.timestamp) return false
    if (longitude != other.longitude) return false
    if (latitude != other.latitude) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash here, with 0 meaning not yet computed, so a result that
    // happens to be 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + longitude.hashCode()
      result = result * 37 + latitude.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The timestamp is left out of the text when null, while both coordinates always appear, so a
    // default event prints as LocationEvent{longitude=0.0, latitude=0.0}.
    if (timestamp != null) result += """timestamp=$timestamp"""
    result += """longitude=$longitude"""
    result += """latitude=$latitude"""
    return result.joinToString(prefix = "LocationEvent{", separator = ", ", postfix = "}")
  }

  /**
   * An argument that is left out keeps this event's value, so copy(latitude = 1.5) changes only
   * the latitude and keeps the unknown bytes.
   */
  fun copy(
    timestamp: Instant? = this.timestamp,
    longitude: Double = this.longitude,
    latitude: Double = this.latitude,
    unknownFields: UnknownFields = this.unknownFields,
  ): LocationEvent = LocationEvent(timestamp, longitude, latitude, unknownFields)

  companion object {
    // @JvmField exposes the adapter to Java as a plain static field; the constructor arguments
    // record the type URL, proto3 syntax and source .proto path.
    @JvmField
    val ADAPTER: ProtoAdapter<LocationEvent> = object : ProtoAdapter<LocationEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocationEvent::class, 
      "type.googleapis.com/aldanex.api.v1.wire.LocationEvent", 
      Syntax.PROTO_3, 
      null, 
      "api/event.proto"
    ) {
      // This starts from the size of the unknown bytes and adds the tagged size of each
      // non-default field. Because Double.equals tells -0.0 apart from 0.0, a longitude of -0.0 is
      // still counted and written.
      override fun encodedSize(`value`: LocationEvent): Int {
        var size = value.unknownFields.size
        if (value.timestamp != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(1, value.timestamp)
        if (!value.longitude.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.longitude)
        if (!value.latitude.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.latitude)
        return size
      }

      // Known tags are written in ascending order, and the retained unknown bytes follow them.
      override fun encode(writer: ProtoWriter, `value`: LocationEvent) {
        if (value.timestamp != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.timestamp)
        if (!value.longitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.longitude)
        if (!value.latitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.latitude)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes the fields in descending tag order.
      override fun encode(writer: ReverseProtoWriter, `value`: LocationEvent) {
        // This writer builds its output from the back, so writing the unknown bytes first places
        // them after tags 1 to 3, the same layout the forward encoder produces.
        writer.writeBytes(value.unknownFields)
        if (!value.latitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.latitude)
        if (!value.longitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.longitude)
        if (value.timestamp != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.timestamp)
      }

      override fun decode(reader: ProtoReader): LocationEvent {
        var timestamp: Instant? = null
        var longitude: Double = 0.0
        var latitude: Double = 0.0
        // forEachTag reads until the message ends and returns the unrecognised tags as bytes. If a
        // tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> timestamp = ProtoAdapter.INSTANT.decode(reader)
            2 -> longitude = ProtoAdapter.DOUBLE.decode(reader)
            3 -> latitude = ProtoAdapter.DOUBLE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Absent tags keep their starting values, so empty input gives a null timestamp and both
        // coordinates at 0.0.
        return LocationEvent(
          timestamp = timestamp,
          longitude = longitude,
          latitude = latitude,
          unknownFields = unknownFields
        )
      }

      // Redaction drops all unknown bytes and passes the timestamp through the INSTANT adapter's
      // redact, while both coordinates are copied unchanged.
      override fun redact(`value`: LocationEvent): LocationEvent = value.copy(
        timestamp = value.timestamp?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Fixed version id for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
