/*
 * Carries a list of organization capabilities as a proto3 message with one repeated field at tag
 * 1, converted to and from bytes by the companion ADAPTER. The constructor stores an immutable
 * copy of the list. Decode gathers each tag-1 entry into a mutable list in wire order and hands it
 * to the constructor, so element order is preserved. Tags other than 1 are kept as unknownFields,
 * and the forward encoder writes them after the list.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.Syntax
import com.aldanex.wire.OrganizationCapability
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

class GetOrganizationCapabilitiesResponse(
  capabilities: List<OrganizationCapability> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<GetOrganizationCapabilitiesResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Element order matches the order of tag-1 entries on the wire, and duplicates are kept.
   */
  @field:WireField(adapter = "com.aldanex.wire.OrganizationCapability#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0, tag = 1)
  val capabilities: List<OrganizationCapability> =
      immutableCopyOf("capabilities", capabilities)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  @kotlin.Suppress("DEPRECATION")
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(capabilities: List<OrganizationCapability> = this.capabilities, unknownFields: UnknownFields
      = this.unknownFields): GetOrganizationCapabilitiesResponse =
      GetOrganizationCapabilitiesResponse(capabilities, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetOrganizationCapabilitiesResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (capabilities != other.capabilities) return false
    return true
  }

  /**
   * Cached in the base class slot, where 0 means not computed yet. Combines unknownFields and the
   * list with the 37 multiplier, so a result of exactly 0 is recomputed each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + capabilities.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list prints GetOrganizationCapabilitiesResponse{} because joinToString still adds the
   * prefix and postfix.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (capabilities.isNotEmpty()) result += """capabilities=$capabilities"""
    return result.joinToString(prefix =
        "GetOrganizationCapabilitiesResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    @Suppress("DEPRECATION")
    val ADAPTER: ProtoAdapter<GetOrganizationCapabilitiesResponse> = object : ProtoAdapter<GetOrganizationCapabilitiesResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetOrganizationCapabilitiesResponse::class, 
      "type.googleapis.com/aldanex.api.v1.wire.GetOrganizationCapabilitiesResponse", 
      Syntax.PROTO_3, 
      null, 
      "api/feature.proto"
    ) {
      // An empty list adds 0 bytes, so a default instance with no unknown fields encodes to size
      // 0.
      override fun encodedSize(`value`: GetOrganizationCapabilitiesResponse): Int {
        var size = value.unknownFields.size
        size += OrganizationCapability.ADAPTER.asRepeated().encodedSizeWithTag(1, value.capabilities)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetOrganizationCapabilitiesResponse) {
        OrganizationCapability.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.capabilities)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so unknown bytes go in first and land after the
      // list, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GetOrganizationCapabilitiesResponse) {
        writer.writeBytes(value.unknownFields)
        OrganizationCapability.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.capabilities)
      }

      override fun decode(reader: ProtoReader): GetOrganizationCapabilitiesResponse {
        val capabilities = mutableListOf<OrganizationCapability>()
        val unknownFields = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> capabilities.add(OrganizationCapability.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetOrganizationCapabilitiesResponse(
          capabilities = capabilities,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Each capability is redacted through its own adapter, and unknown bytes are dropped.
      override fun redact(`value`: GetOrganizationCapabilitiesResponse):
          GetOrganizationCapabilitiesResponse = value.copy(
        capabilities = value.capabilities.redactElements(OrganizationCapability.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
