/*
 * Carries a tracking viewer as an immutable proto3 message: a string id, an optional update
 * timestamp, an email and a phone number. It converts to and from protobuf bytes through the
 * companion ADAPTER. Empty strings and a null timestamp are left out of the encoding. decode reads
 * tags 1 to 4, hands tag 2 to the Timestamp adapter and keeps every other tag as raw unknown
 * bytes. Those bytes are stored on the instance, compared in equals and hashCode, and written back
 * on encode, so unknown fields survive a decode and encode cycle.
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

public class TrackingViewerResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val updatedDate: Timestamp? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val email: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val phoneNumber: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TrackingViewerResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; build instances with the constructor or copy, and the HIDDEN level hides this
   * method from Kotlin callers.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equality needs matching unknown bytes and four equal fields; updatedDate is compared with the
   * Timestamp's own equals, and two nulls count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackingViewerResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (updatedDate != other.updatedDate) return false
    if (email != other.email) return false
    if (phoneNumber != other.phoneNumber) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in super.hashCode, with 0 meaning not yet computed, so a hash that
    // comes out as 0 is rebuilt on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      // A null timestamp adds 0, which keeps the hash defined without a nested call.
      result = result * 37 + (updatedDate?.hashCode() ?: 0)
      result = result * 37 + email.hashCode()
      result = result * 37 + phoneNumber.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    // The timestamp entry is left out entirely when null, giving for example
    // TrackingViewerResponse{id=..., email=..., phoneNumber=...}.
    if (updatedDate != null) result += """updatedDate=$updatedDate"""
    result += """email=${sanitize(email)}"""
    result += """phoneNumber=${sanitize(phoneNumber)}"""
    return result.joinToString(prefix = "TrackingViewerResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: String = this.id,
    updatedDate: Timestamp? = this.updatedDate,
    email: String = this.email,
    phoneNumber: String = this.phoneNumber,
    unknownFields: ByteString = this.unknownFields,
  ): TrackingViewerResponse = TrackingViewerResponse(id, updatedDate, email, phoneNumber,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TrackingViewerResponse> = object :
        ProtoAdapter<TrackingViewerResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TrackingViewerResponse::class, 
      "type.googleapis.com/TrackingViewerResponse", 
      PROTO_3, 
      null, 
      "tracking_session_proto.proto"
    ) {
      override fun encodedSize(`value`: TrackingViewerResponse): Int {
        // Worked example: id "x" adds 3 bytes (tag, length, one byte), and a null updatedDate adds
        // nothing. A non-null one adds its tag, a length prefix and the Timestamp adapter's own
        // size, since an embedded message is length-delimited.
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.updatedDate != null) size += Timestamp.ADAPTER.encodedSizeWithTag(2,
            value.updatedDate)
        if (value.email != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.email)
        if (value.phoneNumber != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.phoneNumber)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TrackingViewerResponse) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.updatedDate != null) Timestamp.ADAPTER.encodeWithTag(writer, 2, value.updatedDate)
        if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.email)
        if (value.phoneNumber != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.phoneNumber)
        writer.writeBytes(value.unknownFields)
      }

      // Back-to-front order (unknown bytes, then tags 4 down to 1) lets the reverse writer produce
      // the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TrackingViewerResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.phoneNumber != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.phoneNumber)
        if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.email)
        if (value.updatedDate != null) Timestamp.ADAPTER.encodeWithTag(writer, 2, value.updatedDate)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): TrackingViewerResponse {
        var id: String = ""
        var updatedDate: Timestamp? = null
        var email: String = ""
        var phoneNumber: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            // The nested timestamp is decoded whole by its own adapter; a second tag 2 replaces
            // the first value rather than merging into it.
            2 -> updatedDate = Timestamp.ADAPTER.decode(reader)
            3 -> email = ProtoAdapter.STRING.decode(reader)
            4 -> phoneNumber = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackingViewerResponse(
          id = id,
          updatedDate = updatedDate,
          email = email,
          phoneNumber = phoneNumber,
          unknownFields = unknownFields
        )
      }

      // Redaction reaches into the nested timestamp through its adapter's redact, keeps a null as
      // null, and clears the unknown bytes; the string fields are kept.
      override fun redact(`value`: TrackingViewerResponse): TrackingViewerResponse = value.copy(
        updatedDate = value.updatedDate?.let(Timestamp.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
