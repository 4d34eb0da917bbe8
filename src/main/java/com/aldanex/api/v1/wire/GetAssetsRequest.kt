/*
 * Defines a protobuf request with one boolean option, include_archived under tag 1, plus any
 * unknown fields, and its adapter. Under proto3 rules the adapter writes field 1 only when the
 * value is true. encodedSize applies the same test, so the size it reports matches what encode
 * writes. decode starts from false, so a missing field and an explicit false read back the same.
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
import com.squareup.wire.WireField

public class GetAssetsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    jsonName = "includeArchived"
  )
  public val include_archived: Boolean = false,
  unknownFields: e2 = e2.EMPTY,
) : Message<GetAssetsRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps its current value, so copy(include_archived = true) keeps the
   * unknown fields.
   */
  public fun copy(include_archived: Boolean = this.include_archived, unknownFields: e2
      = this.unknownFields): GetAssetsRequest = GetAssetsRequest(include_archived, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAssetsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (include_archived != other.include_archived) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base message's hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + include_archived.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike the lists in the other messages, this field is printed even when false, giving
    // "GetAssetsRequest{include_archived=false}".
    result += """include_archived=$include_archived"""
    return result.joinToString(prefix = "GetAssetsRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0

    @JvmField
    public val ADAPTER: ProtoAdapter<GetAssetsRequest> = object : ProtoAdapter<GetAssetsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetAssetsRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.GetAssetsRequest", 
      Syntax.PROTO_3, 
      null, 
      "api/user.proto"
    ) {
      public override fun encodedSize(value: GetAssetsRequest): Int {
        var size = value.unknownFields.size
        // When the value is true this adds two bytes: one for the key of tag 1 with varint wire
        // type and one for the value.
        if (value.include_archived != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
            value.include_archived)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GetAssetsRequest): Unit {
        if (value.include_archived != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.include_archived)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end. Unknown fields therefore go in first so
      // they land after field 1 in the final bytes, matching the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: GetAssetsRequest): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.include_archived != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.include_archived)
      }

      public override fun decode(reader: ProtoReader): GetAssetsRequest {
        var include_archived: Boolean = false
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // If tag 1 appears more than once, the last value wins.
            1 -> include_archived = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GetAssetsRequest(
          include_archived = include_archived,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps include_archived and drops only the unknown bytes.
      public override fun redact(value: GetAssetsRequest): GetAssetsRequest = value.copy(
        unknownFields = e2.EMPTY
      )
    }
  }
}
