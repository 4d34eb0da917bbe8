/*
 * Describes a button by an address string and an optional connectTime in an immutable proto3
 * message, with a companion ADAPTER for protobuf bytes. An empty address and a null connectTime
 * are the defaults: encoding skips them, and decoding returns them when their tags are missing, so
 * after a round trip they look the same as fields that were never set. Unknown tags are kept in
 * unknownFields, written again on encode and counted by equals and hashCode. toString passes the
 * address through sanitize and leaves out a null connectTime. redact hands connectTime to
 * Timestamp's adapter and clears the unknown bytes.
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
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

class PttButtonInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val address: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val connectTime: Timestamp? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<PttButtonInfo, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    address: String = this.address,
    connectTime: Timestamp? = this.connectTime,
    unknownFields: UnknownFields = this.unknownFields,
  ): PttButtonInfo = PttButtonInfo(address, connectTime, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PttButtonInfo) return false
    return unknownFields == other.unknownFields &&
        address == other.address &&
        connectTime == other.connectTime
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + address.hashCode()
      // A null connectTime adds 0, so in that case the hash is just the running result times 37.
      result = result * 37 + (connectTime?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The address is routed through sanitize so logs do not show it plainly; connectTime
    // is listed only when present.
    result += """address=${sanitize(address)}"""
    if (connectTime != null) result += """connectTime=$connectTime"""
    return result.joinToString(prefix = "PttButtonInfo{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PttButtonInfo> = object : ProtoAdapter<PttButtonInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      PttButtonInfo::class,
      "type.googleapis.com/PttButtonInfo",
      Syntax.PROTO_3,
      null,
      "app_only_proto.proto"
    ) {
      override fun encodedSize(`value`: PttButtonInfo): Int {
        var size = value.unknownFields.size
        // The empty-string check must match both encode methods so the computed size equals the
        // bytes written; STRING counts the address in UTF-8 bytes, not characters.
        if (value.address != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.address)
        if (value.connectTime != null) size += Timestamp.ADAPTER.encodedSizeWithTag(2, value.connectTime)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PttButtonInfo) {
        if (value.address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address)
        if (value.connectTime != null) Timestamp.ADAPTER.encodeWithTag(writer, 2, value.connectTime)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in reverse field order because ReverseProtoWriter prepends, so the output matches the
      // forward encode byte for byte.
      override fun encode(writer: ReverseProtoWriter, `value`: PttButtonInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.connectTime != null) Timestamp.ADAPTER.encodeWithTag(writer, 2, value.connectTime)
        if (value.address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address)
      }

      override fun decode(reader: ProtoReader): PttButtonInfo {
        var address: String = ""
        var connectTime: Timestamp? = null
        // If tag 2 appears twice, the second Timestamp replaces the first rather than being merged
        // into it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> address = ProtoAdapter.STRING.decode(reader)
            2 -> connectTime = Timestamp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PttButtonInfo(
          address = address,
          connectTime = connectTime,
          unknownFields = unknownFields
        )
      }

      // The address is kept unchanged; only connectTime is handed to Timestamp's redact, and a
      // null stays null.
      override fun redact(`value`: PttButtonInfo): PttButtonInfo = value.copy(
        connectTime = value.connectTime?.let(Timestamp.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
