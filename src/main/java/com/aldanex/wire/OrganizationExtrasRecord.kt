/*
 * Wraps an optional OrganizationRecurlySettingsRecord as a proto3 message and converts it to and
 * from protobuf bytes through the companion ADAPTER. The single field has no OMIT_IDENTITY label,
 * so the adapter passes it to the nested adapter even when null and relies on Wire's encodeWithTag
 * and encodedSizeWithTag, which write and count nothing for a null value. Unknown bytes from
 * decoding are kept and written back out, and equals, hashCode and toString all work from the
 * field plus those bytes.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

// Generated code from Wire protocol buffers. Do not modify.
class OrganizationExtrasRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.OrganizationRecurlySettingsRecord#ADAPTER",
    jsonName = "recurlySettings",
    schemaIndex = 0
  )
  val recurly_settings: OrganizationRecurlySettingsRecord? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<OrganizationExtrasRecord, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws; make new values with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(recurly_settings: OrganizationRecurlySettingsRecord? = this.recurly_settings,
      unknownFields: UnknownFields = this.unknownFields): OrganizationExtrasRecord =
      OrganizationExtrasRecord(recurly_settings, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrganizationExtrasRecord) return false
    // Equality includes unknownFields, so unrecognised bytes make otherwise matching records
    // differ.
    if (unknownFields != other.unknownFields) return false
    if (recurly_settings != other.recurly_settings) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the value with zero meaning unset; with recurly_settings null, the
    // hash is the unknownFields hash times 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (recurly_settings?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A record with no settings prints as OrganizationExtrasRecord{}, because its only field is
    // skipped when null.
    if (recurly_settings != null) result += """recurly_settings=$recurly_settings"""
    return result.joinToString(prefix = "OrganizationExtrasRecord{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OrganizationExtrasRecord> = object :
        ProtoAdapter<OrganizationExtrasRecord>(FieldEncoding.LENGTH_DELIMITED,
        OrganizationExtrasRecord::class, "type.googleapis.com/OrganizationExtrasRecord", Syntax.PROTO_3,
        null, "organization_proto.proto") {
      override fun encodedSize(value: OrganizationExtrasRecord): Int {
        var size = value.unknownFields.size
        // There is no null check because encodedSizeWithTag gives 0 for a null value, which
        // matches encode writing nothing for it.
        size += OrganizationRecurlySettingsRecord.ADAPTER.encodedSizeWithTag(1,
            value.recurly_settings)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OrganizationExtrasRecord) {
        OrganizationRecurlySettingsRecord.ADAPTER.encodeWithTag(writer, 1, value.recurly_settings)
        // Unknown bytes are written after the known field, so their position survives re-encoding.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: OrganizationExtrasRecord) {
        // Written in reverse because the reverse writer prepends, which yields the same byte order
        // as the forward encode.
        writer.writeBytes(value.unknownFields)
        OrganizationRecurlySettingsRecord.ADAPTER.encodeWithTag(writer, 1, value.recurly_settings)
      }

      override fun decode(reader: ProtoReader): OrganizationExtrasRecord {
        var recurly_settings: OrganizationRecurlySettingsRecord? = null
        // Tag 1 is decoded by the nested adapter, and a repeated tag 1 replaces the earlier value;
        // any other tag is kept in the unknown bytes that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> recurly_settings = OrganizationRecurlySettingsRecord.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OrganizationExtrasRecord(
          recurly_settings = recurly_settings,
          unknownFields = unknownFields
        )
      }

      // Nested settings are redacted by their own adapter, null settings stay null, and unknown
      // bytes are dropped.
      override fun redact(value: OrganizationExtrasRecord): OrganizationExtrasRecord =
          value.copy(
        recurly_settings = value.recurly_settings?.let(OrganizationRecurlySettingsRecord.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
