/*
 * Holds a proto3 message of two enum fields, a spread factor and a bandwidth, and converts it to
 * and from protobuf bytes through the Wire runtime. The companion ADAPTER does the sizing,
 * encoding, decoding and redaction, while the class keeps the decoded values plus any bytes it did
 * not recognise in unknownFields. A field equal to its None constant is neither counted nor
 * written, so a message of defaults encodes as only its unknown bytes.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import kotlin.jvm.JvmField

class RadioDataRateParameters(
  spread_factor: RadioSpreadFactor = RadioSpreadFactor.RadioSpreadFactorNone,
  bandwidth: RadioBandwidth = RadioBandwidth.RadioBandwidthNone,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<RadioDataRateParameters, Nothing>(ADAPTER, unknownFields) {
  /**
   * OMIT_IDENTITY means RadioSpreadFactorNone, the zero value, is left out when encoding and is
   * what decoding yields when tag 1 is absent.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.RadioSpreadFactor#ADAPTER",
    label = OMIT_IDENTITY,
    jsonName = "spreadFactor",
    schemaIndex = 0,
  )
  val spread_factor: RadioSpreadFactor = spread_factor

  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.RadioBandwidth#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val bandwidth: RadioBandwidth = bandwidth

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin callers; make changed values with the constructor or
   * copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    spread_factor: RadioSpreadFactor = this.spread_factor,
    bandwidth: RadioBandwidth = this.bandwidth,
    unknownFields: UnknownFields = this.unknownFields
  ): RadioDataRateParameters = RadioDataRateParameters(spread_factor, bandwidth, unknownFields)

  /**
   * Unknown fields take part, so messages with equal spread factor and bandwidth but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RadioDataRateParameters) return false
    if (unknownFields != other.unknownFields) return false
    if (spread_factor != other.spread_factor) return false
    if (bandwidth != other.bandwidth) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, where 0 means not yet computed, so a hash that really
   * is 0 is recomputed on each call; unknown hash u, spread s and bandwidth b give (u*37+s)*37+b.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + spread_factor.hashCode()
      result = result * 37 + bandwidth.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """spread_factor=$spread_factor"""
    result += """bandwidth=$bandwidth"""
    return result.joinToString(prefix = "RadioDataRateParameters{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RadioDataRateParameters> = object : ProtoAdapter<RadioDataRateParameters>(
      FieldEncoding.LENGTH_DELIMITED, 
      RadioDataRateParameters::class, 
      "type.googleapis.com/RadioDataRateParameters", 
      Syntax.PROTO_3, 
      null, 
      "command_public_proto.proto"
    ) {
      // Must match encode byte for byte: a field at its None value adds nothing here because
      // encode skips it.
      override fun encodedSize(`value`: RadioDataRateParameters): Int {
        var size = value.unknownFields.size
        if (value.spread_factor != RadioSpreadFactor.RadioSpreadFactorNone) {
          size += RadioSpreadFactor.ADAPTER.encodedSizeWithTag(1, value.spread_factor)
        }
        if (value.bandwidth != RadioBandwidth.RadioBandwidthNone) {
          size += RadioBandwidth.ADAPTER.encodedSizeWithTag(2, value.bandwidth)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RadioDataRateParameters) {
        if (value.spread_factor != RadioSpreadFactor.RadioSpreadFactorNone) {
          RadioSpreadFactor.ADAPTER.encodeWithTag(writer, 1, value.spread_factor)
        }
        if (value.bandwidth != RadioBandwidth.RadioBandwidthNone) {
          RadioBandwidth.ADAPTER.encodeWithTag(writer, 2, value.bandwidth)
        }
        // Unknown bytes go after the known tags, so fields kept from decoding are written back
        // unchanged.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so the steps run backwards to produce the same byte
      // order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: RadioDataRateParameters) {
        writer.writeBytes(value.unknownFields)
        if (value.bandwidth != RadioBandwidth.RadioBandwidthNone) {
          RadioBandwidth.ADAPTER.encodeWithTag(writer, 2, value.bandwidth)
        }
        if (value.spread_factor != RadioSpreadFactor.RadioSpreadFactorNone) {
          RadioSpreadFactor.ADAPTER.encodeWithTag(writer, 1, value.spread_factor)
        }
      }

      // Starts from the None defaults, so a missing tag leaves that field at zero; a repeated tag
      // overwrites, so the last one wins.
      override fun decode(reader: ProtoReader): RadioDataRateParameters {
        var spread_factor: RadioSpreadFactor = RadioSpreadFactor.RadioSpreadFactorNone
        var bandwidth: RadioBandwidth = RadioBandwidth.RadioBandwidthNone
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              spread_factor = RadioSpreadFactor.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              // An enum number with no matching constant is kept as a varint unknown field instead
              // of failing, and the field keeps its earlier value.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              bandwidth = RadioBandwidth.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return RadioDataRateParameters(
          spread_factor = spread_factor,
          bandwidth = bandwidth,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; both enum fields stay as they are.
      override fun redact(`value`: RadioDataRateParameters): RadioDataRateParameters = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
