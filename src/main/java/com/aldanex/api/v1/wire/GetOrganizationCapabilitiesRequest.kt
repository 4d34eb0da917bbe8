/*
 * Represents a request with no declared fields, encoded and decoded as a proto3 message by the
 * companion ADAPTER. Whatever bytes arrive are kept as unknownFields by decode and written back
 * unchanged by both encoders, so the message round-trips content it does not model.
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
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

class GetOrganizationCapabilitiesRequest(
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<GetOrganizationCapabilitiesRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  @kotlin.Suppress("DEPRECATION")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(unknownFields: UnknownFields = this.unknownFields):
      GetOrganizationCapabilitiesRequest = GetOrganizationCapabilitiesRequest(unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetOrganizationCapabilitiesRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Not cached, unlike the messages with fields. It is just the hash of the unknown bytes, which
   * keeps it consistent with equals.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Constant text, so unknown fields never appear in it.
   */
  override fun toString(): String = "GetOrganizationCapabilitiesRequest{}"

  companion object {
    @JvmField
    @Suppress("DEPRECATION")
    val ADAPTER: ProtoAdapter<GetOrganizationCapabilitiesRequest> = object : ProtoAdapter<GetOrganizationCapabilitiesRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetOrganizationCapabilitiesRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.GetOrganizationCapabilitiesRequest", 
      Syntax.PROTO_3, 
      null, 
      "api/feature.proto"
    ) {
      override fun encodedSize(`value`: GetOrganizationCapabilitiesRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetOrganizationCapabilitiesRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetOrganizationCapabilitiesRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag is unknown here, so each field read is kept and returned as unknownFields. Empty
      // input yields an instance with empty unknownFields.
      override fun decode(reader: ProtoReader): GetOrganizationCapabilitiesRequest {
        val unknownFields = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        return GetOrganizationCapabilitiesRequest(
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Dropping unknownFields leaves a request equal to GetOrganizationCapabilitiesRequest().
      override fun redact(`value`: GetOrganizationCapabilitiesRequest):
          GetOrganizationCapabilitiesRequest = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
