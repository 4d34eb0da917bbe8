/*
 * Defines a protobuf request message with no declared fields and the adapter that sizes, writes,
 * reads and redacts it. The message holds only the unknown fields that arrive on the wire. The
 * adapter's decode stores every tag as unknown, and both encode paths write those bytes back
 * unchanged, so a decode followed by an encode returns the same bytes.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as e2
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter

public class GetActiveDeviceRequest(
  unknownFields: e2 = e2.EMPTY,
) : Message<GetActiveDeviceRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and always throws; build instances with the constructor or copy
   * instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(unknownFields: e2 = this.unknownFields): GetActiveDeviceRequest =
      GetActiveDeviceRequest(unknownFields)

  /**
   * With no declared fields, two requests are equal only when their stored unknown-field bytes
   * match.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetActiveDeviceRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Always the same text, because unknown fields are left out.
   */
  public override fun toString(): String = "GetActiveDeviceRequest{}"

  public companion object {
    private const val serialVersionUID: Long = 0

    @JvmField
    public val ADAPTER: ProtoAdapter<GetActiveDeviceRequest> = object :
        ProtoAdapter<GetActiveDeviceRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetActiveDeviceRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.GetActiveDeviceRequest", 
      Syntax.PROTO_3, 
      null, 
      "api/device.proto"
    ) {
      public override fun encodedSize(value: GetActiveDeviceRequest): Int {
        // The size is just the stored unknown bytes, so a request with none encodes to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GetActiveDeviceRequest): Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: GetActiveDeviceRequest): Unit {
        writer.writeBytes(value.unknownFields)
      }

      // readUnknownField keeps each tag read here. nextTag returns -1 at the end of this message,
      // and endMessageAndGetUnknownFields then returns the kept bytes.
      public override fun decode(reader: ProtoReader): GetActiveDeviceRequest {
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GetActiveDeviceRequest(
          unknownFields = unknownFields
        )
      }

      // Redacting drops the unknown bytes and leaves an empty request.
      public override fun redact(value: GetActiveDeviceRequest): GetActiveDeviceRequest =
          value.copy(
        unknownFields = e2.EMPTY
      )
    }
  }
}
