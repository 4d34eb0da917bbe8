/*
 * Holds the signed download URL returned for a file and converts it to and from protobuf bytes
 * through the ADAPTER in the companion object. Decoding reads tag 1 into the URL and keeps any
 * other tags as raw unknown-field bytes. Equality, hashing and both encode paths then carry those
 * bytes along. An empty URL is left out of the encoded bytes, so an empty URL and a missing one
 * decode the same way.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.sanitize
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
 * 响应：包含用于直接下载文件的带签名 URL
 */
  public class GetSingleFileUrlResponse(
    //签名下载 URL。
    @WireField(
    	tag = 1,
    	adapter = "com.squareup.wire.ProtoAdapter#STRING",
    	label = WireField.Label.OMIT_IDENTITY,
	jsonName = "signedDownloadUrl",
    	schemaIndex = 0,
    )
    public val signed_download_url: String = "",
    unknownFields: UnknownFields = UnknownFields.EMPTY,
  ) : Message<GetSingleFileUrlResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so Kotlin callers make changed instances with copy instead of a builder.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetSingleFileUrlResponse) return false
    // Unknown-field bytes count toward equality, so two responses with the same URL but different
    // unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (signed_download_url != other.signed_download_url) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and zero means not yet computed, so a message whose
    // real hash is zero is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + signed_download_url.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """signed_download_url=${sanitize(signed_download_url)}"""
    return result.joinToString(prefix = "GetSingleFileUrlResponse{", separator = ", ", postfix =
        "}")
  }

  public fun copy(signed_download_url: String = this.signed_download_url,
      unknownFields: UnknownFields = this.unknownFields): GetSingleFileUrlResponse =
      GetSingleFileUrlResponse(signed_download_url, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<GetSingleFileUrlResponse> = object :
        ProtoAdapter<GetSingleFileUrlResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetSingleFileUrlResponse::class, 
      "type.googleapis.com/aldanex.api.v1.wire.GetSingleFileUrlResponse", 
      Syntax.PROTO_3, 
      null, 
      "api/file.proto"
    ) {
      public override fun encodedSize(`value`: GetSingleFileUrlResponse): Int {
        var size = value.unknownFields.size
        // The empty-string check must match the one in both encode methods, or the size reported
        // here would differ from the bytes actually written.
        if (value.signed_download_url != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.signed_download_url)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetSingleFileUrlResponse) {
        if (value.signed_download_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.signed_download_url)
        writer.writeBytes(value.unknownFields)
      }

     // The reverse writer fills its buffer from the end, so unknown fields go in first and the URL
     // last, which gives the same byte order as the forward encode.
     public override fun encode(writer: ReverseProtoWriter, `value`: GetSingleFileUrlResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.signed_download_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.signed_download_url)
      }

      public override fun decode(reader: ProtoReader): GetSingleFileUrlResponse {
        var signed_download_url: String = ""
        val unknownFields = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message, and if tag 1 appears more than once,
          // the last value wins.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> signed_download_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetSingleFileUrlResponse(
          signed_download_url = signed_download_url,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Only unknown fields are dropped, and the URL itself is kept unchanged.
      public override fun redact(`value`: GetSingleFileUrlResponse): GetSingleFileUrlResponse =
          value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
