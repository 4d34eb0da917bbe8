/*
 * Models a proto3 message pairing an optional nested Capability (tag 1) with an identity_id string
 * (tag 3), and keeps unrecognised fields as raw bytes. The ADAPTER skips fields that hold their
 * default value: a null capability or an empty identity_id is neither sized nor written. A message
 * with both fields at their defaults therefore encodes to its unknown bytes alone. On decode,
 * absent fields come back as null and "", and any tag other than 1 or 3 is kept as an unknown
 * field.
 */
package com.aldanex.wire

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

class IdentityCapability(
  capability: Capability? = null,
  identity_id: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<IdentityCapability, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.Capability#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  /**
   * Null means the nested message was absent, and encode then writes nothing for tag 1.
   */
  val capability: Capability? = capability

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "identityId",
    schemaIndex = 1,
  )
  /**
   * The empty string is the default and is never encoded; in JSON the field is named identityId.
   */
  val identity_id: String = identity_id

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Omitted arguments keep this message's values, so copy(identity_id = "x") leaves the capability
   * and unknown bytes as they are.
   */
  fun copy(
    capability: Capability? = this.capability,
    identity_id: String = this.identity_id,
    unknownFields: UnknownFields = this.unknownFields
  ): IdentityCapability = IdentityCapability(capability, identity_id, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IdentityCapability) return false
    // Unknown bytes take part in equality along with both fields.
    if (unknownFields != other.unknownFields) return false
    if (capability != other.capability) return false
    if (identity_id != other.identity_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null capability contributes 0; for example, an unknown-bytes hash of 1, a null
      // capability and an identity_id hash of 3 give (1*37+0)*37+3 = 1372.
      result = result * 37 + (capability?.hashCode() ?: 0)
      result = result * 37 + identity_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The capability is printed only when it is present.
    if (capability != null) result += """capability=$capability"""
    // identity_id always appears, even when empty, and is passed through sanitize before
    // printing.
    result += """identity_id=${sanitize(identity_id)}"""
    return result.joinToString(prefix = "IdentityCapability{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IdentityCapability> = object : ProtoAdapter<IdentityCapability>(
      FieldEncoding.LENGTH_DELIMITED,
      IdentityCapability::class,
      "type.googleapis.com/IdentityCapability",
      Syntax.PROTO_3,
      null,
      "feature_proto.proto"
    ) {
      override fun encodedSize(`value`: IdentityCapability): Int {
        var size = value.unknownFields.size
        if (value.capability != null) size += Capability.ADAPTER.encodedSizeWithTag(1, value.capability)
        // This uses the same empty-string test as both encode methods, so the computed size
        // matches the bytes written.
        if (value.identity_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.identity_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: IdentityCapability) {
        // Fields are written in forward order as tag 1, then tag 3, then the unknown bytes.
        if (value.capability != null) Capability.ADAPTER.encodeWithTag(writer, 1, value.capability)
        if (value.identity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.identity_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: IdentityCapability) {
        // The reverse writer takes the parts backward (unknown bytes, tag 3, tag 1) so the output
        // reads tag 1, tag 3, then unknown bytes, as in forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.identity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.identity_id)
        if (value.capability != null) Capability.ADAPTER.encodeWithTag(writer, 1, value.capability)
      }

      override fun decode(reader: ProtoReader): IdentityCapability {
        // Both fields start at their defaults, so fields missing from the input decode as null and
        // "".
        var capability: Capability? = null
        var identity_id: String = ""
        val unknownFields = reader.beginMessage()
        // nextTag() yields the next field tag, or -1 at the end of the message
        while (true) {
          // Any tag other than 1 or 3, including 2, is stored as an unknown field.
          when (val tag = reader.nextTag()) {
            -1 -> break
            // If tag 1 appears more than once, each decode replaces the earlier value, so the last
            // one wins.
            1 -> capability = Capability.ADAPTER.decode(reader)
            3 -> identity_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IdentityCapability(
          capability = capability,
          identity_id = identity_id,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // The capability is redacted through its own adapter, identity_id is kept unchanged, and all
      // unknown bytes are dropped.
      override fun redact(`value`: IdentityCapability): IdentityCapability = value.copy(
        capability = value.capability?.let(Capability.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY,
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
