/*
 * Pairs a string id with a NotificationType as an immutable proto3 message and supplies the
 * adapter that sizes, writes, reads and redacts it. Field 1 (id) and field 2 (type) go out only
 * when they differ from their defaults, the empty string and NewMessageNotification, so a receipt
 * of that type looks the same on the wire as one with no type set. Decoding starts from those
 * defaults, keeps the last value read for each tag, and stores other tags and unmapped type
 * numbers as unknown fields that encode writes back. toString passes the id through sanitize
 * before printing it.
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
import kotlin.jvm.JvmField

@Suppress("NewApi")
class NotificationReceipt(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.NotificationType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val type: NotificationType = NotificationType.NewMessageNotification,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<NotificationReceipt, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; copy is the way to derive a changed receipt.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    id: String = this.id,
    type: NotificationType = this.type,
    unknownFields: UnknownFields = this.unknownFields
  ): NotificationReceipt = NotificationReceipt(id, type, unknownFields)

  /**
   * Unknown bytes are compared before the declared fields, and all three must match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotificationReceipt) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    return type == other.type
  }

  override fun hashCode(): Int {
    // Cached in super.hashCode, with 0 meaning not yet computed; the value folds unknown bytes, id
    // and type in that order with multiplier 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The id passes through sanitize, while the enum type prints as its constant name.
    result += """id=${sanitize(id)}"""
    result += """type=$type"""
    return result.joinToString(prefix = "NotificationReceipt{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NotificationReceipt> = object :
        ProtoAdapter<NotificationReceipt>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotificationReceipt::class, 
      "type.googleapis.com/NotificationReceipt", 
      Syntax.PROTO_3, 
      null, 
      "notification_receipt_proto.proto"
    ) {
      // Uses the same default tests as encode so the size matches the written bytes; for example
      // id "ab" costs 1 tag byte, 1 length byte and 2 data bytes, and UpdateDeviceNotification
      // (10) costs 2 more, 6 in all plus unknown bytes.
      override fun encodedSize(`value`: NotificationReceipt): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.type != NotificationType.NewMessageNotification) size +=
            NotificationType.ADAPTER.encodedSizeWithTag(2, value.type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: NotificationReceipt) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.type != NotificationType.NewMessageNotification)
            NotificationType.ADAPTER.encodeWithTag(writer, 2, value.type)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writing runs unknown bytes, then type, then id, so the finished buffer reads id,
      // type and unknown bytes, the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: NotificationReceipt) {
        writer.writeBytes(value.unknownFields)
        if (value.type != NotificationType.NewMessageNotification)
            NotificationType.ADAPTER.encodeWithTag(writer, 2, value.type)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): NotificationReceipt {
        var id: String = ""
        var type: NotificationType = NotificationType.NewMessageNotification
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last string read wins.
            1 -> id = ProtoAdapter.STRING.decode(reader)
            // A type number with no constant, for example 40, is kept as an unknown varint under
            // tag 2 so it survives re-encoding; type stays at its earlier value.
            2 -> try {
              type = NotificationType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return NotificationReceipt(
          id = id,
          type = type,
          unknownFields = unknownFields
        )
      }

      // Keeps id and type unchanged and clears only the preserved unknown bytes.
      override fun redact(`value`: NotificationReceipt): NotificationReceipt = value.copy(
        id = value.id,
        type = value.type,
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
