/*
 * Carries one SOS report as a proto3 message converted through the companion ADAPTER: longitude
 * and latitude, a timestamp, the event type, two GPS strings, a battery value, a session id, an
 * initial time and a sandbox flag. The type field uses the nested SosMessageType enum. A field at
 * its default (0, empty string, false, or Alarm for type) is left off the wire, so an Alarm report
 * never carries tag 4, and after decoding a default cannot be told from absence. encodedSize and
 * both encoders share the same per-field checks. decode collects unrecognised tags into
 * unknownFields so they are written back on re-encode.
 */
@file:Suppress("DEPRECATION")

package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.JvmStatic
import com.squareup.wire.`internal`.sanitize
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.Suppress
import okio.ByteString

/**
 * longitude and latitude use SINT32 zigzag encoding, which keeps small negative numbers short: -5
 * becomes 9 and fits in one byte, where plain int32 would take ten bytes. timestamp is FIXED32 and
 * always costs 5 bytes when non-zero. battery and initial_time are UINT32, and session_id is
 * UINT64, all held in signed types, so values past the signed maximum read back as negative. Tags
 * jump from 9 to 16 for sandbox, so tags 10 to 15 in the input fall into unknownFields.
 */
public class SosMessageDto(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#SINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val longitude: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#SINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val latitude: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val timestamp: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.aldanex.wire.SosMessageDto${'$'}SosMessageType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val type: SosMessageType = SosMessageType.Alarm,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val gpsFix: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val gpsStatus: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val battery: Int = 0,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sessionId",
    schemaIndex = 7,
  )
  public val session_id: Long = 0L,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "initialTime",
    schemaIndex = 8,
  )
  public val initial_time: Int = 0,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val sandbox: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SosMessageDto, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // This always throws. Instances are built with the constructor or copy.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Unknown bytes are compared before any declared field, so instances that differ only in
  // retained tags are unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SosMessageDto) return false
    if (unknownFields != other.unknownFields) return false
    if (longitude != other.longitude) return false
    if (latitude != other.latitude) return false
    if (timestamp != other.timestamp) return false
    if (type != other.type) return false
    if (gpsFix != other.gpsFix) return false
    if (gpsStatus != other.gpsStatus) return false
    if (battery != other.battery) return false
    if (session_id != other.session_id) return false
    if (initial_time != other.initial_time) return false
    if (sandbox != other.sandbox) return false
    return true
  }

  // The hash is cached in the base hashCode slot with 0 meaning "unset", so a hash that computes
  // to 0 is rebuilt on every call. Each of the ten fields is folded in after multiplying the
  // running value by 37.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + longitude.hashCode()
      result = result * 37 + latitude.hashCode()
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + gpsFix.hashCode()
      result = result * 37 + gpsStatus.hashCode()
      result = result * 37 + battery.hashCode()
      result = result * 37 + session_id.hashCode()
      result = result * 37 + initial_time.hashCode()
      result = result * 37 + sandbox.hashCode()
      super.hashCode = result
    }
    return result
  }

  // All ten fields are printed even at their defaults, and the two GPS strings pass through
  // sanitize first.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """longitude=$longitude"""
    result += """latitude=$latitude"""
    result += """timestamp=$timestamp"""
    result += """type=$type"""
    result += """gpsFix=${sanitize(gpsFix)}"""
    result += """gpsStatus=${sanitize(gpsStatus)}"""
    result += """battery=$battery"""
    result += """session_id=$session_id"""
    result += """initial_time=$initial_time"""
    result += """sandbox=$sandbox"""
    return result.joinToString(prefix = "SosMessageDto{", separator = ", ", postfix = "}")
  }

  // Omitted arguments keep this instance's values, unknownFields included.
  public fun copy(
    longitude: Int = this.longitude,
    latitude: Int = this.latitude,
    timestamp: Int = this.timestamp,
    type: SosMessageType = this.type,
    gpsFix: String = this.gpsFix,
    gpsStatus: String = this.gpsStatus,
    battery: Int = this.battery,
    session_id: Long = this.session_id,
    initial_time: Int = this.initial_time,
    sandbox: Boolean = this.sandbox,
    unknownFields: ByteString = this.unknownFields,
  ): SosMessageDto = SosMessageDto(longitude, latitude, timestamp, type, gpsFix, gpsStatus, battery,
      session_id, initial_time, sandbox, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SosMessageDto> = object : ProtoAdapter<SosMessageDto>(
      FieldEncoding.LENGTH_DELIMITED, 
      SosMessageDto::class, 
      "type.googleapis.com/SosMessageDto", 
      PROTO_3, 
      null, 
      "sos_message_proto.proto"
    ) {
      // This must match encode exactly. For example, sandbox set to true adds 3 bytes, because tag
      // 16 needs a two-byte key: 16 shifted left by 3 is 128, which is past one varint byte. A
      // non-zero timestamp always adds 5 bytes.
      override fun encodedSize(`value`: SosMessageDto): Int {
        var size = value.unknownFields.size
        if (value.longitude != 0) size += ProtoAdapter.SINT32.encodedSizeWithTag(1, value.longitude)
        if (value.latitude != 0) size += ProtoAdapter.SINT32.encodedSizeWithTag(2, value.latitude)
        if (value.timestamp != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(3,
            value.timestamp)
        if (value.type != SosMessageType.Alarm) size += SosMessageType.ADAPTER.encodedSizeWithTag(4,
            value.type)
        if (value.gpsFix != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.gpsFix)
        if (value.gpsStatus != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
            value.gpsStatus)
        if (value.battery != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.battery)
        if (value.session_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(8,
            value.session_id)
        if (value.initial_time != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(9,
            value.initial_time)
        if (value.sandbox != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(16, value.sandbox)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SosMessageDto) {
        if (value.longitude != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.longitude)
        if (value.latitude != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 2, value.latitude)
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 3, value.timestamp)
        // Alarm is the identity value, so only Cancel is ever written, as varint 1.
        if (value.type != SosMessageType.Alarm) SosMessageType.ADAPTER.encodeWithTag(writer, 4,
            value.type)
        if (value.gpsFix != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.gpsFix)
        if (value.gpsStatus != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.gpsStatus)
        if (value.battery != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.battery)
        if (value.session_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.session_id)
        if (value.initial_time != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 9,
            value.initial_time)
        if (value.sandbox != false) ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.sandbox)
        // Unknown bytes are appended after all known fields.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so it writes the unknown bytes first and then tags
      // 16 down to 1. This yields the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: SosMessageDto) {
        writer.writeBytes(value.unknownFields)
        if (value.sandbox != false) ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.sandbox)
        if (value.initial_time != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 9,
            value.initial_time)
        if (value.session_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.session_id)
        if (value.battery != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.battery)
        if (value.gpsStatus != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.gpsStatus)
        if (value.gpsFix != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.gpsFix)
        if (value.type != SosMessageType.Alarm) SosMessageType.ADAPTER.encodeWithTag(writer, 4,
            value.type)
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 3, value.timestamp)
        if (value.latitude != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 2, value.latitude)
        if (value.longitude != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.longitude)
      }

      // Locals start at the proto3 defaults, so absent tags leave those defaults in place, and a
      // repeated tag keeps the last value read.
      override fun decode(reader: ProtoReader): SosMessageDto {
        var longitude: Int = 0
        var latitude: Int = 0
        var timestamp: Int = 0
        var type: SosMessageType = SosMessageType.Alarm
        var gpsFix: String = ""
        var gpsStatus: String = ""
        var battery: Int = 0
        var session_id: Long = 0L
        var initial_time: Int = 0
        var sandbox: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> longitude = ProtoAdapter.SINT32.decode(reader)
            2 -> latitude = ProtoAdapter.SINT32.decode(reader)
            3 -> timestamp = ProtoAdapter.FIXED32.decode(reader)
            // A type number other than 0 or 1 makes the adapter throw. That number is saved as an
            // unknown varint under tag 4 while type stays Alarm, so the raw value survives
            // re-encoding.
            4 -> try {
              type = SosMessageType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> gpsFix = ProtoAdapter.STRING.decode(reader)
            6 -> gpsStatus = ProtoAdapter.STRING.decode(reader)
            7 -> battery = ProtoAdapter.UINT32.decode(reader)
            8 -> session_id = ProtoAdapter.UINT64.decode(reader)
            9 -> initial_time = ProtoAdapter.UINT32.decode(reader)
            16 -> sandbox = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SosMessageDto(
          longitude = longitude,
          latitude = latitude,
          timestamp = timestamp,
          type = type,
          gpsFix = gpsFix,
          gpsStatus = gpsStatus,
          battery = battery,
          session_id = session_id,
          initial_time = initial_time,
          sandbox = sandbox,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed. Coordinates, GPS strings, the session id and every
      // other field are copied unchanged.
      override fun redact(`value`: SosMessageDto): SosMessageDto = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  // Alarm is both number 0 and the adapter's identity constant, which matches the message's
  // default for type.
  public enum class SosMessageType(
    override val `value`: Int,
  ) : WireEnum {
    Alarm(0),
    Cancel(1),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<SosMessageType> = object : EnumAdapter<SosMessageType>(
        SosMessageType::class, 
        PROTO_3, 
        SosMessageType.Alarm
      ) {
        override fun fromValue(`value`: Int): SosMessageType? = SosMessageType.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): SosMessageType? = when (`value`) {
        0 -> Alarm
        1 -> Cancel
        else -> null
      }
    }
  }
}
