/*
 * Holds a proto3 message with a user id, a device id, a repeated list of Event and any
 * unrecognised bytes as unknown fields. The companion ADAPTER is the one codec for the type, and
 * its encodedSize, both encode methods and decode must agree on tags 1 to 3. Decoding fills local
 * variables and builds an immutable instance only at the end. The hash is cached in a field of the
 * Message base class, and redact clears unknown fields while passing every event through
 * Event.ADAPTER.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

class EventStreamPayload(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val userId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val deviceId: String = "",
  events: List<Event> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<EventStreamPayload, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.aldanex.api.v1.wire.Event#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * Stores an immutable copy of the list, so the decoder's mutable list or a caller's list cannot
   * change the message afterwards. The copy also runs again whenever copy() builds a new instance.
   */
  val events: List<Event> = immutableCopyOf("events", events)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws and is hidden from Kotlin callers, so changed instances are made with copy
   * instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    userId: String = this.userId,
    deviceId: String = this.deviceId,
    events: List<Event> = this.events,
    unknownFields: UnknownFields = this.unknownFields,
  ): EventStreamPayload = EventStreamPayload(userId, deviceId, events, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EventStreamPayload) return false
    // Unknown bytes take part in equality, so two payloads with the same three fields but
    // different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    return userId == other.userId
        && deviceId == other.deviceId
        && events == other.events
  }

  override fun hashCode(): Int {
    // Zero means the hash has not been computed yet. A real hash that comes out as 0 is therefore
    // recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + userId.hashCode()
      result = result * 37 + deviceId.hashCode()
      result = result * 37 + events.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both ids are always printed, even when empty, and events are printed only when the list is
    // non-empty. For example, userId u1, deviceId d1 and no events print as
    // EventStreamPayload{userId=u1, deviceId=d1}.
    result += """userId=${sanitize(userId)}"""
    result += """deviceId=${sanitize(deviceId)}"""
    if (events.isNotEmpty()) result += """events=$events"""
    return result.joinToString(prefix = "EventStreamPayload{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<EventStreamPayload> = object : ProtoAdapter<EventStreamPayload>(
      FieldEncoding.LENGTH_DELIMITED, 
      EventStreamPayload::class, 
      "type.googleapis.com/aldanex.api.v1.wire.EventStreamPayload", 
      Syntax.PROTO_3, 
      null, 
      "api/event.proto"
    ) {
      // This total must equal the bytes that encode writes. Empty strings are skipped, just as
      // encode skips them, and an empty event list adds 0.
      override fun encodedSize(`value`: EventStreamPayload): Int {
        var size = value.unknownFields.size
        if (value.userId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.userId)
        if (value.deviceId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.deviceId)
        size += Event.ADAPTER.asRepeated().encodedSizeWithTag(3, value.events)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: EventStreamPayload) {
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
        if (value.deviceId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deviceId)
        // Each event is written as its own tag-3 field, and nothing is written for an empty list.
        Event.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.events)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end. Writing unknown fields first and tag 1
      // last therefore yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: EventStreamPayload) {
        writer.writeBytes(value.unknownFields)
        Event.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.events)
        if (value.deviceId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deviceId)
        if (value.userId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.userId)
      }

      override fun decode(reader: ProtoReader): EventStreamPayload {
        val events = mutableListOf<Event>()
        val token = reader.beginMessage()
        var userId: String = ""
        var deviceId: String = ""
        while (true) {
          val tag = reader.nextTag()
          // A tag of -1 marks the end of this message's bytes.
          if (tag == -1) break
          when (tag) {
            // If tag 1 or tag 2 appears more than once, the last value wins. Absent fields keep
            // the empty-string default.
            1 -> userId = ProtoAdapter.STRING.decode(reader)
            2 -> deviceId = ProtoAdapter.STRING.decode(reader)
            3 -> events.add(Event.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // This must receive the token from beginMessage. It returns the bytes that
        // readUnknownField kept for tags this type does not know.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return EventStreamPayload(
          userId = userId,
          deviceId = deviceId,
          events = events,
          unknownFields = unknownFields
        )
      }

      // The copy keeps both ids as they are, redacts every event through its own adapter and drops
      // all unknown bytes.
      override fun redact(`value`: EventStreamPayload): EventStreamPayload = value.copy(
        events = value.events.redactElements(Event.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
