/*
 * Models a protobuf response holding a repeated list of organization records under tag 1, plus any
 * unknown-field bytes. The companion ADAPTER converts to and from the wire: decode appends one
 * record per tag-1 entry in arrival order and buffers other tags, while both encode paths and
 * encodedSize run the list through the record adapter's repeated form. redact passes each record
 * through the record adapter's redact and drops the unknown bytes.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as e2
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.aldanex.wire.OrganizationRecord
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

public class GetOrganizationsResponse(
  organizations: List<OrganizationRecord> = emptyList(),
  unknownFields: e2 = e2.EMPTY,
) : Message<GetOrganizationsResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.OrganizationRecord#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stored as an immutable copy of the constructor argument, so later changes to the caller's list
   * do not show through; an empty list writes nothing on the wire and is what decode yields when
   * tag 1 is absent.
   */
  public val organizations: List<OrganizationRecord> = immutableCopyOf("organizations", organizations)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing  =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is GetOrganizationsResponse) {
      return false
    }
    if (unknownFields != other.unknownFields) {
      return false
    }
    if (organizations != other.organizations) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that happens to
    // come out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + organizations.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out entirely, giving GetOrganizationsResponse{}.
    if (organizations.isNotEmpty()) {
      result += """organizations=$organizations"""
    }
    return result.joinToString(prefix = "GetOrganizationsResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(organizations: List<OrganizationRecord> = this.organizations, unknownFields:
      e2 = this.unknownFields): GetOrganizationsResponse =
      GetOrganizationsResponse(organizations, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetOrganizationsResponse> = object :
        ProtoAdapter<GetOrganizationsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetOrganizationsResponse::class, 
      "type.googleapis.com/aldanex.api.v1.wire.GetOrganizationsResponse", 
      Syntax.PROTO_3, 
      null, 
      "api/user.proto"
    ) {
      public override fun redact(`value`: GetOrganizationsResponse): GetOrganizationsResponse =
          value.copy(
        organizations = value.organizations.redactElements(OrganizationRecord.ADAPTER),
        unknownFields = e2.EMPTY
      )

      public override fun encodedSize(`value`: GetOrganizationsResponse): Int {
        var size = value.unknownFields.size
        // Each record costs a one-byte key (tag 1, length-delimited), a varint length and its own
        // bytes: two records of 5 bytes each add 2 × (1 + 1 + 5) = 14.
        size += OrganizationRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.organizations)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetOrganizationsResponse) {
        OrganizationRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.organizations)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: GetOrganizationsResponse) {
        // The reverse writer fills its buffer from the end, so writing the unknown bytes first
        // places them after the records, the same order the forward encode produces.
        writer.writeBytes(value.unknownFields)
        OrganizationRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.organizations)
      }

      public override fun decode(reader: ProtoReader): GetOrganizationsResponse {
        val organizations = mutableListOf<OrganizationRecord>()
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) {
            break
          }
          when (tag) {
            // Each tag-1 entry is one whole record; repeated entries append rather than replace
            // earlier ones.
            1 -> organizations += OrganizationRecord.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GetOrganizationsResponse(
          organizations = organizations,
          unknownFields = unknownFields,
        )
      }
    }

    private const val serialVersionUID: Long = 0L
  }
}
