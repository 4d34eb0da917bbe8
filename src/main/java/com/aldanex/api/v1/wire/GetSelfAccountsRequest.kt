/*
 * Models a protobuf request with no declared fields, whose only state is the unknown-field bytes
 * captured on decode or passed to the constructor. Its companion ADAPTER round-trips those bytes
 * unchanged: decode buffers every tag it meets until the message ends, and both encode overloads
 * and encodedSize write or measure exactly that buffer. equals, hashCode, copy and redact all work
 * on the same byte string, and redact empties it.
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
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * Gets a list of accounts associated with this user
 */
public class GetSelfAccountsRequest(
  unknownFields: e2 = e2.EMPTY,
) : Message<GetSelfAccountsRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Deprecated as HIDDEN so Kotlin code cannot call it; reaching it any other way throws
   * AssertionError rather than returning a builder.
   */
  public override fun newBuilder(): Nothing  =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is GetSelfAccountsRequest) {
      return false
    }
    if (unknownFields != other.unknownFields) {
      return false
    }
    return true
  }

  /**
   * Matches equals, which compares only the unknown bytes, so equal requests hash alike.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    return "GetSelfAccountsRequest{}"
  }

  public fun copy(unknownFields: e2 = this.unknownFields): GetSelfAccountsRequest =
      GetSelfAccountsRequest(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetSelfAccountsRequest> = object :
        ProtoAdapter<GetSelfAccountsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetSelfAccountsRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.GetSelfAccountsRequest", 
      Syntax.PROTO_3, 
      null, 
      "api/user.proto"
    ) {
      public override fun redact(`value`: GetSelfAccountsRequest): GetSelfAccountsRequest =
          value.copy(
        unknownFields = e2.EMPTY
      )

      // The encoded size is just the stored unknown bytes; a request with none encodes to zero
      // bytes.
      public override fun encodedSize(`value`: GetSelfAccountsRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetSelfAccountsRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: GetSelfAccountsRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GetSelfAccountsRequest {
        // Pairs with endMessageAndGetUnknownFields below; the token ties the two calls to this
        // message's bounds.
        val token = reader.beginMessage()
        // No known fields; every tag is kept as an unknown field
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) {
            break
          }
          reader.readUnknownField(tag)
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GetSelfAccountsRequest(
          unknownFields = unknownFields,
        )
      }
    }

    private const val serialVersionUID: Long = 0L
  }
}
