/*
 * Defines a proto3 message that carries a list of unsigned 32-bit parcel ids in field 2, and keeps
 * any unrecognized fields as raw bytes. The companion ADAPTER sizes, encodes, decodes and redacts
 * instances. equals, hashCode and toString all read the id list and the unknown fields. hashCode
 * caches its result in the base class after the first computation.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.jvm.JvmField

class QueueSyncCompleteCommand(
  parcel_ids: List<Int> = listOf(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<QueueSyncCompleteCommand, Nothing>(ADAPTER, unknownFields) {
  /**
   * UINT32 values are held as Kotlin Int, so an id above Int.MAX_VALUE shows up here as a negative
   * number.
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.PACKED,
    jsonName = "parcelIds",
    schemaIndex = 0,
  )
  val parcel_ids: List<Int> = immutableCopyOf("parcel_ids", parcel_ids)

  @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(parcel_ids: List<Int> = this.parcel_ids, unknownFields: UnknownFields =
      this.unknownFields) = QueueSyncCompleteCommand(parcel_ids, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QueueSyncCompleteCommand) return false
    // Two messages with the same ids but different retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (parcel_ids != other.parcel_ids) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means it has not been computed yet. A message
    // whose hash works out to 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For example, unknown-field hash 0 and list hash 5 give 0 * 37 + 5 = 5.
      result = result * 37 + parcel_ids.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty message prints QueueSyncCompleteCommand{}.
    if (parcel_ids.isNotEmpty()) result += """parcel_ids=$parcel_ids"""
    return result.joinToString(prefix = "QueueSyncCompleteCommand{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<QueueSyncCompleteCommand> = object :
        ProtoAdapter<QueueSyncCompleteCommand>(
      FieldEncoding.LENGTH_DELIMITED,
      QueueSyncCompleteCommand::class,
      "type.googleapis.com/QueueSyncCompleteCommand",
      Syntax.PROTO_3,
      null,
      "command_proto.proto"
    ) {
      override fun encodedSize(`value`: QueueSyncCompleteCommand): Int {
        var size = value.unknownFields.size
        // Packed encoding puts all ids under a single tag-2 length-delimited run of varints. The
        // unknown bytes are counted at their raw length.
        size += ProtoAdapter.UINT32.asPacked().encodedSizeWithTag(2, value.parcel_ids)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: QueueSyncCompleteCommand) {
        ProtoAdapter.UINT32.asPacked().encodeWithTag(writer, 2, value.parcel_ids)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: QueueSyncCompleteCommand) {
        // ReverseProtoWriter fills the buffer from the end, so the steps run in the opposite order
        // of the forward encode. Both produce field 2 followed by the unknown bytes.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.asPacked().encodeWithTag(writer, 2, value.parcel_ids)
      }

      override fun decode(reader: ProtoReader): QueueSyncCompleteCommand {
        var parcel_ids: MutableList<Int>? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> {
              // The list is created only when the first tag-2 value arrives; if there are none,
              // the message ends up with an empty list.
              if (parcel_ids == null) {
                parcel_ids = ArrayList()
              }
              // Each callback decodes one id, so ids are appended in the order they appear on the
              // wire.
              parcel_ids!!.add(ProtoAdapter.UINT32.decode(reader))
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // forEachTag returns the bytes kept by readUnknownField, and those become this instance's
        // unknownFields.
        return QueueSyncCompleteCommand(
          parcel_ids = parcel_ids ?: listOf(),
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown fields; the parcel ids are kept unchanged.
      override fun redact(`value`: QueueSyncCompleteCommand): QueueSyncCompleteCommand =
          value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
