/*
 * Holds a proto3 message that declares no fields, so its only content is the unknown bytes it was
 * decoded from. ADAPTER encodes by writing those bytes back unchanged and decodes by keeping every
 * tag as unknown. This lets fields from a newer schema survive a round trip. Equality and hash
 * depend only on those bytes.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter

class EventStreamRequest(
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<EventStreamRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws and is hidden from Kotlin. Use copy to make a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(unknownFields: UnknownFields = this.unknownFields): EventStreamRequest =
      EventStreamRequest(unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EventStreamRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike a cached hash, this is recomputed from the unknown bytes on every call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The result is always the same text, even when unknown bytes are present, so toString cannot
   * tell two instances apart.
   */
  override fun toString(): String = "EventStreamRequest{}"

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<EventStreamRequest> = object : ProtoAdapter<EventStreamRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      EventStreamRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.EventStreamRequest", 
      Syntax.PROTO_3, 
      null, 
      "api/event.proto"
    ) {
      // The size is just the unknown byte count, so a default instance encodes to 0 bytes.
      override fun encodedSize(`value`: EventStreamRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: EventStreamRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // With a single write there is no field order to reverse, so both writers produce the same
      // bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: EventStreamRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EventStreamRequest {
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          // Every tag is kept as unknown, since this type declares no fields of its own.
          reader.readUnknownField(tag)
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return EventStreamRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction drops all unknown bytes, which leaves an instance equal to the default one.
      override fun redact(`value`: EventStreamRequest): EventStreamRequest = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
