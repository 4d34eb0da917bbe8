/*
 * Models a proto3 request with no declared fields, whose only content is the unknown-field bytes
 * kept from decoding, so it can still carry fields from a newer schema through a round trip. The
 * companion ADAPTER encodes and decodes just those bytes, and equals, hashCode and copy act on
 * them alone.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import kotlin.DeprecationLevel

/**
 * Request to sign out.
 */
public class SignOutRequest(
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<SignOutRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, so callers use the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(unknownFields: UnknownFields = this.unknownFields): SignOutRequest =
      SignOutRequest(unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SignOutRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash comes straight from the unknown bytes, so instances that equals treats as equal share
   * a hash.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text never shows the unknown bytes, so instances that differ only there print the same.
   */
  public override fun toString(): String = "SignOutRequest{}"

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SignOutRequest> = object : ProtoAdapter<SignOutRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SignOutRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.SignOutRequest", 
      PROTO_3, 
      null, 
      "api/user.proto"
    ) {
      public override fun encodedSize(`value`: SignOutRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SignOutRequest): Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: SignOutRequest): Unit {
        // This is a single write of one byte string, so the forward and reverse encoders give the
        // same output.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): SignOutRequest {
        // Every tag is treated as unknown and collected into the returned bytes.
        val unknownFields = reader.forEachTag(reader::readUnknownField) 
        return SignOutRequest(
          unknownFields = unknownFields
        )
      }

      // Redacting yields an instance equal to SignOutRequest() built with its defaults.
      public override fun redact(`value`: SignOutRequest): SignOutRequest = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
