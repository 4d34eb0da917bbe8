/*
 * Holds two tri-state health flags, charger_ok and fuel_gauge_ok, in an immutable proto3 message
 * whose companion ADAPTER turns it into protobuf bytes and back. Encoding writes a flag only when
 * it differs from OptionalBoolNone, so a default costs zero bytes. Decoding starts both flags at
 * OptionalBoolNone, so a missing tag reads back as that default. Bytes for tags the adapter does
 * not know are kept in unknownFields and written out again, so they survive a round trip; equals
 * and hashCode compare them too. redact drops those kept bytes but leaves both flags unchanged.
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

class PowerVitals(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
    jsonName = "chargerOk",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val charger_ok: OptionalBool = OptionalBool.OptionalBoolNone,
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
    jsonName = "fuelGaugeOk",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val fuel_gauge_ok: OptionalBool = OptionalBool.OptionalBoolNone,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<PowerVitals, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin callers make changed instances through copy instead, because this method always throws.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    charger_ok: OptionalBool = this.charger_ok,
    fuel_gauge_ok: OptionalBool = this.fuel_gauge_ok,
    unknownFields: UnknownFields = this.unknownFields,
  ): PowerVitals = PowerVitals(charger_ok, fuel_gauge_ok, unknownFields)

  /**
   * Two messages are equal only when both flags and the kept unknown bytes all match, so messages
   * decoded from inputs with different extra fields compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PowerVitals) return false
    return unknownFields == other.unknownFields &&
        charger_ok == other.charger_ok &&
        fuel_gauge_ok == other.fuel_gauge_ok
  }

  override fun hashCode(): Int {
    // The cached hashCode from the Message base uses 0 to mean "not computed yet", so a message
    // whose combined hash is 0 recomputes it on every call but still returns the same value.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + charger_ok.hashCode()
      result = result * 37 + fuel_gauge_ok.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """charger_ok=$charger_ok"""
    result += """fuel_gauge_ok=$fuel_gauge_ok"""
    return result.joinToString(prefix = "PowerVitals{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PowerVitals> = object : ProtoAdapter<PowerVitals>(
      FieldEncoding.LENGTH_DELIMITED,
      PowerVitals::class,
      "type.googleapis.com/PowerVitals",
      Syntax.PROTO_3,
      null,
      "vitals_proto.proto"
    ) {
      override fun encodedSize(`value`: PowerVitals): Int {
        // The size starts from the kept unknown bytes because both encode methods append them;
        // with both flags at OptionalBoolNone and no unknown bytes the size is 0.
        var size = value.unknownFields.size
        if (value.charger_ok != OptionalBool.OptionalBoolNone) size += OptionalBool.ADAPTER.encodedSizeWithTag(1, value.charger_ok)
        if (value.fuel_gauge_ok != OptionalBool.OptionalBoolNone) size += OptionalBool.ADAPTER.encodedSizeWithTag(2, value.fuel_gauge_ok)
        return size
      }

      // Writes tags in ascending order with the unknown bytes last; the skip conditions must match
      // encodedSize or the length prefix would be wrong.
      override fun encode(writer: ProtoWriter, `value`: PowerVitals) {
        if (value.charger_ok != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 1, value.charger_ok)
        if (value.fuel_gauge_ok != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 2, value.fuel_gauge_ok)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the back, so the steps run in reverse (unknown
      // bytes, tag 2, tag 1) to give the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: PowerVitals) {
        writer.writeBytes(value.unknownFields)
        if (value.fuel_gauge_ok != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 2, value.fuel_gauge_ok)
        if (value.charger_ok != OptionalBool.OptionalBoolNone) OptionalBool.ADAPTER.encodeWithTag(writer, 1, value.charger_ok)
      }

      override fun decode(reader: ProtoReader): PowerVitals {
        var charger_ok: OptionalBool = OptionalBool.OptionalBoolNone
        var fuel_gauge_ok: OptionalBool = OptionalBool.OptionalBoolNone
        // forEachTag calls the lambda once for each tag read and returns the bytes recorded for
        // tags sent to readUnknownField or addUnknownField; a repeated tag overwrites the earlier
        // value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Unrecognized enum values are kept as unknown varint fields.
            1 -> try {
              charger_ok = OptionalBool.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The flag keeps the value it already had, which is OptionalBoolNone unless an
              // earlier copy of the same tag set it.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              fuel_gauge_ok = OptionalBool.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return PowerVitals(
          charger_ok = charger_ok,
          fuel_gauge_ok = fuel_gauge_ok,
          unknownFields = unknownFields
        )
      }

      // Only the kept unknown bytes are cleared; charger_ok and fuel_gauge_ok pass through as they
      // are.
      override fun redact(`value`: PowerVitals): PowerVitals = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
