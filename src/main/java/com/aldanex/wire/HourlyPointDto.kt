/*
 * Holds one hourly forecast point as a proto3 message with four UINT32 fields and one
 * ForecastIconDto field, using tags 1 to 5, and converts it to and from protobuf bytes through the
 * companion ADAPTER. Every field uses identity omission: a value equal to its default (0, or
 * ForecastIconDto.Repeat for icon) is neither counted in encodedSize nor written. Decode starts
 * each field at that same default, so omitted fields come back unchanged. Enum numbers that the
 * icon adapter cannot map are kept in unknownFields instead of failing the decode. equals,
 * hashCode and copy cover all five fields plus unknownFields.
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

/**
 * hourOfDay is marked deprecated, but it still takes part in encoding, decoding, equality, hashing
 * and toString in the same way as the other fields. The four UINT32 values are held as a Kotlin
 * Int.
 */
public class HourlyPointDto(
  @Deprecated(message =
      "hourOfDay is deprecated")
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1
  )
  public val hourOfDay: Int = 0,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    tag = 2
  )
  public val temperature: Int = 0,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
    tag = 3
  )
  public val precipProbability: Int = 0,
  @field:WireField(
    adapter = "com.aldanex.wire.ForecastIconDto#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
    tag = 4
  )
  public val icon: ForecastIconDto = ForecastIconDto.Repeat,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
    tag = 5
  )
  public val hourOffset: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<HourlyPointDto, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HourlyPointDto) return false
    if (unknownFields != other.unknownFields) return false
    if (hourOfDay != other.hourOfDay) return false
    if (temperature != other.temperature) return false
    if (precipProbability != other.precipProbability) return false
    if (icon != other.icon) return false
    if (hourOffset != other.hourOffset) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in super.hashCode, with 0 meaning "not computed yet". A combined hash
    // of exactly 0 is therefore recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + hourOfDay.hashCode()
      result = result * 37 + temperature.hashCode()
      result = result * 37 + precipProbability.hashCode()
      result = result * 37 + icon.hashCode()
      result = result * 37 + hourOffset.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike HealthActivityResponseList, every field is printed even when it is zero, for example
    // HourlyPointDto{hourOfDay=0, temperature=0, ...}.
    result += """hourOfDay=$hourOfDay"""
    result += """temperature=$temperature"""
    result += """precipProbability=$precipProbability"""
    result += """icon=$icon"""
    result += """hourOffset=$hourOffset"""
    return result.joinToString(prefix = "HourlyPointDto{", separator = ", ", postfix = "}")
  }

  public fun copy(
    hourOfDay: Int = this.hourOfDay,
    temperature: Int = this.temperature,
    precipProbability: Int = this.precipProbability,
    icon: ForecastIconDto = this.icon,
    hourOffset: Int = this.hourOffset,
    unknownFields: UnknownFields = this.unknownFields
  ): HourlyPointDto = HourlyPointDto(hourOfDay, temperature, precipProbability, icon, hourOffset,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HourlyPointDto> = object : ProtoAdapter<HourlyPointDto>(
      FieldEncoding.LENGTH_DELIMITED, 
      HourlyPointDto::class, 
      "type.googleapis.com/HourlyPointDto", 
      Syntax.PROTO_3, 
      null, 
      "forecast_proto.proto"
    ) {
      public override fun encodedSize(value: HourlyPointDto): Int {
        var size = value.unknownFields.size
        // Worked example: hourOfDay 5 adds 2 bytes, a one-byte key for tag 1 with varint wire type
        // (1 shl 3 = 8) plus a one-byte varint 5. A zero value adds nothing.
        if (value.hourOfDay != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.hourOfDay)
        if (value.temperature != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2,
            value.temperature)
        if (value.precipProbability != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3,
            value.precipProbability)
        // Repeat is the identity value for icon here, matching the default in the constructor and
        // in decode, so an icon of Repeat costs no bytes.
        if (value.icon != ForecastIconDto.Repeat) size += ForecastIconDto.ADAPTER.encodedSizeWithTag(4,
            value.icon)
        if (value.hourOffset != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5,
            value.hourOffset)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: HourlyPointDto) {
        if (value.hourOfDay != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.hourOfDay)
        if (value.temperature != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.temperature)
        if (value.precipProbability != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3,
            value.precipProbability)
        if (value.icon != ForecastIconDto.Repeat) ForecastIconDto.ADAPTER.encodeWithTag(writer, 4,
            value.icon)
        if (value.hourOffset != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.hourOffset)
        // In forward order, the known fields are written in ascending tag order and unknownFields
        // comes last.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: HourlyPointDto) {
        // The reverse writer builds its output from the end, so unknownFields and the tags are
        // written in the opposite order; this produces the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.hourOffset != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.hourOffset)
        if (value.icon != ForecastIconDto.Repeat) ForecastIconDto.ADAPTER.encodeWithTag(writer, 4,
            value.icon)
        if (value.precipProbability != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3,
            value.precipProbability)
        if (value.temperature != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.temperature)
        if (value.hourOfDay != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.hourOfDay)
      }

      public override fun decode(reader: ProtoReader): HourlyPointDto {
        // These locals start at the same defaults the encoder skips, so a field missing from the
        // input decodes to 0 or Repeat.
        var hourOfDay: Int = 0
        var temperature: Int = 0
        var precipProbability: Int = 0
        var icon: ForecastIconDto = ForecastIconDto.Repeat
        var hourOffset: Int = 0
        val unknownFields = reader.beginMessage()
        // If a tag appears twice, the last value wins, because each case simply overwrites its
        // local.
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> hourOfDay = ProtoAdapter.UINT32.decode(reader)
            2 -> temperature = ProtoAdapter.UINT32.decode(reader)
            3 -> precipProbability = ProtoAdapter.UINT32.decode(reader)
            // When the enum adapter meets a number with no matching constant, icon keeps its
            // current value. The raw number is stored as a varint unknown field under tag 4, so
            // re-encoding writes it back.
            4 -> try {
              icon = ForecastIconDto.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> hourOffset = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HourlyPointDto(
          hourOfDay = hourOfDay,
          temperature = temperature,
          precipProbability = precipProbability,
          icon = icon,
          hourOffset = hourOffset,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // No field is marked for redaction, so only unknownFields is cleared and all five values are
      // kept.
      public override fun redact(value: HourlyPointDto): HourlyPointDto = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
