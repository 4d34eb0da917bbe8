/*
 * Defines an immutable proto3 message for a location report, with ten fields covering identifiers,
 * timestamps, a coordinate, altitude, speed and course, plus unknown fields kept as raw bytes. The
 * companion ADAPTER is the only path to and from the wire. encode and encodedSize skip fields left
 * at their defaults, decode rebuilds an instance tag by tag, and redact strips nested messages and
 * unknown bytes. Nested Timestamp and CoordinateDto values go through their own ADAPTER objects.
 * equals and hashCode cover every field plus unknownFields, and hashCode caches its result in the
 * base Message.
 */
package com.aldanex.wire

import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.sanitize
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import okio.ByteString as UnknownFields

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * Every field uses OMIT_IDENTITY, so an empty string, a null message or a 0.0f float counts as
 * absent and is not written. A decoded message therefore cannot tell an explicit default from a
 * missing field. jsonName supplies the camelCase key used for JSON in place of the snake_case
 * property name. unknownFields holds bytes for tags this class does not know, so they survive a
 * decode followed by a re-encode.
 */
class LocationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    jsonName = "updatedDate",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val updated_date: Timestamp? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.aldanex.wire.CoordinateDto#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val coordinate: CoordinateDto? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val timestamp: Timestamp? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "userId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val user_id: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val altitude: Float = 0.0f,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "routeId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  val route_id: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    jsonName = "speedOverGround",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7
  )
  val speed_over_ground: Float = 0.0f,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    jsonName = "courseOverGround",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8
  )
  val course_over_ground: Float = 0.0f,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "deviceId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9
  )
  val device_id: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<LocationResponse, Nothing>(ADAPTER, unknownFields) {
  // Hidden from Kotlin callers, and the override always throws AssertionError, so instances are
  // built through the constructor or copy instead of a builder.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  @Suppress("DEPRECATION")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Returns a new instance with the given fields replaced. unknownFields is carried over unless
  // passed, so a copy re-encodes the same unknown tags.
  fun copy(
    id: String = this.id,
    updated_date: Timestamp? = this.updated_date,
    coordinate: CoordinateDto? = this.coordinate,
    timestamp: Timestamp? = this.timestamp,
    user_id: String = this.user_id,
    altitude: Float = this.altitude,
    route_id: String = this.route_id,
    speed_over_ground: Float = this.speed_over_ground,
    course_over_ground: Float = this.course_over_ground,
    device_id: String = this.device_id,
    unknownFields: UnknownFields = this.unknownFields
  ): LocationResponse = LocationResponse(id, updated_date, coordinate, timestamp, user_id, altitude,
      route_id, speed_over_ground, course_over_ground, device_id, unknownFields)

  // Checks run in order: identity, then type, then unknownFields, then each field, with nested
  // messages compared by their own equals. Floats use ==, so 0.0f and -0.0f compare equal here
  // even though encode writes -0.0f and skips 0.0f.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocationResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (updated_date != other.updated_date) return false
    if (coordinate != other.coordinate) return false
    if (timestamp != other.timestamp) return false
    if (user_id != other.user_id) return false
    if (altitude != other.altitude) return false
    if (route_id != other.route_id) return false
    if (speed_over_ground != other.speed_over_ground) return false
    if (course_over_ground != other.course_over_ground) return false
    if (device_id != other.device_id) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode is a cache on the base Message in which 0 means not yet computed. A message
    // whose hash really comes out as 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash. With u as the unknownFields
      // hash, the result after id is u * 37 + id.hashCode(), and a null nested message adds 0.
      result = result * 37 + id.hashCode()
      result = result * 37 + (updated_date?.hashCode() ?: 0)
      result = result * 37 + (coordinate?.hashCode() ?: 0)
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + user_id.hashCode()
      result = result * 37 + altitude.hashCode()
      result = result * 37 + route_id.hashCode()
      result = result * 37 + speed_over_ground.hashCode()
      result = result * 37 + course_over_ground.hashCode()
      result = result * 37 + device_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Nulls are left out, while strings always appear, even when empty. Strings go through
  // sanitize and floats are printed raw.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    if (updated_date != null) result += """updated_date=$updated_date"""
    if (coordinate != null) result += """coordinate=$coordinate"""
    if (timestamp != null) result += """timestamp=$timestamp"""
    result += """user_id=${sanitize(user_id)}"""
    result += """altitude=$altitude"""
    result += """route_id=${sanitize(route_id)}"""
    result += """speed_over_ground=$speed_over_ground"""
    result += """course_over_ground=$course_over_ground"""
    result += """device_id=${sanitize(device_id)}"""
    // unknownFields are never printed, so two unequal messages can print the same text.
    return result.joinToString(prefix = "LocationResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LocationResponse> = object : ProtoAdapter<LocationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocationResponse::class, 
      "type.googleapis.com/LocationResponse", 
      Syntax.PROTO_3, 
      null, 
      "location_proto.proto"
    ) {
      // Must match encode condition for condition, because a parent writes this size as the length
      // prefix ahead of the bytes. A field counted here but not written, or written but not
      // counted, would break the framing. Example: with only id "ab" set, one key byte, one length
      // byte and two data bytes give 4, plus the unknownFields size.
      override fun encodedSize(value: LocationResponse): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.updated_date != null) size += Timestamp.ADAPTER.encodedSizeWithTag(2,
            value.updated_date)
        if (value.coordinate != null) size += CoordinateDto.ADAPTER.encodedSizeWithTag(3,
            value.coordinate)
        if (value.timestamp != null) size += Timestamp.ADAPTER.encodedSizeWithTag(4,
            value.timestamp)
        if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.user_id)
        // Float.equals compares bit patterns, so -0.0f is counted and written while 0.0f is
        // skipped.
        if (!value.altitude.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.altitude)
        if (value.route_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.route_id)
        if (!value.speed_over_ground.equals(0.0f)) size +=
            ProtoAdapter.FLOAT.encodedSizeWithTag(8, value.speed_over_ground)
        if (!value.course_over_ground.equals(0.0f)) size +=
            ProtoAdapter.FLOAT.encodedSizeWithTag(9, value.course_over_ground)
        if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.device_id)
        return size
      }

      // Writes known fields in ascending tag order and then appends the unknown bytes unchanged,
      // so on re-encode unknown tags always follow the known ones.
      override fun encode(writer: ProtoWriter, value: LocationResponse) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.updated_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 2,
            value.updated_date)
        if (value.coordinate != null) CoordinateDto.ADAPTER.encodeWithTag(writer, 3,
            value.coordinate)
        if (value.timestamp != null) Timestamp.ADAPTER.encodeWithTag(writer, 4, value.timestamp)
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.user_id)
        if (!value.altitude.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.altitude)
        if (value.route_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.route_id)
        if (!value.speed_over_ground.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 8,
            value.speed_over_ground)
        if (!value.course_over_ground.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 9,
            value.course_over_ground)
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.device_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer receives unknown fields first, then the fields from the highest tag down.
      override fun encode(writer: ReverseProtoWriter, value: LocationResponse) {
        // This writer fills its buffer from the end. Writing unknown bytes first and tags 10 down
        // to 1 therefore yields the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.device_id)
        if (!value.course_over_ground.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 9,
            value.course_over_ground)
        if (!value.speed_over_ground.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 8,
            value.speed_over_ground)
        if (value.route_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.route_id)
        if (!value.altitude.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.altitude)
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.user_id)
        if (value.timestamp != null) Timestamp.ADAPTER.encodeWithTag(writer, 4, value.timestamp)
        if (value.coordinate != null) CoordinateDto.ADAPTER.encodeWithTag(writer, 3,
            value.coordinate)
        if (value.updated_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 2,
            value.updated_date)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): LocationResponse {
        // Locals start at the proto3 defaults, so any tag that never appears leaves its field
        // empty, null or 0.0f.
        var id: String = ""
        var device_id: String = ""
        var updated_date: Timestamp? = null
        var coordinate: CoordinateDto? = null
        var timestamp: Timestamp? = null
        var user_id: String = ""
        var altitude: Float = 0.0f
        var route_id: String = ""
        var speed_over_ground: Float = 0.0f
        var course_over_ground: Float = 0.0f
        // The token from beginMessage is handed to endMessageAndGetUnknownFields after the loop,
        // which closes this message's bounds.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // -1 marks the end of the message
          if (tag == -1) break
          // A repeated tag replaces the earlier value, and that includes nested messages, which
          // are decoded afresh and not merged. Tags outside 1 to 10 go to readUnknownField, which
          // stores them for unknownFields.
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> updated_date = Timestamp.ADAPTER.decode(reader)
            3 -> coordinate = CoordinateDto.ADAPTER.decode(reader)
            4 -> timestamp = Timestamp.ADAPTER.decode(reader)
            5 -> user_id = ProtoAdapter.STRING.decode(reader)
            6 -> altitude = ProtoAdapter.FLOAT.decode(reader)
            7 -> route_id = ProtoAdapter.STRING.decode(reader)
            8 -> speed_over_ground = ProtoAdapter.FLOAT.decode(reader)
            9 -> course_over_ground = ProtoAdapter.FLOAT.decode(reader)
            10 -> device_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Returns the bytes collected by readUnknownField during the loop, or an empty value if no
        // unknown tag appeared.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return LocationResponse(
          id = id,
          updated_date = updated_date,
          coordinate = coordinate,
          timestamp = timestamp,
          user_id = user_id,
          altitude = altitude,
          route_id = route_id,
          speed_over_ground = speed_over_ground,
          course_over_ground = course_over_ground,
          device_id = device_id,
          unknownFields = unknownFields
        )
      }

      // Only nested messages are redacted, each through its own adapter, and unknownFields are
      // dropped. Strings and floats are copied unchanged, since no field here is marked for
      // redaction.
      override fun redact(value: LocationResponse): LocationResponse = value.copy(
        updated_date = value.updated_date?.let(Timestamp.ADAPTER::redact),
        coordinate = value.coordinate?.let(CoordinateDto.ADAPTER::redact),
        timestamp = value.timestamp?.let(Timestamp.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    /**
     * Fixed serialization id for this class, so its Java-serialized form keeps a stable id.
     */
    private const val serialVersionUID: Long = 0L
  }
}
