/*
 * Holds a proto3 user-account message made of a name string, an unsigned 64-bit timestamp and an
 * optional nested metadata message, and converts it to and from protobuf bytes through the
 * companion ADAPTER. On write, any field at its default ("" for the name, 0 for the timestamp,
 * null for the metadata) is omitted, and decoding restores the same defaults for missing tags.
 * Unrecognized tags are kept as unknownFields and written back. The value methods cover all three
 * fields and unknownFields, with the hash stored after its first computation.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.sanitize
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

class UpdateUserAccount(
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "fullName",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1
  )
  val full_name: String = "",
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    tag = 2
  )
  val timestamp: Long = 0L,
  @field:WireField(
    adapter = "com.aldanex.wire.ExternalUserMetadata#ADAPTER",
    jsonName = "externalUserMetadata",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
    tag = 3
  )
  val external_user_metadata: ExternalUserMetadata? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<UpdateUserAccount, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
  public override fun newBuilder(): Nothing = throw
      AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Omitted arguments keep current values, and passing null explicitly removes the metadata.
   */
  fun copy(
    full_name: String = this.full_name,
    timestamp: Long = this.timestamp,
    external_user_metadata: ExternalUserMetadata? = this.external_user_metadata,
    unknownFields: UnknownFields = this.unknownFields
  ): UpdateUserAccount = UpdateUserAccount(full_name, timestamp, external_user_metadata, unknownFields)

  /**
   * The retained unknown bytes are compared too, so copies that differ only there are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateUserAccount) return false
    if (unknownFields != other.unknownFields) return false
    if (full_name != other.full_name) return false
    if (timestamp != other.timestamp) return false
    if (external_user_metadata != other.external_user_metadata) return false
    return true
  }

  /**
   * A null external_user_metadata contributes 0. A combined hash of exactly 0 is never stored and
   * is recomputed on each call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + full_name.hashCode()
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + external_user_metadata.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The name passes through sanitize before it reaches the string, so log output does
    // not carry it as given. The timestamp prints raw.
    result += """full_name=${sanitize(full_name)}"""
    result += """timestamp=$timestamp"""
    // The metadata entry appears only when the metadata is set.
    if (external_user_metadata != null) result += """external_user_metadata=$external_user_metadata"""
    return result.joinToString(prefix = "UpdateUserAccount{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateUserAccount> = object :
        ProtoAdapter<UpdateUserAccount>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateUserAccount::class, 
      "type.googleapis.com/UpdateUserAccount", 
      Syntax.PROTO_3, 
      null,
      "user_proto.proto"
    ) {
      // This must agree with both encode methods. For example, full_name "abc" alone costs 1 key
      // byte, 1 length byte and 3 UTF-8 bytes, so 5 bytes in total.
      public override fun encodedSize(`value`: UpdateUserAccount): Int {
        var size = value.unknownFields.size
        if (value.full_name != "")
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.full_name)
        if (value.timestamp != 0L)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp)
        if (value.external_user_metadata != null)
          size += ExternalUserMetadata.ADAPTER.encodedSizeWithTag(3, value.external_user_metadata)
        return size
      }

      // Fields are written in tag order 1, 2, 3, and the unknown bytes are written last.
      public override fun encode(writer: ProtoWriter, `value`: UpdateUserAccount) {
        if (value.full_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.full_name)
        if (value.timestamp != 0L)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp)
        if (value.external_user_metadata != null)
          ExternalUserMetadata.ADAPTER.encodeWithTag(writer, 3, value.external_user_metadata)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the back, so the unknown bytes are written first and tag 1
      // last. The finished byte order matches the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: UpdateUserAccount) {
        writer.writeBytes(value.unknownFields)
        if (value.external_user_metadata != null)
          ExternalUserMetadata.ADAPTER.encodeWithTag(writer, 3, value.external_user_metadata)
        if (value.timestamp != 0L)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp)
        if (value.full_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.full_name)
      }

      // A tag that appears twice keeps its last value. A second tag 3 replaces the earlier
      // metadata rather than merging with it.
      public override fun decode(reader: ProtoReader): UpdateUserAccount {
        var fullName: String = ""
        var timestamp: Long = 0L
        var externalUserMetadata: ExternalUserMetadata? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // nextTag returns -1 once this message's bytes are used up.
          if (tag == -1) break
          when (tag) {
            1 -> fullName = ProtoAdapter.STRING.decode(reader)
            2 -> timestamp = ProtoAdapter.UINT64.decode(reader)
            3 -> externalUserMetadata = ExternalUserMetadata.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // This closes the message opened with this token and returns the unknown fields gathered
        // during the loop.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return UpdateUserAccount(
          full_name = fullName,
          timestamp = timestamp,
          external_user_metadata = externalUserMetadata,
          unknownFields = unknownFields
        )
      }

      // The name and timestamp pass through unchanged, the metadata is redacted by its own
      // adapter, and unknown bytes are discarded.
      public override fun redact(`value`: UpdateUserAccount): UpdateUserAccount = value.copy(
        external_user_metadata = value.external_user_metadata?.let(ExternalUserMetadata.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
