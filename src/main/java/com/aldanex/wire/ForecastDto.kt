/*
 * Holds one forecast message and converts it to and from the proto3 wire format. The constructor
 * copies the two repeated lists into unmodifiable ones. The companion ADAPTER sizes, writes, reads
 * and redacts instances. equals, hashCode and toString cover the same six fields, and equals and
 * hashCode also cover any unknown fields kept from decoding. A scalar left at zero is never
 * written and decodes back as zero, so zero and absent cannot be told apart. Instances are never
 * changed in place: copy builds a new object, which sends the lists through the constructor again.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

/**
 * Unknown fields hold the bytes of tags this type does not name, so a decode followed by an encode
 * keeps data it cannot read.
 */
class ForecastDto(
  daily: List<DailyPointDto> = emptyList(),
  hourly: List<HourlyPointDto> = emptyList(),
  timestamp: Int = 0,
  sunriseMinutes: Int = 0,
  sunsetMinutes: Int = 0,
  referenceTemp: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<ForecastDto, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.aldanex.wire.DailyPointDto#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * immutableCopyOf stores an unmodifiable copy, so later changes to the caller's list do not
   * reach the message.
   */
  val daily: List<DailyPointDto> = immutableCopyOf("daily", daily)

  @WireField(
    tag = 2,
    adapter = "com.aldanex.wire.HourlyPointDto#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  val hourly: List<HourlyPointDto> = immutableCopyOf("hourly", hourly)

  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  /**
   * FIXED32 always takes four data bytes, whatever the value, plus a one-byte tag whenever the
   * value is nonzero.
   */
  val timestamp: Int = timestamp

  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  /**
   * The annotation only warns Kotlin callers; the field is still encoded, decoded, compared,
   * hashed and printed like the others.
   */
  @Deprecated(message = "sunriseMinutes is deprecated")
  val sunriseMinutes: Int = sunriseMinutes

  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  @Deprecated(message = "sunsetMinutes is deprecated")
  val sunsetMinutes: Int = sunsetMinutes

  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#SINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  /**
   * SINT32 uses zigzag encoding, so small negatives stay short: -5 maps to 9 and takes one byte
   * after the tag.
   */
  val referenceTemp: Int = referenceTemp

  @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    daily: List<DailyPointDto> = this.daily,
    hourly: List<HourlyPointDto> = this.hourly,
    timestamp: Int = this.timestamp,
    sunriseMinutes: Int = this.sunriseMinutes,
    sunsetMinutes: Int = this.sunsetMinutes,
    referenceTemp: Int = this.referenceTemp,
    unknownFields: UnknownFields = this.unknownFields
  ): ForecastDto = ForecastDto(daily, hourly, timestamp, sunriseMinutes, sunsetMinutes, referenceTemp, unknownFields)

  /**
   * Unknown fields are compared first, so two messages with the same six fields but different
   * retained unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ForecastDto) return false
    if (unknownFields != other.unknownFields) return false
    if (daily != other.daily) return false
    if (hourly != other.hourly) return false
    if (timestamp != other.timestamp) return false
    if (sunriseMinutes != other.sunriseMinutes) return false
    if (sunsetMinutes != other.sunsetMinutes) return false
    if (referenceTemp != other.referenceTemp) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the base class's hashCode field, where 0 means not yet computed. A
    // hash that happens to be 0 is recomputed on every call, which still gives the same value
    // because the fields never change.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + daily.hashCode()
      result = result * 37 + hourly.hashCode()
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + sunriseMinutes.hashCode()
      result = result * 37 + sunsetMinutes.hashCode()
      result = result * 37 + referenceTemp.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Empty lists are left out, but the four scalars are always printed, even at zero: a default
   * instance prints as ForecastDto{timestamp=0, sunriseMinutes=0, sunsetMinutes=0,
   * referenceTemp=0}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (daily.isNotEmpty()) result += """daily=$daily"""
    if (hourly.isNotEmpty()) result += """hourly=$hourly"""
    result += """timestamp=$timestamp"""
    result += """sunriseMinutes=$sunriseMinutes"""
    result += """sunsetMinutes=$sunsetMinutes"""
    result += """referenceTemp=$referenceTemp"""
    return result.joinToString(prefix = "ForecastDto{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ForecastDto> = object : ProtoAdapter<ForecastDto>(
      FieldEncoding.LENGTH_DELIMITED, 
      ForecastDto::class, 
      "type.googleapis.com/ForecastDto", 
      Syntax.PROTO_3, 
      null, 
      "forecast_proto.proto"
    ) {
      public override fun encodedSize(`value`: ForecastDto): Int {
        // An empty list adds nothing, and each list element is counted with its own tag and length
        // prefix. The zero checks match encode, so the size agrees with the bytes written. For
        // example, a timestamp of 1 adds 5 bytes, and a sunriseMinutes of 390 adds 3 (one tag byte
        // and a two-byte varint).
        var size = value.unknownFields.size + DailyPointDto.ADAPTER.asRepeated().encodedSizeWithTag(1, value.daily) + HourlyPointDto.ADAPTER.asRepeated().encodedSizeWithTag(2, value.hourly)
        if (value.timestamp != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(3, value.timestamp)
        if (value.sunriseMinutes != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.sunriseMinutes)
        if (value.sunsetMinutes != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.sunsetMinutes)
        if (value.referenceTemp != 0) size += ProtoAdapter.SINT32.encodedSizeWithTag(6, value.referenceTemp)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ForecastDto) {
        // Fields are written in tag order, with the unknown fields last.
        DailyPointDto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.daily)
        HourlyPointDto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.hourly)
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 3, value.timestamp)
        if (value.sunriseMinutes != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.sunriseMinutes)
        if (value.sunsetMinutes != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.sunsetMinutes)
        if (value.referenceTemp != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 6, value.referenceTemp)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ForecastDto) {
        // The reverse writer fills its buffer from the end, so these steps run opposite to the
        // forward encode to produce the same bytes: unknown fields go first here and tag 1 goes
        // last.
        writer.writeBytes(value.unknownFields)
        if (value.referenceTemp != 0) ProtoAdapter.SINT32.encodeWithTag(writer, 6, value.referenceTemp)
        if (value.sunsetMinutes != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.sunsetMinutes)
        if (value.sunriseMinutes != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.sunriseMinutes)
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 3, value.timestamp)
        HourlyPointDto.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.hourly)
        DailyPointDto.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.daily)
      }

      public override fun decode(reader: ProtoReader): ForecastDto {
        // Each local starts at its proto3 default, so a tag missing from the input leaves 0 or an
        // empty list.
        val daily = mutableListOf<DailyPointDto>()
        val hourly = mutableListOf<HourlyPointDto>()
        var timestamp: Int = 0
        var sunriseMinutes: Int = 0
        var sunsetMinutes: Int = 0
        var referenceTemp: Int = 0
        // forEachTag returns the bytes that readUnknownField collects for every tag not listed
        // here. A scalar tag that appears twice is overwritten, so the last value wins, while each
        // repeated list tag appends one element.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> daily.add(DailyPointDto.ADAPTER.decode(reader))
            2 -> hourly.add(HourlyPointDto.ADAPTER.decode(reader))
            3 -> timestamp = ProtoAdapter.FIXED32.decode(reader)
            4 -> sunriseMinutes = ProtoAdapter.UINT32.decode(reader)
            5 -> sunsetMinutes = ProtoAdapter.UINT32.decode(reader)
            6 -> referenceTemp = ProtoAdapter.SINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ForecastDto(
          daily = daily,
          hourly = hourly,
          timestamp = timestamp,
          sunriseMinutes = sunriseMinutes,
          sunsetMinutes = sunsetMinutes,
          referenceTemp = referenceTemp,
          unknownFields = unknownFields
        )
      }

      // Each nested element is redacted by its own adapter and unknown fields are dropped. The
      // four scalars are copied unchanged because none of their annotations marks them as
      // redacted.
      public override fun redact(`value`: ForecastDto): ForecastDto = value.copy(
        daily = value.daily.redactElements(DailyPointDto.ADAPTER),
        hourly = value.hourly.redactElements(HourlyPointDto.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
