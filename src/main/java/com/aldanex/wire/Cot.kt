/*
 * Holds a proto3 message with three fields, text in raw_cot, bytes in compressed_cot and an
 * unsigned 32-bit number stored as Int in compression_version, plus any unknown fields read from
 * the wire. The companion ADAPTER converts it to and from bytes. Each of its paths skips a field
 * that still holds its default of empty text, no bytes or zero, so decode restores skipped fields
 * to those defaults. Instances never change; copy builds altered ones.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

public class Cot(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "rawCot",
    schemaIndex = 0,
  )
  public val raw_cot: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "compressedCot",
    schemaIndex = 1,
  )
  public val compressed_cot: UnknownFields = UnknownFields.EMPTY,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "compressionVersion",
    schemaIndex = 2,
  )
  public val compression_version: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<Cot, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError and is hidden from Kotlin callers; use copy instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    raw_cot: String = this.raw_cot,
    compressed_cot: UnknownFields = this.compressed_cot,
    compression_version: Int = this.compression_version,
    unknownFields: UnknownFields = this.unknownFields,
  ): Cot = Cot(raw_cot, compressed_cot, compression_version, unknownFields)

  /**
   * compressed_cot is compared by byte content, and differing unknown fields alone make two
   * messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Cot) return false
    if (unknownFields != other.unknownFields) return false
    return raw_cot == other.raw_cot &&
        compressed_cot == other.compressed_cot &&
        compression_version == other.compression_version
  }

  override fun hashCode(): Int {
    // The result is cached in super.hashCode, where 0 means not yet computed; each step multiplies
    // by 37 and adds the next field's hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + raw_cot.hashCode()
      result = result * 37 + compressed_cot.hashCode()
      result = result * 37 + compression_version.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // raw_cot goes through sanitize so that logging the message does not print the text
    // as it stands. compressed_cot is printed without that step.
    result += """raw_cot=${sanitize(raw_cot)}"""
    result += """compressed_cot=$compressed_cot"""
    result += """compression_version=$compression_version"""
    return result.joinToString(prefix = "Cot{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<Cot> = object : ProtoAdapter<Cot>(
      FieldEncoding.LENGTH_DELIMITED, 
      Cot::class, 
      "type.googleapis.com/Cot", 
      Syntax.PROTO_3, 
      null, 
      "cot_proto.proto"
    ) {
      override fun encodedSize(`value`: Cot): Int {
        // For example, raw_cot "abc" costs 1 key byte, 1 length byte and 3 bytes of text, 5 in
        // all. A compressed_cot of 200 bytes costs 1 + 2 + 200 = 203. A compression_version of 1
        // costs 1 + 1 = 2. The conditions must match both encode methods exactly.
        var size = value.unknownFields.size
        if (value.raw_cot != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.raw_cot)
        if (value.compressed_cot != UnknownFields.EMPTY) size +=
            ProtoAdapter.BYTES.encodedSizeWithTag(2, value.compressed_cot)
        if (value.compression_version != 0) size +=
            ProtoAdapter.UINT32.encodedSizeWithTag(3, value.compression_version)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Cot) {
        if (value.raw_cot != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.raw_cot)
        if (value.compressed_cot != UnknownFields.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2,
            value.compressed_cot)
        if (value.compression_version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3,
            value.compression_version)
        // Unknown fields go after the known ones as raw bytes that already hold their own tags.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes fields from the last tag to the first.
      override fun encode(writer: ReverseProtoWriter, `value`: Cot) {
        // Written first so they land after the known fields, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.compression_version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3,
            value.compression_version)
        if (value.compressed_cot != UnknownFields.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2,
            value.compressed_cot)
        if (value.raw_cot != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.raw_cot)
      }

      override fun decode(reader: ProtoReader): Cot {
        // Defaults stand for tags missing from the input.
        var raw_cot: String = ""
        var compressed_cot: UnknownFields = UnknownFields.EMPTY
        var compression_version: Int = 0
        // A repeated tag keeps its last value; other tags are kept as unknown fields and returned
        // by forEachTag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> raw_cot = ProtoAdapter.STRING.decode(reader)
            2 -> compressed_cot = ProtoAdapter.BYTES.decode(reader)
            3 -> compression_version = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Cot(
          raw_cot = raw_cot,
          compressed_cot = compressed_cot,
          compression_version = compression_version,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are removed; raw_cot and compressed_cot are kept as they are.
      override fun redact(`value`: Cot): Cot = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
