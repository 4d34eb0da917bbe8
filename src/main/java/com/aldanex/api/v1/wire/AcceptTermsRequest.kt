/*
 * A protobuf message with no declared fields, so its only state is the raw bytes of any fields the
 * reader did not recognize. The companion ADAPTER decodes every tag into those bytes and writes
 * them back unchanged on either encode path, so fields added by a newer sender survive a round
 * trip. Equality, hashing and copy all rest on the same bytes.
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

public class AcceptTermsRequest(
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<AcceptTermsRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Throws on every call; new instances come from the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(unknownFields: UnknownFields = this.unknownFields): AcceptTermsRequest =
      AcceptTermsRequest(unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AcceptTermsRequest) return false
    // With no declared fields, two instances are equal exactly when their retained unknown bytes
    // match.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints no content, even when unknown bytes are present.
   */
  public override fun toString(): String = "AcceptTermsRequest{}"

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AcceptTermsRequest> = object : ProtoAdapter<AcceptTermsRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      AcceptTermsRequest::class,
      "type.googleapis.com/aldanex.api.v1.wire.AcceptTermsRequest",
      Syntax.PROTO_3,
      null,
      "api/user.proto"
    ) {
      public override fun encodedSize(`value`: AcceptTermsRequest): Int {
        // The size is only the byte count of the retained unknown fields, so a default instance
        // encodes to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: AcceptTermsRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: AcceptTermsRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): AcceptTermsRequest {
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // nextTag returns -1 once the message's bytes are used up, which ends the loop.
          if (tag == -1) break
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return AcceptTermsRequest(
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction drops the unknown bytes and leaves an empty message.
      public override fun redact(`value`: AcceptTermsRequest): AcceptTermsRequest =
          value.copy(unknownFields = UnknownFields.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
