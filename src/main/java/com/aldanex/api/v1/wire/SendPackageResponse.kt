/*
 * Models a proto3 message with one optional nested Package under tag 1, plus unknown-field bytes
 * kept from decoding. The companion ADAPTER sizes, encodes, decodes and redacts it, and it passes
 * the nested value to Package.ADAPTER each time. equals, hashCode and toString cover the same two
 * pieces of state. A null response means the field is absent, and it then adds no bytes to the
 * encoding.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax.PROTO_3
import com.aldanex.wire.Package
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel

public class SendPackageResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.Package#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val response: Package? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<SendPackageResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(response: Package? = this.response, unknownFields: UnknownFields =
      this.unknownFields): SendPackageResponse = SendPackageResponse(response, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendPackageResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (response != other.response) return false
    return true
  }

  public override fun hashCode(): Int {
    // The base class caches the hash, and zero means it has not been computed yet. A hash that
    // really works out to zero is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (response?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (response != null) result += """response=$response"""
    return result.joinToString(prefix = "SendPackageResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SendPackageResponse> = object :
        ProtoAdapter<SendPackageResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendPackageResponse::class, 
      "type.googleapis.com/aldanex.api.v1.wire.SendPackageResponse", 
      PROTO_3, 
      null, 
      "api/package.proto"
    ) {
      public override fun encodedSize(`value`: SendPackageResponse): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag counts the tag, the length prefix and the body, and adds nothing when
        // response is null.
        size += Package.ADAPTER.encodedSizeWithTag(1, value.response)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SendPackageResponse): Unit {
        Package.ADAPTER.encodeWithTag(writer, 1, value.response)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order
      // to the forward encode. Both produce the same layout: field 1 first, then the unknown
      // bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: SendPackageResponse): Unit {
        writer.writeBytes(value.unknownFields)
        Package.ADAPTER.encodeWithTag(writer, 1, value.response)
      }

      public override fun decode(reader: ProtoReader): SendPackageResponse {
        var response: Package? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each later occurrence replaces the value decoded
            // before it.
            1 -> response = Package.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SendPackageResponse(
          response = response,
          unknownFields = unknownFields
        )
      }

      // Redaction clears the unknown bytes and also redacts the nested Package, while a null
      // response stays null.
      public override fun redact(`value`: SendPackageResponse): SendPackageResponse = value.copy(
        response = value.response?.let(Package.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
