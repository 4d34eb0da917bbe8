/*
 * Holds one tracking viewer record (a numeric id, an email and a phone number) as an immutable
 * proto3 message and converts it to and from protobuf bytes. The companion ADAPTER does all the
 * byte work. encodedSize and both encode methods skip any field at its identity value (0 or
 * empty). decode rebuilds an instance from tags 1 to 3 and keeps every other tag as raw unknown
 * bytes. Those bytes stay with the instance, count in equals and hashCode, and are written back on
 * encode, so fields this code does not know survive a round trip.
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

public class TrackingViewerDto(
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
  public val email: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val phoneNumber: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackingViewerDto, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so instances come only from the constructor or copy; the HIDDEN level keeps
   * Kotlin callers from seeing this method at all.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two instances are equal only when their unknown bytes and all three fields match, so identical
   * known fields with different extra bytes still compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackingViewerDto) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (email != other.email) return false
    if (phoneNumber != other.phoneNumber) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; a hash that happens to
    // come out as 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + email.hashCode()
      result = result * 37 + phoneNumber.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    // The strings pass through sanitize while the numeric id is printed as is, joined into the
    // form TrackingViewerDto{id=7, email=..., phoneNumber=...}.
    result += """email=${sanitize(email)}"""
    result += """phoneNumber=${sanitize(phoneNumber)}"""
    return result.joinToString(prefix = "TrackingViewerDto{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: Long = this.id,
    email: String = this.email,
    phoneNumber: String = this.phoneNumber,
    unknownFields: ByteString = this.unknownFields,
  ): TrackingViewerDto = TrackingViewerDto(id, email, phoneNumber, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TrackingViewerDto> = object : ProtoAdapter<TrackingViewerDto>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackingViewerDto::class, 
      "type.googleapis.com/TrackingViewerDto", 
      PROTO_3, 
      null, 
      "tracking_session_proto.proto"
    ) {
      // Adds the tagged size of each non-default field to the unknown bytes. For example, id 5
      // adds 2 bytes (one tag byte, one varint byte), and email "ab" adds 4 (tag, length, two
      // bytes). An all-default message with no unknown bytes measures 0.
      override fun encodedSize(`value`: TrackingViewerDto): Int {
        var size = value.unknownFields.size
        if (value.id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.id)
        if (value.email != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.email)
        if (value.phoneNumber != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.phoneNumber)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TrackingViewerDto) {
        if (value.id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.id)
        if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email)
        if (value.phoneNumber != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phoneNumber)
        writer.writeBytes(value.unknownFields)
      }

      // Writes back to front: unknown bytes first and tag 1 last. The finished buffer therefore
      // reads in tag order with the unknown bytes at the end, the same bytes the forward encode
      // produces.
      override fun encode(writer: ReverseProtoWriter, `value`: TrackingViewerDto) {
        writer.writeBytes(value.unknownFields)
        if (value.phoneNumber != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phoneNumber)
        if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email)
        if (value.id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): TrackingViewerDto {
        var id: Long = 0L
        var email: String = ""
        var phoneNumber: String = ""
        // A tag seen more than once keeps its last value; a field that never appears stays 0 or
        // empty, which proto3 treats the same as absent.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.UINT64.decode(reader)
            2 -> email = ProtoAdapter.STRING.decode(reader)
            3 -> phoneNumber = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackingViewerDto(
          id = id,
          email = email,
          phoneNumber = phoneNumber,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; none of the three fields is marked for redaction, so
      // id, email and phone number pass through unchanged.
      override fun redact(`value`: TrackingViewerDto): TrackingViewerDto = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
