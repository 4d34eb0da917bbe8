/*
 * Bundles three optional parts into one proto3 response: a workspace, its default settings and a
 * last-updated timestamp. Each part is null when absent. The companion ADAPTER sizes, encodes,
 * decodes and redacts the message by handing each non-null part to that type's own ADAPTER under
 * tags 1, 2 and 3, and it appends any retained unknown bytes. encodedSize and both encode methods
 * must skip exactly the same fields, so that a length prefix computed from the size matches the
 * bytes actually written. equals and hashCode rely on the nested types' own equals and hashCode.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax

import com.aldanex.wire.Timestamp
import com.aldanex.wire.WorkspaceDefaultSettings
import com.aldanex.wire.WorkspaceResponse
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * Response containing default settings
 */
public class GetDefaultSettingsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.WorkspaceResponse#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val workspace: WorkspaceResponse? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.WorkspaceDefaultSettings#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val settings: WorkspaceDefaultSettings? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lastUpdated",
    schemaIndex = 2,
  )
  public val last_updated: Timestamp? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<GetDefaultSettingsResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin, so new values come from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; "
      + "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Nested messages are passed through as the same references, and any argument left out keeps its
   * current value, including unknownFields.
   */
  public fun copy(
    workspace: WorkspaceResponse? = this.workspace,
    settings: WorkspaceDefaultSettings? = this.settings,
    last_updated: Timestamp? = this.last_updated,
    unknownFields: UnknownFields = this.unknownFields,
  ): GetDefaultSettingsResponse = GetDefaultSettingsResponse(workspace, settings, last_updated,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetDefaultSettingsResponse) return false
    // Unknown bytes take part in equality, and each nested field is compared with its own equals,
    // where two nulls count as equal.
    if (unknownFields != other.unknownFields) return false
    if (workspace != other.workspace) return false
    if (settings != other.settings) return false
    if (last_updated != other.last_updated) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class with 0 as the "not computed" marker, so a real hash of
    // 0 is recomputed each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null part adds 0, so with all three parts null the result is unknownFields.hashCode()
      // multiplied by 37 three times.
      result = result * 37 + (workspace?.hashCode() ?: 0)
      result = result * 37 + (settings?.hashCode() ?: 0)
      result = result * 37 + (last_updated?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null parts are left out of the text, so a message with nothing set prints as
    // GetDefaultSettingsResponse{}.
    if (workspace != null) result += """workspace=$workspace"""
    if (settings != null) result += """settings=$settings"""
    if (last_updated != null) result += """last_updated=$last_updated"""
    return result.joinToString(prefix = "GetDefaultSettingsResponse{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<GetDefaultSettingsResponse> = object :
        ProtoAdapter<GetDefaultSettingsResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      GetDefaultSettingsResponse::class,
      "type.googleapis.com/aldanex.api.v1.wire.GetDefaultSettingsResponse",
      Syntax.PROTO_3,
      null,
      "api/workspace.proto"
    ) {
      public override fun encodedSize(`value`: GetDefaultSettingsResponse): Int {
        var size = value.unknownFields.size
        // Presence is tested with null rather than a default value, so an empty nested message is
        // still counted. Under tag 1 it costs 2 bytes: one tag byte and a zero length byte.
        if (value.workspace != null) size +=
            WorkspaceResponse.ADAPTER.encodedSizeWithTag(1, value.workspace)
        if (value.settings != null) size +=
            WorkspaceDefaultSettings.ADAPTER.encodedSizeWithTag(2, value.settings)
        if (value.last_updated != null) size +=
            Timestamp.ADAPTER.encodedSizeWithTag(3, value.last_updated)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetDefaultSettingsResponse): Unit {
        if (value.workspace != null) WorkspaceResponse.ADAPTER.encodeWithTag(writer, 1,
            value.workspace)
        if (value.settings != null) WorkspaceDefaultSettings.ADAPTER.encodeWithTag(writer, 2,
            value.settings)
        if (value.last_updated != null) Timestamp.ADAPTER.encodeWithTag(writer, 3,
            value.last_updated)
        // Unknown bytes come after all known fields, so tags this type does not recognise survive
        // decoding and re-encoding.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: GetDefaultSettingsResponse) {
        // The reverse writer builds output from the end, so the order here is unknown fields, then
        // 3, 2, 1. The final bytes then read 1, 2, 3 followed by the unknown fields, matching the
        // forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.last_updated != null) Timestamp.ADAPTER.encodeWithTag(writer, 3,
            value.last_updated)
        if (value.settings != null) WorkspaceDefaultSettings.ADAPTER.encodeWithTag(writer, 2,
            value.settings)
        if (value.workspace != null) WorkspaceResponse.ADAPTER.encodeWithTag(writer, 1,
            value.workspace)
      }

      public override fun decode(reader: ProtoReader): GetDefaultSettingsResponse {
        // Parts stay null when their tag is absent from the input.
        var workspace: WorkspaceResponse? = null
        var settings: WorkspaceDefaultSettings? = null
        var last_updated: Timestamp? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag replaces the earlier value with the later one rather than merging the
            // two.
            1 -> workspace = WorkspaceResponse.ADAPTER.decode(reader)
            2 -> settings = WorkspaceDefaultSettings.ADAPTER.decode(reader)
            3 -> last_updated = Timestamp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetDefaultSettingsResponse(
          workspace = workspace,
          settings = settings,
          last_updated = last_updated,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each non-null nested message through its own adapter and drops
      // this message's unknown fields. A null part stays null.
      public override fun redact(`value`: GetDefaultSettingsResponse): GetDefaultSettingsResponse =
          value.copy(
        workspace = value.workspace?.let(WorkspaceResponse.ADAPTER::redact),
        settings = value.settings?.let(WorkspaceDefaultSettings.ADAPTER::redact),
        last_updated = value.last_updated?.let(Timestamp.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
