/*
 * Holds one day's forecast values as a proto3 message, together with the ProtoAdapter that reads
 * and writes it. Four numeric fields are unsigned 32-bit values held in Int, and two fields are
 * enums encoded by their own adapters. Every path through the adapter skips a field equal to its
 * default, which for the enums is DayOfWeekDto.None and ForecastIconDto.Repeat. On decode, an enum
 * number that the enum type does not recognise is kept as an unknown field and written back on the
 * next encode, while the Kotlin property keeps its default.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField

/**
 * The constructor defaults equal the values the adapter skips, so DailyPointDto() encodes to no
 * bytes. dayOfWeek is deprecated, so reading it warns unless DEPRECATION is suppressed, as the
 * adapter does.
 */
class DailyPointDto(
  @Deprecated("dayOfWeek is deprecated")
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.DayOfWeekDto#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val dayOfWeek: DayOfWeekDto = DayOfWeekDto.None,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val temperatureLow: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val temperatureHigh: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val precipProbability: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.aldanex.wire.ForecastIconDto#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val icon: ForecastIconDto = ForecastIconDto.Repeat,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val dayOffset: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : com.squareup.wire.Message<DailyPointDto, Nothing>(ADAPTER, unknownFields) {

  /**
   * Hidden from Kotlin, and a call from Java always throws, so instances are built with the
   * constructor or copy.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing =
    throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin",
    )

  /**
   * Named arguments change single fields; copy(dayOffset = 1) keeps the other five values and the
   * unknown fields.
   */
  fun copy(
    dayOfWeek: DayOfWeekDto = this.dayOfWeek,
    temperatureLow: Int = this.temperatureLow,
    temperatureHigh: Int = this.temperatureHigh,
    precipProbability: Int = this.precipProbability,
    icon: ForecastIconDto = this.icon,
    dayOffset: Int = this.dayOffset,
    unknownFields: UnknownFields = this.unknownFields,
  ): DailyPointDto = DailyPointDto(dayOfWeek, temperatureLow, temperatureHigh, precipProbability, icon, dayOffset,
    unknownFields)

  /**
   * Unknown fields are compared too, so a message holding an unrecognised icon number as an
   * unknown field is not equal to one without it, though both show the default icon.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DailyPointDto) return false
    return unknownFields == other.unknownFields &&
      dayOfWeek == other.dayOfWeek &&
      temperatureLow == other.temperatureLow &&
      temperatureHigh == other.temperatureHigh &&
      precipProbability == other.precipProbability &&
      icon == other.icon &&
      dayOffset == other.dayOffset
  }

  /**
   * Folds the seven values together with multiplier 37 and caches the result in the inherited
   * hashCode field; 0 marks it as uncomputed, so a hash that comes out as 0 is rebuilt on each
   * call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + dayOfWeek.hashCode()
      result = result * 37 + temperatureLow.hashCode()
      result = result * 37 + temperatureHigh.hashCode()
      result = result * 37 + precipProbability.hashCode()
      result = result * 37 + icon.hashCode()
      result = result * 37 + dayOffset.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Unlike CustomEnvironment, no value passes through sanitize; each field prints as is, with the
   * enums shown by their own toString.
   */
  override fun toString(): String {
    val parts = mutableListOf<String>()
    parts += "dayOfWeek=$dayOfWeek"
    parts += "temperatureLow=$temperatureLow"
    parts += "temperatureHigh=$temperatureHigh"
    parts += "precipProbability=$precipProbability"
    parts += "icon=$icon"
    parts += "dayOffset=$dayOffset"
    return parts.joinToString(", ", prefix = "DailyPointDto{", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * The Message base class uses this adapter for every encode, decode and redact of a
     * DailyPointDto.
     */
    @JvmField
    val ADAPTER: com.squareup.wire.ProtoAdapter<DailyPointDto> =
      object : com.squareup.wire.ProtoAdapter<DailyPointDto>(
        FieldEncoding.LENGTH_DELIMITED,
        DailyPointDto::class,
        "type.googleapis.com/DailyPointDto",
        Syntax.PROTO_3,
        null,
        "forecast_proto.proto",
      ) {
        // Adds one tagged size per non-default field on top of the raw unknown-field bytes.
        // Example: temperatureHigh 25 costs a one-byte key and a one-byte varint, 2 in all, while
        // temperatureLow 0 adds nothing.
        override fun encodedSize(value: DailyPointDto): Int {
          var size = value.unknownFields.size
          if (value.dayOfWeek != DayOfWeekDto.None) {
            size += DayOfWeekDto.ADAPTER.encodedSizeWithTag(1, value.dayOfWeek)
          }
          if (value.temperatureLow != 0) {
            size += com.squareup.wire.ProtoAdapter.UINT32.encodedSizeWithTag(2, value.temperatureLow)
          }
          if (value.temperatureHigh != 0) {
            size += com.squareup.wire.ProtoAdapter.UINT32.encodedSizeWithTag(3, value.temperatureHigh)
          }
          if (value.precipProbability != 0) {
            size += com.squareup.wire.ProtoAdapter.UINT32.encodedSizeWithTag(4, value.precipProbability)
          }
          if (value.icon != ForecastIconDto.Repeat) {
            size += ForecastIconDto.ADAPTER.encodedSizeWithTag(5, value.icon)
          }
          if (value.dayOffset != 0) {
            size += com.squareup.wire.ProtoAdapter.UINT32.encodedSizeWithTag(6, value.dayOffset)
          }
          return size
        }

        // The suppression is needed because dayOfWeek is deprecated. Non-default fields go out by
        // rising tag and unknown fields last, matching encodedSize.
        @Suppress("DEPRECATION")
        override fun encode(writer: com.squareup.wire.ProtoWriter, value: DailyPointDto) {
          if (value.dayOfWeek != DayOfWeekDto.None) {
            DayOfWeekDto.ADAPTER.encodeWithTag(writer, 1, value.dayOfWeek)
          }
          if (value.temperatureLow != 0) {
            com.squareup.wire.ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.temperatureLow)
          }
          if (value.temperatureHigh != 0) {
            com.squareup.wire.ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.temperatureHigh)
          }
          if (value.precipProbability != 0) {
            com.squareup.wire.ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.precipProbability)
          }
          if (value.icon != ForecastIconDto.Repeat) {
            ForecastIconDto.ADAPTER.encodeWithTag(writer, 5, value.icon)
          }
          if (value.dayOffset != 0) {
            com.squareup.wire.ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.dayOffset)
          }
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer takes unknown fields first and the fields in descending tag order.
        @Suppress("DEPRECATION")
        override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: DailyPointDto) {
          // Written back to front, this order still produces tags 1 to 6 rising with unknown
          // fields at the end, the same bytes as the forward encode.
          writer.writeBytes(value.unknownFields)
          if (value.dayOffset != 0) {
            com.squareup.wire.ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.dayOffset)
          }
          if (value.icon != ForecastIconDto.Repeat) {
            ForecastIconDto.ADAPTER.encodeWithTag(writer, 5, value.icon)
          }
          if (value.precipProbability != 0) {
            com.squareup.wire.ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.precipProbability)
          }
          if (value.temperatureHigh != 0) {
            com.squareup.wire.ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.temperatureHigh)
          }
          if (value.temperatureLow != 0) {
            com.squareup.wire.ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.temperatureLow)
          }
          if (value.dayOfWeek != DayOfWeekDto.None) {
            DayOfWeekDto.ADAPTER.encodeWithTag(writer, 1, value.dayOfWeek)
          }
        }

        // Each local starts at its default, so an absent tag leaves the field there, and a
        // repeated tag keeps the last value read.
        @Suppress("DEPRECATION")
        override fun decode(reader: ProtoReader): DailyPointDto {
          var dayOfWeek = DayOfWeekDto.None
          var temperatureLow = 0
          var temperatureHigh = 0
          var precipProbability = 0
          var icon = ForecastIconDto.Repeat
          var dayOffset = 0
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              // An unrecognised DayOfWeekDto number makes the enum adapter throw; the catch stores
              // the raw number as a varint unknown field under tag 1, so dayOfWeek stays None but
              // the number survives re-encoding.
              1 -> try {
                dayOfWeek = DayOfWeekDto.ADAPTER.decode(reader)
              } catch (e: com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> temperatureLow = com.squareup.wire.ProtoAdapter.UINT32.decode(reader)
              3 -> temperatureHigh = com.squareup.wire.ProtoAdapter.UINT32.decode(reader)
              4 -> precipProbability = com.squareup.wire.ProtoAdapter.UINT32.decode(reader)
              // The icon gets the same handling: an unrecognised number is recorded under tag 5
              // and icon stays Repeat.
              5 -> try {
                icon = ForecastIconDto.ADAPTER.decode(reader)
              } catch (e: com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              6 -> dayOffset = com.squareup.wire.ProtoAdapter.UINT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // unknownFields gathers both the skipped tags and the enum numbers recorded in the catch
          // blocks above.
          return DailyPointDto(
            dayOfWeek = dayOfWeek,
            temperatureLow = temperatureLow,
            temperatureHigh = temperatureHigh,
            precipProbability = precipProbability,
            icon = icon,
            dayOffset = dayOffset,
            unknownFields = reader.endMessageAndGetUnknownFields(token),
          )
        }

        // Returns a copy without unknown fields, which also discards any unrecognised enum numbers
        // stored there; the six known fields are kept as they are.
        override fun redact(value: DailyPointDto): DailyPointDto =
          value.copy(unknownFields = UnknownFields.EMPTY)
      }
  }
}
