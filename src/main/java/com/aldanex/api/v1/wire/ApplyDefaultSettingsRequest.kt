/*
 * Represents a proto3 request that carries one string field, workspace_id, at tag 1, plus any
 * unknown fields, which it keeps as raw bytes. The companion ADAPTER measures, encodes (forward
 * and reverse), decodes and redacts instances, and it is also the adapter passed to the Message
 * base class. equals, hashCode and toString go by the same two values, and hashCode caches its
 * result in the base class. Instances are immutable, and copy builds changed versions.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.Syntax
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.sanitize as Sanitizer
import com.squareup.wire.FieldEncoding

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel

public class ApplyDefaultSettingsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "workspaceId",
    schemaIndex = 0,
  )
  val workspace_id: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<ApplyDefaultSettingsRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and is hidden from Kotlin callers, so copy is the way to derive a changed
   * request.
   */
  override fun newBuilder(): Nothing =
      throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApplyDefaultSettingsRequest) return false
    // Preserved unknown bytes take part in equality, so two requests with the same workspace_id
    // but different unknown fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (workspace_id != other.workspace_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value 0 means not yet computed, so a hash that really is 0 is recomputed on every
    // call. For example, with empty unknownFields and workspace_id "" the result is
    // unknownFields.hashCode() * 37 + 0.
    var result = super.hashCode
    if ((result == 0)) {
      result = ((unknownFields.hashCode() * 37) + workspace_id.hashCode())
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """workspace_id=${Sanitizer(workspace_id)}"""
    return result.joinToString(prefix = "ApplyDefaultSettingsRequest{", separator = ", ", postfix =
        "}")
  }

  public fun copy(workspace_id: String = this.workspace_id, unknownFields: UnknownFields =
      this.unknownFields): ApplyDefaultSettingsRequest = ApplyDefaultSettingsRequest(workspace_id,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApplyDefaultSettingsRequest> = object :
        ProtoAdapter<ApplyDefaultSettingsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApplyDefaultSettingsRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.ApplyDefaultSettingsRequest", 
      Syntax.PROTO_3, 
      null, 
      "api/workspace.proto"
    ) {
      override fun encodedSize(`value`: ApplyDefaultSettingsRequest): Int {
        var size = value.unknownFields.size
        // Under OMIT_IDENTITY an empty string is not written, so this check must match encode. A
        // request with workspace_id "" and no unknown fields measures 0 bytes.
        if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.workspace_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ApplyDefaultSettingsRequest) {
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ApplyDefaultSettingsRequest) {
        // The reverse writer fills from the end backwards, so the unknown bytes are written first
        // in order to land after tag 1, giving the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
      }

      override fun decode(reader: ProtoReader): ApplyDefaultSettingsRequest {
        // Starting at "" means a message without tag 1 decodes to the default. If tag 1 repeats,
        // the last value wins.
        var workspace_id: String = ""
        val token = reader.beginMessage()
        while (true) {
          // -1 marks the end of the message
          val tag = reader.nextTag()
          if (tag == -1) break
          // Any other tag is buffered by the reader and returned at endMessageAndGetUnknownFields,
          // so the fields survive a re-encode.
          when (tag) {
            1 -> workspace_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return ApplyDefaultSettingsRequest(
          workspace_id = workspace_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped. workspace_id is kept as is.
      override fun redact(`value`: ApplyDefaultSettingsRequest): ApplyDefaultSettingsRequest =
          value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
