/*
 * Holds one three-state flag as an immutable proto3 message and supplies the adapter that sizes,
 * writes, reads and redacts it in the protobuf wire format. The flag goes out as field 1 only when
 * it differs from OptionalBoolNone, so a message holding just the default encodes to its
 * unknown-field bytes alone. Decoding starts from that default and overwrites it for each field 1
 * read. Every other tag, and any flag number the enum adapter cannot map, is kept as an unknown
 * field and written back on encode. Equality and hashing cover both the flag and those kept bytes.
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
import kotlin.jvm.JvmField

@Suppress("NewApi")
class MotionVitals(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.OptionalBool#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "accelerometerOk",
    schemaIndex = 0,
  )
  val accelerometer_ok: OptionalBool = OptionalBool.OptionalBoolNone,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<MotionVitals, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so Kotlin callers make changed instances through copy rather than a builder.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(accelerometer_ok: OptionalBool = this.accelerometer_ok, unknownFields:
      UnknownFields = this.unknownFields): MotionVitals = MotionVitals(accelerometer_ok, unknownFields)

  /**
   * Kept unknown bytes take part in equality, so two messages with the same flag but different
   * unmapped fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MotionVitals) return false
    if (unknownFields != other.unknownFields) return false
    return accelerometer_ok == other.accelerometer_ok
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; since both inputs are
    // immutable, recomputing gives the same value.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + accelerometer_ok.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """accelerometer_ok=$accelerometer_ok"""
    return result.joinToString(prefix = "MotionVitals{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MotionVitals> = object : ProtoAdapter<MotionVitals>(
      FieldEncoding.LENGTH_DELIMITED, 
      MotionVitals::class, 
      "type.googleapis.com/MotionVitals", 
      Syntax.PROTO_3, 
      null, 
      "vitals_proto.proto"
    ) {
      // Has to match exactly what encode writes, so it skips field 1 under the same default test;
      // for example OptionalBoolTrue adds one tag byte plus a one-byte varint 1, giving 2 bytes on
      // top of the unknown bytes.
      override fun encodedSize(`value`: MotionVitals): Int {
        var size = value.unknownFields.size
        if (value.accelerometer_ok != OptionalBool.OptionalBoolNone) size +=
            OptionalBool.ADAPTER.encodedSizeWithTag(1, value.accelerometer_ok)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MotionVitals) {
        if (value.accelerometer_ok != OptionalBool.OptionalBoolNone)
            OptionalBool.ADAPTER.encodeWithTag(writer, 1, value.accelerometer_ok)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run opposite to the forward
      // encode; writing unknown bytes first leaves them after field 1 in the output, as in the
      // forward form.
      override fun encode(writer: ReverseProtoWriter, `value`: MotionVitals) {
        writer.writeBytes(value.unknownFields)
        if (value.accelerometer_ok != OptionalBool.OptionalBoolNone)
            OptionalBool.ADAPTER.encodeWithTag(writer, 1, value.accelerometer_ok)
      }

      override fun decode(reader: ProtoReader): MotionVitals {
        var accelerometer_ok: OptionalBool = OptionalBool.OptionalBoolNone
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A flag number outside 0..2, for example 7, raises EnumConstantNotFoundException; it
            // is then stored as an unknown varint under tag 1 so re-encoding keeps it, while the
            // flag keeps its earlier value, OptionalBoolNone if nothing valid came before.
            1 -> try {
              accelerometer_ok = OptionalBool.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return MotionVitals(
          accelerometer_ok = accelerometer_ok,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps the flag and only drops the preserved unknown bytes.
      override fun redact(`value`: MotionVitals): MotionVitals = value.copy(
        accelerometer_ok = value.accelerometer_ok,
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
