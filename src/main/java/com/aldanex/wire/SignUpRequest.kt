/*
 * Models a proto3 sign-up message with three string fields, plus a companion adapter that sizes,
 * encodes, decodes and redacts it. Instances are immutable, and copy builds modified ones. The
 * encoders skip empty strings, so decode restores "" for any field absent from the bytes. Tags the
 * adapter does not know are kept as raw unknownFields and written back on encode.
 */
package com.aldanex.wire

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

/**
 * Each field defaults to "", the proto3 identity value that OMIT_IDENTITY leaves off the wire.
 */
class SignUpRequest(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val username: String = "",
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val password: String = "",
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "fullName",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val full_name: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<SignUpRequest, Nothing>(ADAPTER, unknownFields) {

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers, so copy is the way to derive a
   * changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    username: String = this.username,
    password: String = this.password,
    full_name: String = this.full_name,
    unknownFields: UnknownFields = this.unknownFields,
  ): SignUpRequest = SignUpRequest(username, password, full_name, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SignUpRequest) return false
    // Unknown bytes count toward equality, so two messages with equal known fields but different
    // preserved unknown fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (username != other.username) return false
    if (password != other.password) return false
    if (full_name != other.full_name) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet; a hash that really comes out
    // as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + username.hashCode()
      result = result * 37 + password.hashCode()
      result = result * 37 + full_name.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """username=${sanitize(username)}"""
    // The password is never printed, while the other two values go through sanitize.
    result += """password=██"""
    result += """full_name=${sanitize(full_name)}"""
    return result.joinToString(prefix = "SignUpRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SignUpRequest> = object : ProtoAdapter<SignUpRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      SignUpRequest::class,
      "type.googleapis.com/SignUpRequest",
      Syntax.PROTO_3,
      null,
      "user_proto.proto"
    ) {
      // Fields equal to their default ("") are omitted from the wire format.
      override fun encodedSize(value: SignUpRequest): Int {
        // The raw unknown bytes are counted as they are, because encode appends them unchanged.
        var size = value.unknownFields.size
        if (value.username != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.username)
        if (value.password != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.password)
        if (value.full_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.full_name)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SignUpRequest) {
        if (value.username != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.username)
        if (value.password != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password)
        if (value.full_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.full_name)
        // Unknown fields come after the known fields, so a re-encoded message places them last.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer expects fields in reverse order.
      override fun encode(writer: ReverseProtoWriter, value: SignUpRequest) {
        // Written first here so that they end up last in the final bytes, matching the forward
        // encoder's output.
        writer.writeBytes(value.unknownFields)
        if (value.full_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.full_name)
        if (value.password != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password)
        if (value.username != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.username)
      }

      override fun decode(reader: ProtoReader): SignUpRequest {
        var username: String = ""
        var password: String = ""
        var full_name: String = ""
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // nextTag returns -1 once the message's bytes are used up.
          if (tag == -1) break
          // If a tag repeats, the last value read wins; any other tag is read by readUnknownField
          // and kept for endMessageAndGetUnknownFields.
          when (tag) {
            1 -> username = ProtoAdapter.STRING.decode(reader)
            2 -> password = ProtoAdapter.STRING.decode(reader)
            3 -> full_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Takes the token from beginMessage and returns the unknown fields collected since then.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return SignUpRequest(
          username = username,
          password = password,
          full_name = full_name,
          unknownFields = unknownFields
        )
      }

      // Clears the unknown fields and password. Username and full_name are copied unchanged.
      override fun redact(value: SignUpRequest): SignUpRequest = value.copy(
        password = "",
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
