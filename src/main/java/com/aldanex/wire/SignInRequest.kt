/*
 * Holds a username and password as an immutable proto3 message and converts it to and from
 * protobuf bytes through the companion ADAPTER, which the Message base class receives at
 * construction. Encoding first sizes the message with encodedSize and then writes fields through
 * either the forward or the reverse writer. Decoding reads tags until the message ends and carries
 * unrecognized tags in unknownFields, so they are written back out when the message is re-encoded.
 * equals and hashCode treat unknownFields as part of the value, while toString and redact hide or
 * clear the password.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.jvm.JvmField

/**
 * Both fields default to the empty string, the proto3 identity value, which the adapter skips when
 * encoding, so an absent field and an explicit "" decode to equal messages.
 */
class SignInRequest(
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1,
  )
  val username: String = "",
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    tag = 2,
  )
  val password: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<SignInRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers, and throws if reached from Java or by reflection; derive changed
   * instances with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    username: String = this.username,
    password: String = this.password,
    unknownFields: UnknownFields = this.unknownFields,
  ): SignInRequest = SignInRequest(username, password, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SignInRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (username != other.username) return false
    if (password != other.password) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class's hashCode field, where 0 means not yet computed, so a
    // message whose real hash is 0 is recomputed on every call with the same result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + username.hashCode()
      result = result * 37 + password.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Username goes through sanitize; password is masked so it is not printed raw in logs.
   */
  public override fun toString(): String = buildList<String>(2) {
    add("username=${sanitize(username)}")
    add("password=██")
  }.joinToString(prefix = "SignInRequest{", separator = ", ", postfix = "}")

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SignInRequest> = object : ProtoAdapter<SignInRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      SignInRequest::class,
      "type.googleapis.com/SignInRequest",
      Syntax.PROTO_3,
      null,
      "user_proto.proto"
    ) {
      public override fun encodedSize(value: SignInRequest): Int {
        var size = value.unknownFields.size
        // Example: username "bob" adds one key byte for tag 1, one length byte and three payload
        // bytes, so 5 in total.
        if (value.username != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.username)
        if (value.password != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.password)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: SignInRequest) {
        if (value.username != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.username)
        if (value.password != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password)
        // Unknown fields are appended after the known ones, so their original position among the
        // known fields is not kept.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: SignInRequest) {
        // The reverse writer fills its buffer from the end, so the steps run opposite to the
        // forward encode (unknown fields, then tag 2, then tag 1) to yield the same bytes.
        writer.writeBytes(value.unknownFields)
        if (value.password != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password)
        if (value.username != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.username)
      }

      public override fun decode(reader: ProtoReader): SignInRequest {
        var username: String = ""
        var password: String = ""
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields after the
        // loop; that pairing bounds this message's read and returns the bytes gathered by
        // readUnknownField.
        val unknownFields = reader.beginMessage(
        )
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            1 -> username = ProtoAdapter.STRING.decode(reader)
            2 -> password = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SignInRequest(
          username = username,
          password = password,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Unknown fields and password are dropped; username is kept as it is.
      public override fun redact(value: SignInRequest): SignInRequest = value.copy(
        password = "",
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Fixed id used when the message goes through Java serialization.
    private const val serialVersionUID: Long = 0L
  }
}
