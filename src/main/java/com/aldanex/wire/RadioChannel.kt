/*
 * Holds one radio channel record as an immutable proto3 message and converts it to and from
 * protobuf bytes through the companion ADAPTER. A scalar left at zero, an empty string, false or
 * RadioRegionNone is left off the wire, so after decoding a zero that was sent looks the same as
 * one that was never written. encodedSize and both encode methods test the same per-field
 * conditions, so the size and the written bytes always agree. decode rebuilds an instance tag by
 * tag and keeps any unrecognised tag bytes in unknownFields, so they are written back out on
 * re-encode. equals, hashCode and toString cover every declared field plus those retained bytes.
 */
@file:Suppress("DEPRECATION")

package com.aldanex.wire

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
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
 * Tags run 1 to 7 and then 9. Tag 8 has no field, so a tag 8 read from input lands in
 * unknownFields and survives re-encoding. Both frequencies are UINT32 values held in an Int, so a
 * value above Int.MAX_VALUE, such as 2,400,000,000, reads back as -1,894,967,296. In the same way,
 * id is a UINT64 held in a signed Long.
 */
public class RadioChannel(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.aldanex.wire.RadioRegion#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val region: RadioRegion = RadioRegion.RadioRegionNone,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lowSpeedFrequencyHz",
    schemaIndex = 3,
  )
  public val low_speed_frequency_hz: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "highSpeedFrequencyHz",
    schemaIndex = 4,
  )
  public val high_speed_frequency_hz: Int = 0,
  @field:WireField(
    tag = 6,
    adapter = "com.aldanex.wire.RadioDataRateParameters#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lowSpeedDataRateParameters",
    schemaIndex = 5,
  )
  public val low_speed_data_rate_parameters: RadioDataRateParameters? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.aldanex.wire.RadioDataRateParameters#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "highSpeedDataRateParameters",
    schemaIndex = 6,
  )
  public val high_speed_data_rate_parameters: RadioDataRateParameters? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isArchived",
    schemaIndex = 7,
  )
  public val is_archived: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RadioChannel, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // This always throws. Kotlin callers cannot see it and build instances with the constructor or
  // copy instead.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Retained unknown bytes take part in equality, so two channels with identical declared fields
  // but different unknown tags are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RadioChannel) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (region != other.region) return false
    if (low_speed_frequency_hz != other.low_speed_frequency_hz) return false
    if (high_speed_frequency_hz != other.high_speed_frequency_hz) return false
    if (low_speed_data_rate_parameters != other.low_speed_data_rate_parameters) return false
    if (high_speed_data_rate_parameters != other.high_speed_data_rate_parameters) return false
    if (is_archived != other.is_archived) return false
    return true
  }

  // The result is cached in the base class's hashCode slot, and 0 means "not yet computed", so a
  // message whose hash really is 0 is recomputed on every call. Each field is folded in after
  // multiplying the running value by 37, and a null nested parameter message contributes 0.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + region.hashCode()
      result = result * 37 + low_speed_frequency_hz.hashCode()
      result = result * 37 + high_speed_frequency_hz.hashCode()
      result = result * 37 + (low_speed_data_rate_parameters?.hashCode() ?: 0)
      result = result * 37 + (high_speed_data_rate_parameters?.hashCode() ?: 0)
      result = result * 37 + is_archived.hashCode()
      super.hashCode = result
    }
    return result
  }

  // The name is passed through sanitize before printing. The two nested parameter fields appear
  // only when non-null, while zero-valued scalars are still listed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """name=${sanitize(name)}"""
    result += """region=$region"""
    result += """low_speed_frequency_hz=$low_speed_frequency_hz"""
    result += """high_speed_frequency_hz=$high_speed_frequency_hz"""
    if (low_speed_data_rate_parameters != null) result +=
        """low_speed_data_rate_parameters=$low_speed_data_rate_parameters"""
    if (high_speed_data_rate_parameters != null) result +=
        """high_speed_data_rate_parameters=$high_speed_data_rate_parameters"""
    result += """is_archived=$is_archived"""
    return result.joinToString(prefix = "RadioChannel{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this instance's value, including unknownFields, so a copy still
  // carries the bytes of tags this class does not model.
  public fun copy(
    id: Long = this.id,
    name: String = this.name,
    region: RadioRegion = this.region,
    low_speed_frequency_hz: Int = this.low_speed_frequency_hz,
    high_speed_frequency_hz: Int = this.high_speed_frequency_hz,
    low_speed_data_rate_parameters: RadioDataRateParameters? = this.low_speed_data_rate_parameters,
    high_speed_data_rate_parameters: RadioDataRateParameters? =
        this.high_speed_data_rate_parameters,
    is_archived: Boolean = this.is_archived,
    unknownFields: ByteString = this.unknownFields,
  ): RadioChannel = RadioChannel(id, name, region, low_speed_frequency_hz, high_speed_frequency_hz,
      low_speed_data_rate_parameters, high_speed_data_rate_parameters, is_archived, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RadioChannel> = object : ProtoAdapter<RadioChannel>(
      FieldEncoding.LENGTH_DELIMITED, 
      RadioChannel::class, 
      "type.googleapis.com/RadioChannel", 
      PROTO_3, 
      null, 
      "radio_channel_proto.proto"
    ) {
      // This must match both encode methods byte for byte, because a parent message writes this
      // length before the body when it nests a channel. For example, id 300 adds 3 bytes (one key
      // byte plus a two-byte varint), and name "abc" adds 5 (key, length and three content bytes).
      override fun encodedSize(`value`: RadioChannel): Int {
        var size = value.unknownFields.size
        if (value.id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.region != RadioRegion.RadioRegionNone) size +=
            RadioRegion.ADAPTER.encodedSizeWithTag(3, value.region)
        if (value.low_speed_frequency_hz != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4,
            value.low_speed_frequency_hz)
        if (value.high_speed_frequency_hz != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5,
            value.high_speed_frequency_hz)
        if (value.low_speed_data_rate_parameters != null) size +=
            RadioDataRateParameters.ADAPTER.encodedSizeWithTag(6,
            value.low_speed_data_rate_parameters)
        if (value.high_speed_data_rate_parameters != null) size +=
            RadioDataRateParameters.ADAPTER.encodedSizeWithTag(7,
            value.high_speed_data_rate_parameters)
        if (value.is_archived != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(9,
            value.is_archived)
        return size
      }

      // Fields are written in ascending tag order, each one skipped when it equals its proto3
      // default, and the retained unknown bytes are appended last.
      override fun encode(writer: ProtoWriter, `value`: RadioChannel) {
        if (value.id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.region != RadioRegion.RadioRegionNone) RadioRegion.ADAPTER.encodeWithTag(writer,
            3, value.region)
        if (value.low_speed_frequency_hz != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4,
            value.low_speed_frequency_hz)
        if (value.high_speed_frequency_hz != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5,
            value.high_speed_frequency_hz)
        if (value.low_speed_data_rate_parameters != null)
            RadioDataRateParameters.ADAPTER.encodeWithTag(writer, 6,
            value.low_speed_data_rate_parameters)
        if (value.high_speed_data_rate_parameters != null)
            RadioDataRateParameters.ADAPTER.encodeWithTag(writer, 7,
            value.high_speed_data_rate_parameters)
        if (value.is_archived != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
            value.is_archived)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run backwards: unknown
      // bytes first, then tags 9 down to 1. The output ends up in the same byte order as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: RadioChannel) {
        writer.writeBytes(value.unknownFields)
        if (value.is_archived != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
            value.is_archived)
        if (value.high_speed_data_rate_parameters != null)
            RadioDataRateParameters.ADAPTER.encodeWithTag(writer, 7,
            value.high_speed_data_rate_parameters)
        if (value.low_speed_data_rate_parameters != null)
            RadioDataRateParameters.ADAPTER.encodeWithTag(writer, 6,
            value.low_speed_data_rate_parameters)
        if (value.high_speed_frequency_hz != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5,
            value.high_speed_frequency_hz)
        if (value.low_speed_frequency_hz != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4,
            value.low_speed_frequency_hz)
        if (value.region != RadioRegion.RadioRegionNone) RadioRegion.ADAPTER.encodeWithTag(writer,
            3, value.region)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.id)
      }

      // Every local starts at its proto3 default, so a tag that never appears leaves that default
      // in place. If a tag occurs more than once, the later value replaces the earlier one, and
      // this includes the nested parameter messages.
      override fun decode(reader: ProtoReader): RadioChannel {
        var id: Long = 0L
        var name: String = ""
        var region: RadioRegion = RadioRegion.RadioRegionNone
        var low_speed_frequency_hz: Int = 0
        var high_speed_frequency_hz: Int = 0
        var low_speed_data_rate_parameters: RadioDataRateParameters? = null
        var high_speed_data_rate_parameters: RadioDataRateParameters? = null
        var is_archived: Boolean = false
        // forEachTag reads until the message ends. It returns the bytes of every tag passed to
        // readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.UINT64.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            // A number with no matching RadioRegion constant makes the adapter throw. The raw
            // number is then stored as an unknown varint under tag 3, so it is emitted again on
            // encode, while region stays RadioRegionNone.
            3 -> try {
              region = RadioRegion.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> low_speed_frequency_hz = ProtoAdapter.UINT32.decode(reader)
            5 -> high_speed_frequency_hz = ProtoAdapter.UINT32.decode(reader)
            6 -> low_speed_data_rate_parameters = RadioDataRateParameters.ADAPTER.decode(reader)
            7 -> high_speed_data_rate_parameters = RadioDataRateParameters.ADAPTER.decode(reader)
            9 -> is_archived = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RadioChannel(
          id = id,
          name = name,
          region = region,
          low_speed_frequency_hz = low_speed_frequency_hz,
          high_speed_frequency_hz = high_speed_frequency_hz,
          low_speed_data_rate_parameters = low_speed_data_rate_parameters,
          high_speed_data_rate_parameters = high_speed_data_rate_parameters,
          is_archived = is_archived,
          unknownFields = unknownFields
        )
      }

      // Redaction clears the retained unknown bytes and passes the two nested parameter messages
      // through their own adapter's redact. The id, name, region, frequencies and archived flag
      // are copied unchanged.
      override fun redact(`value`: RadioChannel): RadioChannel = value.copy(
        low_speed_data_rate_parameters =
            value.low_speed_data_rate_parameters?.let(RadioDataRateParameters.ADAPTER::redact),
        high_speed_data_rate_parameters =
            value.high_speed_data_rate_parameters?.let(RadioDataRateParameters.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization version identifier used by Java serialization of this message.
    private const val serialVersionUID: Long = 0L
  }
}
