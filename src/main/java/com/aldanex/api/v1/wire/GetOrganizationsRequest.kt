/*
 * Models a protobuf request message with no declared fields, so an instance carries only the
 * unknown-field bytes it was decoded with or built from. The companion ADAPTER does the wire work:
 * decode reads tags until the reader reports the end and keeps each as unknown, while encode and
 * encodedSize just write or count those bytes. Equality, hashing, copy and redact all turn on that
 * single byte string.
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
 * Gets a list of organizations
 */
public class GetOrganizationsRequest(
  unknownFields: e2 = e2.EMPTY,
) : Message<GetOrganizationsRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin source; a call from Java or by reflection throws AssertionError, so
   * instances come from the constructor or copy.
   */
  public override fun newBuilder(): Nothing  =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is GetOrganizationsRequest) {
      return false
    }
    // The unknown bytes are the only state, so two requests decoded from identical bytes are
    // equal.
    if (unknownFields != other.unknownFields) {
      return false
    }
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    return "GetOrganizationsRequest{}"
  }

  public fun copy(unknownFields: e2 = this.unknownFields): GetOrganizationsRequest =
      GetOrganizationsRequest(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetOrganizationsRequest> = object :
        ProtoAdapter<GetOrganizationsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetOrganizationsRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.GetOrganizationsRequest", 
      Syntax.PROTO_3, 
      null, 
      "api/user.proto"
    ) {
      // Clearing the unknown bytes leaves nothing, so every redacted value equals a freshly built
      // empty request.
      public override fun redact(`value`: GetOrganizationsRequest): GetOrganizationsRequest = value.copy(
        unknownFields = e2.EMPTY
      )

      public override fun encodedSize(`value`: GetOrganizationsRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetOrganizationsRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: GetOrganizationsRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GetOrganizationsRequest {
        // The token is handed back to endMessageAndGetUnknownFields below, which closes this
        // message and returns what readUnknownField buffered.
        val token = reader.beginMessage()
        // No known fields; every tag is kept as an unknown field
        while (true) {
          val tag = reader.nextTag()
          // -1 marks the end of this message's bytes, not of the whole input.
          if (tag == -1) {
            break
          }
          reader.readUnknownField(tag)
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GetOrganizationsRequest(
          unknownFields = unknownFields,
        )
      }
    }

    private const val serialVersionUID: Long = 0L
  }
}
