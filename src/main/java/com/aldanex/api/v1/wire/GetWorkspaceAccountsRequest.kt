/*
 * Holds a proto3 request with one boolean flag under tag 1 and any unrecognised tags, and converts
 * it to and from protobuf binary through ADAPTER. The flag is written only when true, because
 * false is the proto3 default and is left off the wire, so a default request encodes to just its
 * unknown bytes. decode, both encode methods and encodedSize must keep the same tag number and the
 * same skipping rule.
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
import com.squareup.wire.WireField

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

public class GetWorkspaceAccountsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "includeSelf",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val include_self: Boolean = false,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<GetWorkspaceAccountsRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin, and any call throws AssertionError, so use copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(include_self: Boolean = this.include_self, unknownFields: UnknownFields =
      this.unknownFields): GetWorkspaceAccountsRequest =
      GetWorkspaceAccountsRequest(include_self, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetWorkspaceAccountsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (include_self != other.include_self) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field after the first call, and a computed
   * value of 0 is recomputed each time.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + include_self.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Unknown bytes are left out, so two requests that are unequal can print the same text.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """include_self=$include_self"""
    return result.joinToString(prefix = "GetWorkspaceAccountsRequest{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetWorkspaceAccountsRequest> = object : ProtoAdapter<GetWorkspaceAccountsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetWorkspaceAccountsRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.GetWorkspaceAccountsRequest", 
      Syntax.PROTO_3, 
      null, 
      "api/user.proto"
    ) {
      // True costs 2 bytes, 1 for the tag-and-type key and 1 for the varint value, and false costs
      // 0, plus the raw size of the unknown bytes either way.
      public override fun encodedSize(`value`: GetWorkspaceAccountsRequest): Int = 
        value.unknownFields.size + 
        if (value.include_self == false) 0 else
            ProtoAdapter.BOOL.encodedSizeWithTag(1, value.include_self)

      public override fun encode(writer: ProtoWriter, `value`: GetWorkspaceAccountsRequest) {
        if (value.include_self != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.include_self)
        writer.writeBytes(value.unknownFields)
      }

      // This runs in the reverse order of the forward encode because the writer fills from the
      // end, so the output still has the flag first and the unknown bytes after.
      public override fun encode(writer: ReverseProtoWriter, `value`: GetWorkspaceAccountsRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.include_self != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.include_self)
      }

      // A missing tag 1 leaves false, a repeated tag 1 keeps its last value, and every other tag
      // is kept as unknown bytes.
      public override fun decode(reader: ProtoReader): GetWorkspaceAccountsRequest {
        var include_self: Boolean = false
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> include_self = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GetWorkspaceAccountsRequest(
          include_self = include_self,
          unknownFields = unknownFields
        )
      }

      // The flag is kept, and only the unknown bytes are dropped.
      public override fun redact(`value`: GetWorkspaceAccountsRequest): GetWorkspaceAccountsRequest =
          value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
