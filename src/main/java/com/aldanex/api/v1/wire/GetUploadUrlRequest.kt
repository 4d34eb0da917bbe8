/*
 * Carries the name, MIME type, SHA-256 hash text, workspace ID and size of a file for which an
 * upload URL is requested. The companion ADAPTER converts it to and from protobuf bytes. The field
 * numbers are 1, 2, 3, 5 and 6, and nothing here reads tag 4, so if a peer sends it, its bytes
 * stay in unknownFields. Any field equal to its default (an empty string or 0) is left out of the
 * encoded bytes. encodedSize, both encode methods and decode must all agree on these tags and
 * checks.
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
 * 请求：获取直接上传 URL 所需的元数据
 */
  public class GetUploadUrlRequest(
    //文件名.
    @WireField(
    	tag = 1,
    	adapter = "com.squareup.wire.ProtoAdapter#STRING",
    	label = WireField.Label.OMIT_IDENTITY,
    	schemaIndex = 0,
    )
    public val name: String = "",
    //MIME 类型.
    @WireField(
    	tag = 2,
    	adapter = "com.squareup.wire.ProtoAdapter#STRING",
    	label = WireField.Label.OMIT_IDENTITY,
	jsonName = "mimeType",
    	schemaIndex = 1,
    )
    public val mime_type: String = "",
    //文件的 SHA-256 哈希值.
    @WireField(
    	tag = 3,
    	adapter = "com.squareup.wire.ProtoAdapter#STRING",
    	label = WireField.Label.OMIT_IDENTITY,
	jsonName = "hashSha256",
    	schemaIndex = 2,
    )
    public val hash_sha256: String = "",
    //工作区 ID.
    @WireField(
    	tag = 5,
    	adapter = "com.squareup.wire.ProtoAdapter#STRING",
    	label = WireField.Label.OMIT_IDENTITY,
	jsonName = "workspaceId",
    	schemaIndex = 3,
    )
    public val workspace_id: String = "",
    //文件大小.
    @WireField(
    	tag = 6,
    	adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    	label = WireField.Label.OMIT_IDENTITY,
	jsonName = "fileSize",
    	schemaIndex = 4,
    )
    public val file_size: Long = 0L,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
  ) : Message<GetUploadUrlRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so Kotlin callers change a request through copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetUploadUrlRequest) return false
    // Unrecognized tags kept from decoding make two requests with equal fields compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (mime_type != other.mime_type) return false
    if (hash_sha256 != other.hash_sha256) return false
    if (workspace_id != other.workspace_id) return false
    if (file_size != other.file_size) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the base class after the first call, and a stored zero is treated as
    // not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + mime_type.hashCode()
      result = result * 37 + hash_sha256.hashCode()
      result = result * 37 + workspace_id.hashCode()
      // Long.hashCode folds the high and low 32 bits together. Each earlier step multiplies by 37,
      // so the position of a field changes its effect on the result.
      result = result * 37 + file_size.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """name=${sanitize(name)}"""
    result += """mime_type=${sanitize(mime_type)}"""
    result += """hash_sha256=${sanitize(hash_sha256)}"""
    result += """workspace_id=${sanitize(workspace_id)}"""
    // file_size is a number and is printed as is, without passing through sanitize like the string
    // fields.
    result += """file_size=$file_size"""
    return result.joinToString(prefix = "GetUploadUrlRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    name: String = this.name,
    mime_type: String = this.mime_type,
    hash_sha256: String = this.hash_sha256,
    workspace_id: String = this.workspace_id,
    file_size: Long = this.file_size,
    unknownFields: UnknownFields = this.unknownFields,
  ): GetUploadUrlRequest = GetUploadUrlRequest(name, mime_type, hash_sha256, workspace_id,
      file_size, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<GetUploadUrlRequest> = object :
        ProtoAdapter<GetUploadUrlRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetUploadUrlRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.GetUploadUrlRequest", 
      Syntax.PROTO_3, 
      null, 
      "api/file.proto"
    ) {
      public override fun encodedSize(`value`: GetUploadUrlRequest): Int {
        var size = value.unknownFields.size
        // Each string is counted only when it is non-empty, which mirrors the checks in both
        // encode methods.
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        if (value.mime_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.mime_type)
        if (value.hash_sha256 != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.hash_sha256)
        if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.workspace_id)
        // UINT64 writes the Long as an unsigned varint. For example, a size of 1000 takes one tag
        // byte and two value bytes, 3 in all. A negative value takes ten value bytes and decodes
        // back to the same Long.
        if (value.file_size != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(6,
            value.file_size)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetUploadUrlRequest) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        if (value.mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mime_type)
        if (value.hash_sha256 != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.hash_sha256)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.workspace_id)
        if (value.file_size != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.file_size)
        writer.writeBytes(value.unknownFields)
      }

     public override fun encode(writer: ReverseProtoWriter, `value`: GetUploadUrlRequest) {
        // The reverse writer builds from the end, so it writes unknown fields first and then
        // fields from 6 down to 1, giving the same final order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.file_size != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.file_size)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.workspace_id)
        if (value.hash_sha256 != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.hash_sha256)
        if (value.mime_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mime_type)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      public override fun decode(reader: ProtoReader): GetUploadUrlRequest {
        var name: String = ""
        var mime_type: String = ""
        var hash_sha256: String = ""
        var workspace_id: String = ""
        var file_size: Long = 0L
        val unknownFields = reader.beginMessage()
        while (true) {
          // A repeated tag overwrites the earlier value, and any tag not listed here, including 4,
          // is kept by readUnknownField.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> mime_type = ProtoAdapter.STRING.decode(reader)
            3 -> hash_sha256 = ProtoAdapter.STRING.decode(reader)
            5 -> workspace_id = ProtoAdapter.STRING.decode(reader)
            // UINT64 decoding returns the raw 64 bits as a Long, so sizes above Long.MAX_VALUE
            // appear as negative numbers.
            6 -> file_size = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetUploadUrlRequest(
          name = name,
          mime_type = mime_type,
          hash_sha256 = hash_sha256,
          workspace_id = workspace_id,
          file_size = file_size,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Every declared field, including the hash and workspace ID, is kept, and only unknown-field
      // bytes are cleared.
      public override fun redact(`value`: GetUploadUrlRequest): GetUploadUrlRequest = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
