/*
 * Carries four 32-bit interval and timestamp settings as a proto3 message and converts it to and
 * from bytes through the companion ADAPTER. A field is written only when it is non-zero, so decode
 * restores zero for any absent tag. encodedSize must apply the same skip rule as both encode
 * methods. Unrecognised tags are kept in unknownFields and written after the known fields, so a
 * round trip preserves them. Instances are immutable: copy builds a changed one, and hashCode
 * caches its result in the base Message.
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
 * The three interval fields use UINT32, so a value at or above 2^31 shows here as a negative Int
 * but still encodes as an unsigned varint. timestamp uses FIXED32 and always takes four bytes when
 * present.
 */
public class IntervalIntent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val gpsIntervalSec: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val sendIntervalSec: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val timestamp: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val separatePhoneIntervalSec: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<IntervalIntent, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntervalIntent) return false
    if (unknownFields != other.unknownFields) return false
    if (gpsIntervalSec != other.gpsIntervalSec) return false
    if (sendIntervalSec != other.sendIntervalSec) return false
    if (timestamp != other.timestamp) return false
    if (separatePhoneIntervalSec != other.separatePhoneIntervalSec) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode is the cache in Message, and zero there means not yet computed, so a message
    // whose hash really is zero is recomputed on each call. Example with unknown-field hash h and
    // fields 5, 10, 0, 0: ((((h*37+5)*37+10)*37+0)*37+0).
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + gpsIntervalSec.hashCode()
      result = result * 37 + sendIntervalSec.hashCode()
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + separatePhoneIntervalSec.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """gpsIntervalSec=$gpsIntervalSec"""
    result += """sendIntervalSec=$sendIntervalSec"""
    result += """timestamp=$timestamp"""
    result += """separatePhoneIntervalSec=$separatePhoneIntervalSec"""
    // Prints every field, zeros included, so the text shows values that encode would leave out.
    return result.joinToString(prefix = "IntervalIntent{", separator = ", ", postfix = "}")
  }

  public fun copy(
    gpsIntervalSec: Int = this.gpsIntervalSec,
    sendIntervalSec: Int = this.sendIntervalSec,
    timestamp: Int = this.timestamp,
    separatePhoneIntervalSec: Int = this.separatePhoneIntervalSec,
    unknownFields: ByteString = this.unknownFields,
  ): IntervalIntent = IntervalIntent(gpsIntervalSec, sendIntervalSec, timestamp,
      separatePhoneIntervalSec, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IntervalIntent> = object : ProtoAdapter<IntervalIntent>(
      FieldEncoding.LENGTH_DELIMITED, 
      IntervalIntent::class, 
      "type.googleapis.com/IntervalIntent", 
      PROTO_3, 
      null, 
      "app_only_proto.proto"
    ) {
      override fun encodedSize(`value`: IntervalIntent): Int {
        var size = value.unknownFields.size
        // Example: gpsIntervalSec = 300 adds three bytes, one for the tag-1 varint key and two
        // because 300 needs two 7-bit groups. A non-zero timestamp always adds five bytes, one key
        // byte and four fixed bytes.
        if (value.gpsIntervalSec != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1,
            value.gpsIntervalSec)
        if (value.sendIntervalSec != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2,
            value.sendIntervalSec)
        if (value.timestamp != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(3,
            value.timestamp)
        if (value.separatePhoneIntervalSec != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4,
            value.separatePhoneIntervalSec)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: IntervalIntent) {
        if (value.gpsIntervalSec != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
            value.gpsIntervalSec)
        if (value.sendIntervalSec != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2,
            value.sendIntervalSec)
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 3, value.timestamp)
        if (value.separatePhoneIntervalSec != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4,
            value.separatePhoneIntervalSec)
        // Unknown fields go last, so the known fields come out in ascending tag order ahead of
        // anything carried through.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: IntervalIntent) {
        // ReverseProtoWriter builds its output from the end backwards. Writing the unknown fields
        // first and then tags 4 down to 1 therefore gives the same byte order as the forward
        // encode.
        writer.writeBytes(value.unknownFields)
        if (value.separatePhoneIntervalSec != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4,
            value.separatePhoneIntervalSec)
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 3, value.timestamp)
        if (value.sendIntervalSec != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2,
            value.sendIntervalSec)
        if (value.gpsIntervalSec != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
            value.gpsIntervalSec)
      }

      override fun decode(reader: ProtoReader): IntervalIntent {
        var gpsIntervalSec: Int = 0
        var sendIntervalSec: Int = 0
        var timestamp: Int = 0
        var separatePhoneIntervalSec: Int = 0
        // If a tag appears more than once the last value wins, since each branch simply overwrites
        // the local variable.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> gpsIntervalSec = ProtoAdapter.UINT32.decode(reader)
            2 -> sendIntervalSec = ProtoAdapter.UINT32.decode(reader)
            3 -> timestamp = ProtoAdapter.FIXED32.decode(reader)
            4 -> separatePhoneIntervalSec = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IntervalIntent(
          gpsIntervalSec = gpsIntervalSec,
          sendIntervalSec = sendIntervalSec,
          timestamp = timestamp,
          separatePhoneIntervalSec = separatePhoneIntervalSec,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps all four values and clears only the unknown bytes.
      override fun redact(`value`: IntervalIntent): IntervalIntent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed id for Java serialization of these messages.
    private const val serialVersionUID: Long = 0L
  }
}
