/*
 * Holds a list of UpdateWorkspaceAccount records and converts it to and from protobuf bytes
 * through the companion ADAPTER, which is handed to the Message base class. Decoding appends each
 * tag-1 record to a mutable list and keeps any other tag as unknown bytes, and the constructor
 * then stores an immutable copy of that list. Size and both encoders pass the whole list to the
 * element adapter's repeated form. The unknown bytes stay with the message through equals,
 * hashCode, copy and re-encoding.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

class UpdateWorkspaceAccountList(
  updates: List<UpdateWorkspaceAccount> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<UpdateWorkspaceAccountList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.api.v1.wire.UpdateWorkspaceAccount#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * The constructor copies the caller's list into an immutable one, so later changes to the source
   * list, such as the one decode builds, never reach this message; the name labels any error the
   * copy raises.
   */
  val updates: List<UpdateWorkspaceAccount> = immutableCopyOf("updates", updates)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Kotlin callers build changed messages with copy; this call always throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateWorkspaceAccountList) return false
    if (unknownFields != other.unknownFields) return false
    if (updates != other.updates) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash, with 0 meaning not yet computed, so a hash that really is 0
    // is recomputed on each call; the result is unknownHash * 37 + listHash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + updates.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a default message prints as UpdateWorkspaceAccountList{}.
    if (updates.isNotEmpty()) result += """updates=$updates"""
    return result.joinToString(prefix = "UpdateWorkspaceAccountList{", separator = ", ", postfix = "}")
  }

  fun copy(
    updates: List<UpdateWorkspaceAccount> = this.updates,
    unknownFields: UnknownFields = this.unknownFields
  ): UpdateWorkspaceAccountList = UpdateWorkspaceAccountList(updates, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateWorkspaceAccountList> = object : ProtoAdapter<UpdateWorkspaceAccountList>(
      FieldEncoding.LENGTH_DELIMITED,
      UpdateWorkspaceAccountList::class,
      "type.googleapis.com/aldanex.api.v1.wire.UpdateWorkspaceAccountList",
      Syntax.PROTO_3,
      null,
      "api/user.proto"
    ) {
      // The size is the unknown bytes plus one tagged, length-prefixed entry per element; an empty
      // list adds 0.
      override fun encodedSize(`value`: UpdateWorkspaceAccountList): Int {
        var size = value.unknownFields.size
        size += UpdateWorkspaceAccount.ADAPTER.asRepeated().encodedSizeWithTag(1, value.updates)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UpdateWorkspaceAccountList) {
        UpdateWorkspaceAccount.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.updates)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: UpdateWorkspaceAccountList) {
        // The reverse writer fills its buffer from the end, so calls run opposite to the forward
        // encoder to give the same byte order: list first, unknown bytes last.
        writer.writeBytes(value.unknownFields)
        UpdateWorkspaceAccount.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.updates)
      }

      override fun decode(reader: ProtoReader): UpdateWorkspaceAccountList {
        val updates = mutableListOf<UpdateWorkspaceAccount>()
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields, which
        // returns the bytes that readUnknownField kept; nextTag returns -1 at the end of this
        // message.
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> updates.add(UpdateWorkspaceAccount.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateWorkspaceAccountList(
          updates = updates,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Each element is redacted by its own adapter and the unknown bytes are dropped.
      override fun redact(`value`: UpdateWorkspaceAccountList): UpdateWorkspaceAccountList = value.copy(
        updates = value.updates.redactElements(UpdateWorkspaceAccount.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
