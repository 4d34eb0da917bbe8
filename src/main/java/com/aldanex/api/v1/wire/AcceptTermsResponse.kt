/*
 * An empty protobuf message that keeps only unrecognized field bytes as its state. Its companion
 * ADAPTER reads each incoming tag into unknownFields and later writes those bytes out unchanged
 * with either writer, so data from a newer schema passes through intact. equals, hashCode and copy
 * consider nothing but those bytes.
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

public class AcceptTermsResponse(
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<AcceptTermsResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; use the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(unknownFields: UnknownFields = this.unknownFields): AcceptTermsResponse =
      AcceptTermsResponse(unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AcceptTermsResponse) return false
    // Instances differ only through their unknown bytes, so this comparison alone decides
    // equality.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Unknown bytes are never shown, so every instance prints the same text.
   */
  public override fun toString(): String = "AcceptTermsResponse{}"

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AcceptTermsResponse> = object : ProtoAdapter<AcceptTermsResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      AcceptTermsResponse::class,
      "type.googleapis.com/aldanex.api.v1.wire.AcceptTermsResponse",
      Syntax.PROTO_3,
      null,
      "api/user.proto"
    ) {
      public override fun encodedSize(`value`: AcceptTermsResponse): Int {
        // Nothing is declared, so the size equals the unknown byte count; zero when there are
        // none.
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: AcceptTermsResponse) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: AcceptTermsResponse) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): AcceptTermsResponse {
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // A tag of -1 signals the end of this message's bytes.
          if (tag == -1) break
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        // Every tag read above went to readUnknownField, so all of them end up here.
        return AcceptTermsResponse(
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Clearing unknownFields leaves an instance equal to a default one.
      public override fun redact(`value`: AcceptTermsResponse): AcceptTermsResponse =
          value.copy(unknownFields = UnknownFields.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
