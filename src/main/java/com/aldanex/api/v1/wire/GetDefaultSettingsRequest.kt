/*
 * Holds one workspace identifier as a proto3 message and converts it to and from protobuf bytes
 * through the companion ADAPTER. Instances are built with the constructor or copy. ADAPTER.encode
 * writes field 1 only when the identifier is non-empty, then any unknown fields kept from
 * decoding. decode rebuilds an instance from those bytes. equals, hashCode and toString all work
 * from the identifier, and equals and hashCode also use unknownFields, so a decoded message
 * carrying extra tags is not equal to one built directly with the same identifier.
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

/**
 * Request to get default settings for a workspace
 */
public class GetDefaultSettingsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "workspaceId",
    schemaIndex = 0,
  )
  public val workspace_id: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<GetDefaultSettingsRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and always throws, so the constructor or copy are the only ways to
   * build a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; "
      + "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps the current value, and the retained unknownFields carry over
   * unless a replacement is passed.
   */
  public fun copy(workspace_id: String = this.workspace_id, unknownFields: UnknownFields =
      this.unknownFields): GetDefaultSettingsRequest = GetDefaultSettingsRequest(workspace_id,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetDefaultSettingsRequest) return false
    // Retained unknown bytes count toward equality, so two messages with the same identifier but
    // different extra tags compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (workspace_id != other.workspace_id) return false
    return true
  }

  public override fun hashCode(): Int {
    // The base class caches the hash, with 0 meaning not yet computed, so a hash that works out to
    // exactly 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + workspace_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize escapes the identifier for display, so the printed form differs from the raw string
    // when it contains special characters.
    result += """workspace_id=${sanitize(workspace_id)}"""
    return result.joinToString(prefix = "GetDefaultSettingsRequest{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<GetDefaultSettingsRequest> = object :
        ProtoAdapter<GetDefaultSettingsRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      GetDefaultSettingsRequest::class,
      "type.googleapis.com/aldanex.api.v1.wire.GetDefaultSettingsRequest",
      Syntax.PROTO_3,
      null,
      "api/workspace.proto"
    ) {
      public override fun encodedSize(`value`: GetDefaultSettingsRequest): Int {
        var size = value.unknownFields.size
        // Proto3 omits default values, so an empty identifier costs nothing. For "ws1" the size is
        // 1 tag byte + 1 length byte + 3 bytes = 5.
        if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.workspace_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetDefaultSettingsRequest): Unit {
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.workspace_id)
        // Unknown bytes go after the known field, so a message decoded with tags it does not
        // recognise re-encodes them unchanged.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: GetDefaultSettingsRequest) {
        // The reverse writer fills its buffer from the end, so unknown fields are written first
        // here to land last in the output, matching the forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.workspace_id)
      }

      public override fun decode(reader: ProtoReader): GetDefaultSettingsRequest {
        // Starts empty, so a message without tag 1 decodes the same as one whose identifier was
        // never set. If tag 1 appears twice, the last value wins.
        var workspace_id: String = ""
        // forEachTag keeps the bytes of every tag passed to readUnknownField and returns them as
        // the unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> workspace_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetDefaultSettingsRequest(
          workspace_id = workspace_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped. The identifier is kept because no field here is
      // marked for redaction.
      public override fun redact(`value`: GetDefaultSettingsRequest): GetDefaultSettingsRequest =
          value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
