/*
 * Holds a proto3 message of four scalar settings and the ProtoAdapter that turns it to and from
 * protobuf bytes. Instances are immutable: copy builds a changed instance, equals and hashCode
 * cover the four fields plus any unknown fields kept from decoding, and toString masks the two
 * strings. The adapter's encodedSize, both encode methods and decode agree on tags 1 to 4, and
 * each skips a field that holds its default, so an all-default message with no unknown fields
 * encodes to zero bytes. Tags the decoder does not know are carried in unknownFields and written
 * back after the known fields.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField

/**
 * Protobuf message for a custom server environment: gRPC host and port,
 * REST URL and a plaintext flag.
 */
class CustomEnvironment(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "grpcHost",
    schemaIndex = 0,
  )
  val grpc_host: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "grpcPort",
    schemaIndex = 1,
  )
  val grpc_port: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "restUrl",
    schemaIndex = 2,
  )
  val rest_url: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val plaintext: Boolean = false,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : com.squareup.wire.Message<CustomEnvironment, Nothing>(ADAPTER, unknownFields) {

  /**
   * Hidden from Kotlin callers, and a call from Java always throws, so instances are built only
   * through the constructor or copy.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing =
    throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin",
    )

  /**
   * Each parameter defaults to the current value, so copy(grpc_port = 443) keeps the host, URL,
   * flag and unknown fields and changes only the port.
   */
  fun copy(
    grpc_host: String = this.grpc_host,
    grpc_port: Int = this.grpc_port,
    rest_url: String = this.rest_url,
    plaintext: Boolean = this.plaintext,
    unknownFields: UnknownFields = this.unknownFields,
  ): CustomEnvironment = CustomEnvironment(grpc_host, grpc_port, rest_url, plaintext, unknownFields)

  /**
   * Unknown fields take part in equality, so two messages with the same four values differ if one
   * was decoded with extra tags the other lacks.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CustomEnvironment) return false
    return unknownFields == other.unknownFields &&
      grpc_host == other.grpc_host &&
      grpc_port == other.grpc_port &&
      rest_url == other.rest_url &&
      plaintext == other.plaintext
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * message whose hash works out to exactly 0 is recomputed on every call; caching holds only
   * because every field is a val.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + grpc_host.hashCode()
      result = result * 37 + grpc_port.hashCode()
      result = result * 37 + rest_url.hashCode()
      result = result * 37 + plaintext.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val parts = mutableListOf<String>()
    // The host and URL pass through sanitize so that logging a message does not print them as they
    // are. The port and flag are printed plainly.
    parts += "grpc_host=${sanitize(grpc_host)}"
    parts += "grpc_port=$grpc_port"
    parts += "rest_url=${sanitize(rest_url)}"
    parts += "plaintext=$plaintext"
    return parts.joinToString(", ", prefix = "CustomEnvironment{", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * The Message base class receives this same adapter, so encoding, decoding and redacting a
     * CustomEnvironment all go through the overrides below.
     */
    @JvmField
    val ADAPTER: com.squareup.wire.ProtoAdapter<CustomEnvironment> =
      object : com.squareup.wire.ProtoAdapter<CustomEnvironment>(
        FieldEncoding.LENGTH_DELIMITED,
        CustomEnvironment::class,
        "type.googleapis.com/CustomEnvironment",
        Syntax.PROTO_3,
        null,
        "custom_environment_proto.proto",
      ) {
        // Must agree with encode byte for byte. Example: grpc_port 8080 adds a one-byte key for
        // tag 2 plus a two-byte varint, 3 in all, and grpc_host "abc" adds a key byte, a length
        // byte and three bytes, 5 in all.
        override fun encodedSize(value: CustomEnvironment): Int {
          var size = value.unknownFields.size
          if (value.grpc_host != "") size += com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(1, value.grpc_host)
          if (value.grpc_port != 0) size += com.squareup.wire.ProtoAdapter.UINT32.encodedSizeWithTag(2, value.grpc_port)
          if (value.rest_url != "") size += com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(3, value.rest_url)
          if (value.plaintext) size += com.squareup.wire.ProtoAdapter.BOOL.encodedSizeWithTag(4, value.plaintext)
          return size
        }

        // Known fields go out in ascending tag order and unknown fields last; the same default
        // checks as encodedSize keep the written length equal to the computed size.
        override fun encode(writer: com.squareup.wire.ProtoWriter, value: CustomEnvironment) {
          if (value.grpc_host != "") com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 1, value.grpc_host)
          if (value.grpc_port != 0) com.squareup.wire.ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.grpc_port)
          if (value.rest_url != "") com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 3, value.rest_url)
          if (value.plaintext) com.squareup.wire.ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.plaintext)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer takes unknown fields first and the fields in descending tag order.
        override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: CustomEnvironment) {
          // The reverse writer fills its buffer from the end, so this order yields the same bytes
          // as the forward encode: known fields by rising tag, then unknown fields.
          writer.writeBytes(value.unknownFields)
          if (value.plaintext) com.squareup.wire.ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.plaintext)
          if (value.rest_url != "") com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 3, value.rest_url)
          if (value.grpc_port != 0) com.squareup.wire.ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.grpc_port)
          if (value.grpc_host != "") com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 1, value.grpc_host)
        }

        // Fields missing from the input keep their proto3 defaults, and a repeated tag overwrites
        // the earlier value. Tags other than 1 to 4 go into the reader's unknown-field buffer,
        // which endMessageAndGetUnknownFields hands to the new message using the token from
        // beginMessage.
        override fun decode(reader: ProtoReader): CustomEnvironment {
          var grpcHost = ""
          var grpcPort = 0
          var restUrl = ""
          var plaintext = false
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              1 -> grpcHost = com.squareup.wire.ProtoAdapter.STRING.decode(reader)
              2 -> grpcPort = com.squareup.wire.ProtoAdapter.UINT32.decode(reader)
              3 -> restUrl = com.squareup.wire.ProtoAdapter.STRING.decode(reader)
              4 -> plaintext = com.squareup.wire.ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CustomEnvironment(grpcHost, grpcPort, restUrl, plaintext, reader.endMessageAndGetUnknownFields(token))
        }

        // Drops only the unknown fields; the host, port, URL and flag are kept unchanged.
        override fun redact(value: CustomEnvironment): CustomEnvironment =
          value.copy(unknownFields = UnknownFields.EMPTY)
      }
  }
}
