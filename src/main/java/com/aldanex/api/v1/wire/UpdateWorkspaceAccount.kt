/*
 * Models a workspace account update that carries an id, a full name and an unsigned 64-bit
 * timestamp, plus undeclared fields kept as unknown bytes. The companion ADAPTER converts between
 * instances and wire bytes. It omits any field equal to its default (empty string or 0) and
 * restores those defaults on decode when a field is missing. equals, hashCode and toString cover
 * all three fields and the unknown bytes, and hashCode caches its result in the base Message.
 */
package com.aldanex.api.v1.wire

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

class UpdateWorkspaceAccount(
  id: String = "",
  full_name: String = "",
  timestamp: Long = 0L,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<UpdateWorkspaceAccount, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = id

  /**
   * jsonName gives the camel-case name used in the JSON form, while the Kotlin property keeps the
   * underscore name.
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "fullName",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val full_name: String = full_name

  /**
   * The UINT64 adapter carries the unsigned value in a signed Long, so values of 2^63 and above
   * read as negative.
   */
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val timestamp: Long = timestamp

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    id: String = this.id,
    full_name: String = this.full_name,
    timestamp: Long = this.timestamp,
    unknownFields: UnknownFields = this.unknownFields,
  ): UpdateWorkspaceAccount = UpdateWorkspaceAccount(id, full_name, timestamp, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateWorkspaceAccount) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (full_name != other.full_name) return false
    if (timestamp != other.timestamp) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero marks the hash as not yet computed, so a message whose mixed hash is exactly zero
    // rehashes on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + full_name.hashCode()
      result = result * 37 + timestamp.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings go through sanitize before they are placed in the result, while the numeric
    // timestamp is printed as it is.
    result += """id=${sanitize(id)}"""
    result += """full_name=${sanitize(full_name)}"""
    result += """timestamp=$timestamp"""
    return result.joinToString(prefix = "UpdateWorkspaceAccount{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateWorkspaceAccount> = object :
        ProtoAdapter<UpdateWorkspaceAccount>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateWorkspaceAccount::class, 
      "type.googleapis.com/aldanex.api.v1.wire.UpdateWorkspaceAccount", 
      Syntax.PROTO_3, 
      null, 
      "api/user.proto"
    ) {
      override fun encodedSize(value: UpdateWorkspaceAccount): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.full_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.full_name)
        // A timestamp of 300 adds 3 bytes: one key byte for tag 3 and two varint bytes, since 300
        // needs nine bits and each varint byte holds seven.
        if (value.timestamp != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.timestamp)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateWorkspaceAccount) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.full_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.full_name)
        if (value.timestamp != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.timestamp)
        writer.writeBytes(value.unknownFields)
      }

      // Writing the unknown bytes first and then tags 3, 2 and 1 into the back-filled reverse
      // buffer gives the same order as the forward encoder: tags 1, 2, 3, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: UpdateWorkspaceAccount) {
        writer.writeBytes(value.unknownFields)
        if (value.timestamp != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.timestamp)
        if (value.full_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.full_name)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // The locals account_id and fullName hold tags 1 and 2 and are passed on to id and
      // full_name. If a tag repeats, the later value overwrites the earlier one, so the last
      // occurrence wins.
      override fun decode(reader: ProtoReader): UpdateWorkspaceAccount {
        var account_id: String = ""
        var timestamp: Long = 0L
        var fullName: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> account_id = ProtoAdapter.STRING.decode(reader)
            2 -> fullName = ProtoAdapter.STRING.decode(reader)
            3 -> timestamp = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateWorkspaceAccount(
          id = account_id,
          full_name = fullName,
          timestamp = timestamp,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps all three declared fields, including the name, and clears only the unknown
      // bytes.
      override fun redact(value: UpdateWorkspaceAccount): UpdateWorkspaceAccount = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
