/*
 * Holds a proto3 response made of a repeated list of IdentityCapability values, and turns it to
 * and from protobuf bytes through the ADAPTER in its companion. decode collects each tag 1 element
 * into a mutable list, then hands it to the constructor, which stores an immutable copy. Tags the
 * reader does not know are kept in unknownFields, so encoding writes them back out. equals and
 * hashCode compare and mix both the list and unknownFields, while redact empties unknownFields and
 * redacts each element through IdentityCapability's adapter.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.Syntax
import com.aldanex.wire.IdentityCapability
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

public class GetIdentityCapabilitiesResponse(
  capabilities: List<IdentityCapability> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<GetIdentityCapabilitiesResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    adapter = "com.aldanex.wire.IdentityCapability#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
    tag = 1,
  )
  /**
   * The list is copied into an immutable one, so later changes to the caller's list do not show
   * through this message.
   */
  public val capabilities: List<IdentityCapability> =
      immutableCopyOf("capabilities", capabilities)

  @Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Shouldn't be used in Kotlin",
  )
  /**
   * Hidden from Kotlin and always throws AssertionError, so callers build changed messages with
   * copy instead.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    capabilities: List<IdentityCapability> = this.capabilities,
    unknownFields: UnknownFields = this.unknownFields,
  ): GetIdentityCapabilitiesResponse = GetIdentityCapabilitiesResponse(capabilities,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetIdentityCapabilitiesResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (capabilities != other.capabilities) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
   * message whose mix truly comes to 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + capabilities.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list leaves the body blank, so an empty response prints as
    // GetIdentityCapabilitiesResponse{}.
    if (capabilities.isNotEmpty()) result += """capabilities=$capabilities"""
    return result.joinToString(prefix = "GetIdentityCapabilitiesResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetIdentityCapabilitiesResponse> = object :
        ProtoAdapter<GetIdentityCapabilitiesResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetIdentityCapabilitiesResponse::class, 
      "type.googleapis.com/aldanex.api.v1.wire.GetIdentityCapabilitiesResponse", 
      Syntax.PROTO_3, 
      null, 
      "api/feature.proto"
    ) {
      // The repeated adapter sums every element's tagged, length-prefixed size, and that sum must
      // match what both encode overloads write.
      override fun encodedSize(value: GetIdentityCapabilitiesResponse): Int = 
        value.unknownFields.size +
        IdentityCapability.ADAPTER.asRepeated().encodedSizeWithTag(1, value.capabilities)

      override fun encode(writer: ProtoWriter, value: GetIdentityCapabilitiesResponse) {
        IdentityCapability.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.capabilities)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown fields go first here to come
      // out last, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: GetIdentityCapabilitiesResponse): Unit {
        writer.writeBytes(value.unknownFields)
        IdentityCapability.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.capabilities)
      }

      override fun decode(reader: ProtoReader): GetIdentityCapabilitiesResponse {
        val capabilities = mutableListOf<IdentityCapability>()
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // Each tag 1 on the wire appends one element, so wire order is kept and repeated
            // entries are not merged.
            1 -> capabilities.add(IdentityCapability.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GetIdentityCapabilitiesResponse(
          capabilities = capabilities,
          unknownFields = unknownFields
        )
      }

      // Every element goes through IdentityCapability's redact, and unknown fields are dropped
      // because their contents cannot be checked.
      override fun redact(value: GetIdentityCapabilitiesResponse): GetIdentityCapabilitiesResponse = value.copy(
        capabilities = value.capabilities.redactElements(IdentityCapability.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
