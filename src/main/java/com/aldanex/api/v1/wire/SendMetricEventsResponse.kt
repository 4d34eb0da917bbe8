/*
 * Models a proto3 message with no declared fields, whose only state is the unknown-field bytes
 * kept from decoding, so fields from a newer schema survive a decode and re-encode round trip. The
 * companion ADAPTER sizes, encodes, decodes and redacts those bytes, and the class methods compare
 * and copy only them.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import kotlin.DeprecationLevel

/**
 * Response from sending metric events.
 */
public class SendMetricEventsResponse(
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<SendMetricEventsResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers and always throws, so instances come from the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(unknownFields: UnknownFields = this.unknownFields): SendMetricEventsResponse =
      SendMetricEventsResponse(unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendMetricEventsResponse) return false
    // With no declared fields, two instances are equal exactly when their preserved unknown bytes
    // match, so two instances built with EMPTY are equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String = "SendMetricEventsResponse{}"

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SendMetricEventsResponse> = object :
        ProtoAdapter<SendMetricEventsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendMetricEventsResponse::class, 
      "type.googleapis.com/aldanex.api.v1.wire.SendMetricEventsResponse", 
      PROTO_3, 
      null, 
      "api/system.proto"
    ) {
      public override fun encodedSize(`value`: SendMetricEventsResponse): Int {
        // The size is just the unknown bytes, so an instance built with EMPTY encodes to zero
        // bytes.
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SendMetricEventsResponse): Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: SendMetricEventsResponse):
          Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): SendMetricEventsResponse {
        // Every tag is unknown to this type, so each one is read into the unknown-field buffer,
        // whose bytes are returned.
        val unknownFields = reader.forEachTag(reader::readUnknownField) 
        return SendMetricEventsResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction drops the preserved bytes, which leaves an instance equal to a default one.
      public override fun redact(`value`: SendMetricEventsResponse): SendMetricEventsResponse =
          value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
