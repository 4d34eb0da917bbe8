/*
 * Holds a proto3 record of seven GPS status values and converts it to and from protobuf bytes
 * through the companion ADAPTER, which is handed to the Message base class at construction. Values
 * equal to false or 0 are left off the wire. Decode starts each field at that same default, so an
 * omitted field reads back unchanged. Tags this class does not declare are kept as raw bytes in
 * unknownFields. Those bytes take part in equals, are written back after the known fields, and are
 * dropped only by redact.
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

/**
 * OMIT_IDENTITY marks a proto3 scalar whose default value is not encoded. pdop is read as UINT32
 * into a signed Int, so wire values above Int.MAX_VALUE appear as negative numbers. A negative
 * fix_quality or num_satellites is encoded as INT32 in a ten-byte varint.
 */
class GpsVitals(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isOn",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val is_on: Boolean = false,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "receivedTime",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val received_time: Boolean = false,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "fixQuality",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val fix_quality: Int = 0,
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "numSatellites",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val num_satellites: Int = 0,
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val pdop: Int = 0,
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "didOutputSentence",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val did_output_sentence: Boolean = false,
  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "hasFix",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  val has_fix: Boolean = false,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<GpsVitals, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  // Hidden from Kotlin callers and always throws, so new values come from the constructor or copy.
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  // Equality also requires matching unknown bytes, so the same seven values decoded from inputs
  // with different extra tags compare unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GpsVitals) return false
    if (unknownFields != other.unknownFields) return false
    if (is_on != other.is_on) return false
    if (received_time != other.received_time) return false
    if (fix_quality != other.fix_quality) return false
    if (num_satellites != other.num_satellites) return false
    if (pdop != other.pdop) return false
    if (did_output_sentence != other.did_output_sentence) return false
    if (has_fix != other.has_fix) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode here is the cache field inherited from Message, where 0 means not yet computed; a
    // message whose real hash is 0 recomputes on every call, which stays correct because nothing
    // here can change.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next hash; a Boolean hashes to 1231 for true or
      // 1237 for false, and an Int hashes to itself.
      result = result * 37 + is_on.hashCode()
      result = result * 37 + received_time.hashCode()
      result = result * 37 + fix_quality.hashCode()
      result = result * 37 + num_satellites.hashCode()
      result = result * 37 + pdop.hashCode()
      result = result * 37 + did_output_sentence.hashCode()
      result = result * 37 + has_fix.hashCode()
      hashCode = result
    }
    return result
  }

  // Lists all seven values, defaults included, and leaves unknownFields out of the text.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """is_on=$is_on"""
    result += """received_time=$received_time"""
    result += """fix_quality=$fix_quality"""
    result += """num_satellites=$num_satellites"""
    result += """pdop=$pdop"""
    result += """did_output_sentence=$did_output_sentence"""
    result += """has_fix=$has_fix"""
    return result.joinToString(separator = ", ", prefix = "GpsVitals{", postfix = "}")
  }

  // Omitted arguments keep this instance's values, unknownFields included, so a copy still carries
  // unrecognized tags unless that argument is passed.
  fun copy(
    is_on: Boolean = this.is_on,
    received_time: Boolean = this.received_time,
    fix_quality: Int = this.fix_quality,
    num_satellites: Int = this.num_satellites,
    pdop: Int = this.pdop,
    did_output_sentence: Boolean = this.did_output_sentence,
    has_fix: Boolean = this.has_fix,
    unknownFields: UnknownFields = this.unknownFields
  ): GpsVitals = GpsVitals(is_on, received_time, fix_quality, num_satellites, pdop, did_output_sentence, has_fix,
      unknownFields)

  companion object {
    // Shared by every instance: length-delimited when nested, named by its type URL when packed,
    // with no identity value and vitals_proto.proto as its source file.
    @JvmField
    val ADAPTER: ProtoAdapter<GpsVitals> = object : ProtoAdapter<GpsVitals>(
      FieldEncoding.LENGTH_DELIMITED, 
      GpsVitals::class, 
      "type.googleapis.com/GpsVitals", 
      Syntax.PROTO_3, 
      null, 
      "vitals_proto.proto"
    ) {
      // Must test the same conditions as encode, because this count serves as the length prefix
      // for what encode writes. Example: is_on=true and num_satellites=8, with no unknown bytes,
      // give 2 + 2 = 4 (one tag byte and one value byte each).
      override fun encodedSize(value: GpsVitals): Int {
        var size = value.unknownFields.size
        if (value.is_on != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_on)
        if (value.received_time != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.received_time)
        if (value.fix_quality != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.fix_quality)
        if (value.num_satellites != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.num_satellites)
        if (value.pdop != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.pdop)
        if (value.did_output_sentence != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.did_output_sentence)
        if (value.has_fix != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.has_fix)
        return size
      }

      // Known fields go out in ascending tag order, followed by the preserved unknown bytes
      // unchanged.
      override fun encode(writer: ProtoWriter, value: GpsVitals) {
        if (value.is_on != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_on)
        if (value.received_time != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.received_time)
        if (value.fix_quality != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.fix_quality)
        if (value.num_satellites != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.num_satellites)
        if (value.pdop != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.pdop)
        if (value.did_output_sentence != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.did_output_sentence)
        if (value.has_fix != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.has_fix)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so calling in reverse order yields the same layout
      // as the forward encode: tags 1 to 7, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: GpsVitals) {
        writer.writeBytes(value.unknownFields)
        if (value.has_fix != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.has_fix)
        if (value.did_output_sentence != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.did_output_sentence)
        if (value.pdop != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.pdop)
        if (value.num_satellites != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.num_satellites)
        if (value.fix_quality != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.fix_quality)
        if (value.received_time != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.received_time)
        if (value.is_on != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_on)
      }

      override fun decode(reader: ProtoReader): GpsVitals {
        var is_on: Boolean = false
        var received_time: Boolean = false
        var fix_quality: Int = 0
        var num_satellites: Int = 0
        var pdop: Int = 0
        var did_output_sentence: Boolean = false
        var has_fix: Boolean = false
        // The token must go back to endMessageAndGetUnknownFields, which returns the bytes
        // readUnknownField gathered in between.
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier
          // value, so tag 3 read as 2 and then as 5 leaves fix_quality at 5.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> is_on = ProtoAdapter.BOOL.decode(reader)
            2 -> received_time = ProtoAdapter.BOOL.decode(reader)
            3 -> fix_quality = ProtoAdapter.INT32.decode(reader)
            4 -> num_satellites = ProtoAdapter.INT32.decode(reader)
            5 -> pdop = ProtoAdapter.UINT32.decode(reader)
            6 -> did_output_sentence = ProtoAdapter.BOOL.decode(reader)
            7 -> has_fix = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GpsVitals(
          is_on = is_on,
          received_time = received_time,
          fix_quality = fix_quality,
          num_satellites = num_satellites,
          pdop = pdop,
          did_output_sentence = did_output_sentence,
          has_fix = has_fix,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Clears only unknownFields; no field is marked for redaction, so all seven values survive.
      override fun redact(value: GpsVitals): GpsVitals = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
