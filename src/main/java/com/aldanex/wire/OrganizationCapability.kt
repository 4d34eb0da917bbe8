/*
 * Holds a proto3 message that pairs an optional Capability with an organization id, and converts
 * it to and from protobuf bytes through the companion ADAPTER. The constructor, copy, equals,
 * hashCode and toString all work from the same two fields plus the unknown-field bytes kept from
 * decoding, so tags this class does not recognise survive a decode and re-encode. Encoding skips
 * default values: a null capability and an empty organization_id write no bytes, and decoding
 * restores those same defaults when a tag is absent.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

// Generated code from Wire protocol buffers. Do not modify.
class OrganizationCapability(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.Capability#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val capability: Capability? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "organizationId",
    schemaIndex = 1
  )
  val organization_id: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<OrganizationCapability, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws; Kotlin callers make new values with the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    capability: Capability? = this.capability,
    organization_id: String = this.organization_id,
    unknownFields: UnknownFields = this.unknownFields
  ): OrganizationCapability = OrganizationCapability(capability, organization_id, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrganizationCapability) return false
    // Unknown fields take part in equality, so two messages with matching known fields but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (capability != other.capability) return false
    if (organization_id != other.organization_id) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result and zero means not yet computed, so a hash that really
    // comes out as zero is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null capability adds 0, so with no capability the result is the unknownFields hash times
      // 37 times 37 plus the id's hash.
      result = result * 37 + (capability?.hashCode() ?: 0)
      result = result * 37 + organization_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (capability != null) result += """capability=$capability"""
    // organization_id is always listed, even when empty, and goes through sanitize; capability
    // appears only when set.
    result += """organization_id=${sanitize(organization_id)}"""
    return result.joinToString(prefix = "OrganizationCapability{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OrganizationCapability> = object :
        ProtoAdapter<OrganizationCapability>(
      FieldEncoding.LENGTH_DELIMITED, 
      OrganizationCapability::class, 
      "type.googleapis.com/OrganizationCapability", 
      Syntax.PROTO_3, 
      null, 
      "feature_proto.proto"
    ) {
      override fun encodedSize(value: OrganizationCapability): Int {
        // Each field is counted under the same non-default condition that encode uses, plus the
        // raw length of the kept unknown bytes, so the size matches what encode writes.
        var size = value.unknownFields.size
        if (value.capability != null) size += Capability.ADAPTER.encodedSizeWithTag(1, value.capability)
        if (value.organization_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.organization_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OrganizationCapability) {
        if (value.capability != null) Capability.ADAPTER.encodeWithTag(writer, 1, value.capability)
        if (value.organization_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.organization_id)
        // Unknown bytes go last, so a re-encoded message keeps unrecognised tags after the known
        // ones.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run opposite to the forward
      // encode and the bytes still read tag 1, tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: OrganizationCapability) {
        writer.writeBytes(value.unknownFields)
        if (value.organization_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.organization_id)
        if (value.capability != null) Capability.ADAPTER.encodeWithTag(writer, 1, value.capability)
      }

      override fun decode(reader: ProtoReader): OrganizationCapability {
        var capability: Capability? = null
        var organization_id: String = ""
        // forEachTag returns the bytes of every tag passed to readUnknownField, and those become
        // the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag occurs more than once, each later value replaces the earlier one.
            1 -> capability = Capability.ADAPTER.decode(reader)
            2 -> organization_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OrganizationCapability(
          capability = capability,
          organization_id = organization_id,
          unknownFields = unknownFields
        )
      }

      // Redaction drops unknown bytes and redacts the nested capability through its own adapter,
      // while copy carries organization_id over unchanged.
      override fun redact(value: OrganizationCapability): OrganizationCapability = value.copy(
        capability = value.capability?.let(Capability.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
