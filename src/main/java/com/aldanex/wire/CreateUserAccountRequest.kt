/*
 * Holds an email and a workspace id as an immutable proto3 message, and its ADAPTER converts it to
 * and from protobuf bytes. Decoding reads tags 1 and 2 into a new instance and keeps the bytes of
 * any other tag in unknownFields. Encoding writes those bytes back out, so data this class does
 * not recognise survives a round trip. Empty strings are skipped on encode, so an empty field and
 * a missing field decode to the same value. equals and hashCode cover both fields plus
 * unknownFields, and hashCode caches its result in the inherited hashCode property.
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
import java.io.IOException
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

public class CreateUserAccountRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val email: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "workspaceId",
    schemaIndex = 1,
  )
  public val workspace_id: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<CreateUserAccountRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws, so Kotlin callers should derive changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    email: String = this.email,
    workspace_id: String = this.workspace_id,
    unknownFields: UnknownFields = this.unknownFields,
  ): CreateUserAccountRequest = CreateUserAccountRequest(email, workspace_id, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateUserAccountRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (email != other.email) return false
    if (workspace_id != other.workspace_id) return false
    return true
  }

  override fun hashCode(): Int {
    // A stored 0 means the hash has not been computed yet, so a real hash of 0 is recomputed on
    // every call but is still correct.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With hashes u, e and w for unknownFields, email and workspace_id, the result is
      // (u*37+e)*37+w in Int arithmetic, where overflow wraps around.
      result = result * 37 + email.hashCode()
      result = result * 37 + workspace_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Values go through sanitize so text in a field cannot break the braces-and-commas
    // layout of the output.
    result += """email=${sanitize(email)}"""
    result += """workspace_id=${sanitize(workspace_id)}"""
    return result.joinToString(prefix = "CreateUserAccountRequest{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<CreateUserAccountRequest> = object :
        ProtoAdapter<CreateUserAccountRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateUserAccountRequest::class, 
      "type.googleapis.com/CreateUserAccountRequest", 
      Syntax.PROTO_3, 
      null, 
      "user_proto.proto"
    ) {
      override fun encodedSize(value: CreateUserAccountRequest): Int {
        // The count starts with the raw unknown bytes because both encode overloads copy them
        // through unchanged.
        var size = value.unknownFields.size
        // The empty-string checks here must match the ones in encode, so that the reported size
        // equals the number of bytes actually written.
        if (value.email != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.email)
        if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.workspace_id)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: CreateUserAccountRequest) {
        if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.workspace_id)
        // Unknown fields go after the known tags, in the order they were captured during decode.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: CreateUserAccountRequest) {
        // ReverseProtoWriter builds its output from the end backwards, so the steps run in reverse
        // order to produce the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.workspace_id)
        if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): CreateUserAccountRequest {
        var email: String = ""
        var workspace_id: String = ""
        // forEachTag reads until the message ends and returns the bytes collected by
        // readUnknownField; if a tag repeats, its last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> email = ProtoAdapter.STRING.decode(reader)
            2 -> workspace_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateUserAccountRequest(
          email = email,
          workspace_id = workspace_id,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps email and workspace_id as they are and clears only the unknown-field
      // bytes.
      override fun redact(value: CreateUserAccountRequest): CreateUserAccountRequest =
          value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
