/*
 * Defines a proto3 request with no declared fields, so its only state is unknownFields. The
 * ADAPTER hands any tags it decodes to unknownFields and writes those bytes back unchanged on
 * encode, so the message passes through intact. equals and hashCode look only at those bytes, and
 * redact clears them.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter

public class GetIdentityDevicesRequest(
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<GetIdentityDevicesRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Shouldn't be used in Kotlin",
  )
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(unknownFields: UnknownFields = this.unknownFields):
      GetIdentityDevicesRequest = GetIdentityDevicesRequest(unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetIdentityDevicesRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike messages with fields, this result is not cached and is taken straight from the unknown
   * bytes each time.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text is fixed, so unknown fields never show in it, even when two instances are not equal.
   */
  override fun toString(): String = "GetIdentityDevicesRequest{}"

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetIdentityDevicesRequest> = object :
        ProtoAdapter<GetIdentityDevicesRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetIdentityDevicesRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.GetIdentityDevicesRequest", 
      Syntax.PROTO_3, 
      null, 
      "api/device.proto"
    ) {
      // The size is only the raw unknown bytes, since there are no declared fields to add.
      override fun encodedSize(value: GetIdentityDevicesRequest): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: GetIdentityDevicesRequest) =
        writer.writeBytes(value.unknownFields)

      override fun encode(writer: ReverseProtoWriter, value: GetIdentityDevicesRequest): Unit =
          writer.writeBytes(value.unknownFields)

      // With no known tags, every field read here falls to readUnknownField, and
      // endMessageAndGetUnknownFields returns them all as one byte string.
      override fun decode(reader: ProtoReader): GetIdentityDevicesRequest {
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GetIdentityDevicesRequest(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves an instance equal to GetIdentityDevicesRequest().
      override fun redact(value: GetIdentityDevicesRequest): GetIdentityDevicesRequest =
          value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
