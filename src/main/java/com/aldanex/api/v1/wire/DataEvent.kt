/*
 * Proto3 event message that declares no fields, so its entire content is whatever unknownFields it
 * carries. The adapter copies those bytes through on encode and collects every incoming field into
 * them on decode. Equality and hashing depend on those bytes alone.
 */
@file:Suppress("DEPRECATION")

package com.aldanex.api.v1.wire

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.`internal`.JvmField
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.Suppress
import okio.ByteString

public class DataEvent(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DataEvent, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DataEvent) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is recomputed on every call rather than cached, and it depends only on the unknown
   * bytes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Always prints the same text and never shows the unknown bytes, so two unequal events look
   * identical in logs.
   */
  override fun toString(): String = "DataEvent{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): DataEvent =
      DataEvent(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DataEvent> = object : ProtoAdapter<DataEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      DataEvent::class, 
      "type.googleapis.com/aldanex.api.v1.wire.DataEvent", 
      PROTO_3, 
      null, 
      "api/event.proto"
    ) {
      override fun encodedSize(`value`: DataEvent): Int {
        // The size is just the count of carried unknown bytes. For example, an event decoded from
        // 7 bytes of fields reports 7.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DataEvent) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: DataEvent) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DataEvent {
        // Every tag is passed to readUnknownField, because no tag has a meaning of its own here.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return DataEvent(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves an event equal to DataEvent() with no arguments.
      override fun redact(`value`: DataEvent): DataEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
