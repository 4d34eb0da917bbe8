/*
 * Holds a proto3 message with one string id under tag 1, plus any unrecognized fields, and
 * supplies the Wire adapter that sizes, writes, reads and redacts it. Decoding walks tags until
 * the end of the message, keeping tag 1 as id and storing every other tag as raw unknown bytes.
 * Encoding writes id only when it differs from its default and always appends those bytes, so a
 * decode–encode round trip keeps fields this code does not declare.
 */
package com.aldanex.api.v1.wire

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

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

class DeleteWorkspaceRequest(
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    tag = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val id: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<DeleteWorkspaceRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and is hidden from Kotlin callers; instances come from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to this instance's value; redact relies on this to replace only the
   * unknown fields.
   */
  fun copy(id: String = this.id, unknownFields: UnknownFields = this.unknownFields): DeleteWorkspaceRequest
      = DeleteWorkspaceRequest(id, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeleteWorkspaceRequest) return false
    // Unknown bytes take part in equality, so two requests with the same id but different
    // unrecognized fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash, and zero marks it as not yet computed, so a hash that works
    // out to exactly zero is recomputed on each call; with unknown-bytes hash h and id hash k the
    // result is h*37 + k.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    return result.joinToString(prefix = "DeleteWorkspaceRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeleteWorkspaceRequest> = object : ProtoAdapter<DeleteWorkspaceRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeleteWorkspaceRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.DeleteWorkspaceRequest", 
      Syntax.PROTO_3, 
      null, 
      "api/workspace.proto"
    ) {
      override fun encodedSize(value: DeleteWorkspaceRequest): Int {
        // Starts from the unknown bytes' length, then adds the tagged, length-prefixed id; a
        // default id adds nothing, which matches encode skipping it.
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DeleteWorkspaceRequest) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run opposite to the forward encode and
      // the unknown bytes still land after id.
      override fun encode(writer: ReverseProtoWriter, value: DeleteWorkspaceRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): DeleteWorkspaceRequest {
        // Starting at the default means an absent tag 1 decodes as the default id; if tag 1
        // repeats, the last value wins.
        var id: String = ""
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Must follow the loop so it closes the token opened by beginMessage and returns the bytes
        // gathered by readUnknownField.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return DeleteWorkspaceRequest(
          id = id,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields; id is kept, and toString passes it through
      // sanitize instead.
      override fun redact(value: DeleteWorkspaceRequest): DeleteWorkspaceRequest = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
