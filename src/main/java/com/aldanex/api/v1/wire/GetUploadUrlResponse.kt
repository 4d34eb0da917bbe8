/*
 * Holds a proto3 message with a URL string under tag 1 and an optional FileMetadata under tag 2,
 * plus any bytes from tags it does not recognise, and converts it to and from protobuf binary
 * through ADAPTER. decode builds an instance from a ProtoReader, and encodedSize and the two
 * encode methods write it back, skipping an empty URL or a null file. Instances are immutable, so
 * changes go through copy, and redact drops unknown bytes and redacts the nested metadata.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax

import com.aldanex.wire.FileMetadata
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

public class GetUploadUrlResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "signedUploadUrl",
    schemaIndex = 0,
  )
  public val signed_upload_url: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.FileMetadata#ADAPTER",
    declaredName = "file",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val file_: FileMetadata? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<GetUploadUrlResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin, and every call throws AssertionError, so copy is the way to change a
   * value.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    signed_upload_url: String = this.signed_upload_url,
    file_: FileMetadata? = this.file_,
    unknownFields: UnknownFields = this.unknownFields,
  ): GetUploadUrlResponse = GetUploadUrlResponse(signed_upload_url, file_, unknownFields)

  /**
   * Unknown bytes count here, so two responses with equal fields but different unrecognised tags
   * are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetUploadUrlResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (signed_upload_url != other.signed_upload_url) return false
    if (file_ != other.file_) return false
    return true
  }

  /**
   * The result is cached in the hashCode field inherited from Message, and a computed value of 0
   * is recomputed on each call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + signed_upload_url.hashCode()
      result = result * 37 + (file_?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The URL goes through sanitize so the raw string is not printed as is.
    result += """signed_upload_url=${sanitize(signed_upload_url)}"""
    if (file_ != null) result += """file_=$file_"""
    return result.joinToString(prefix = "GetUploadUrlResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetUploadUrlResponse> = object : ProtoAdapter<GetUploadUrlResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetUploadUrlResponse::class, 
      "type.googleapis.com/aldanex.api.v1.wire.GetUploadUrlResponse", 
      Syntax.PROTO_3, 
      null, 
      "api/file.proto"
    ) {
      // This must match what both encode methods write: a 10-character ASCII URL costs 1 tag byte,
      // 1 length byte and 10 data bytes, 12 in all, while an empty URL costs 0.
      public override fun encodedSize(`value`: GetUploadUrlResponse): Int = 
        value.unknownFields.size + 
        (if (value.signed_upload_url == "") 0 else
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.signed_upload_url)) +
        (if (value.file_ == null) 0 else FileMetadata.ADAPTER.encodedSizeWithTag(2, value.file_))

      public override fun encode(writer: ProtoWriter, `value`: GetUploadUrlResponse) {
        if (value.signed_upload_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.signed_upload_url)
        if (value.file_ != null) FileMetadata.ADAPTER.encodeWithTag(writer, 2, value.file_)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills from the end, so the steps run backwards to give the same order as the
      // forward encode: tag 1, then tag 2, then the unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: GetUploadUrlResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.file_ != null) FileMetadata.ADAPTER.encodeWithTag(writer, 2, value.file_)
        if (value.signed_upload_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.signed_upload_url)
      }

      // Locals start at the proto3 defaults, so an absent tag yields an empty URL or a null file,
      // and a repeated tag keeps its last value. Unrecognised tags are buffered by the reader and
      // returned by endMessageAndGetUnknownFields, which needs the token from beginMessage.
      public override fun decode(reader: ProtoReader): GetUploadUrlResponse {
        var signed_upload_url: String = ""
        var file_: FileMetadata? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> signed_upload_url = ProtoAdapter.STRING.decode(reader)
            2 -> file_ = FileMetadata.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GetUploadUrlResponse(
          signed_upload_url = signed_upload_url,
          file_ = file_,
          unknownFields = unknownFields
        )
      }

      // The URL is kept as is, only the nested metadata goes through its adapter's redact, and the
      // unknown bytes are dropped.
      public override fun redact(`value`: GetUploadUrlResponse): GetUploadUrlResponse =
          value.copy(
        file_ = value.file_?.let(FileMetadata.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
