/*
 * Defines an event message with an id and a oneof of three payloads (data, message or location),
 * together with the ProtoAdapter that reads and writes it as proto3. The init block checks that at
 * most one payload is set, so every constructor, copy and decode result is validated, while having
 * no payload at all is allowed. Payloads are nullable sub-messages whose bytes come from each
 * payload type's own adapter and are written only when non-null, while eventId is skipped when
 * empty. Unrecognized tags are kept in unknownFields and emitted again on encode.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.countNonNull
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

class Event(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val eventId: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.api.v1.wire.DataEvent#ADAPTER",
    declaredName = "data",
    oneofName = "event",
    schemaIndex = 1,
  )
  val data_: DataEvent? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.aldanex.api.v1.wire.MessageEvent#ADAPTER",
    oneofName = "event",
    schemaIndex = 2,
  )
  val message: MessageEvent? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.aldanex.api.v1.wire.LocationEvent#ADAPTER",
    oneofName = "event",
    schemaIndex = 3,
  )
  val location: LocationEvent? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<Event, Nothing>(ADAPTER, unknownFields) {
  init {
    // countNonNull counts the non-null arguments; with data_ and location both set the count is 2,
    // and require throws IllegalArgumentException with the message below.
    require(countNonNull(data_, message, location) <= 1) {
        "At most one of data_, message, location may be non-null" }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The result passes through the constructor check, so switching payloads needs the old one
   * cleared too, as in copy(data_ = null, message = m); setting only message while data_ is set
   * throws.
   */
  fun copy(
    eventId: String = this.eventId,
    data_: DataEvent? = this.data_,
    message: MessageEvent? = this.message,
    location: LocationEvent? = this.location,
    unknownFields: UnknownFields = this.unknownFields,
  ): Event = Event(eventId, data_, message, location, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Event) return false
    // Unknown fields count toward equality before any declared field is compared.
    if (unknownFields != other.unknownFields) return false
    if (eventId != other.eventId) return false
    if (data_ != other.data_) return false
    if (message != other.message) return false
    if (location != other.location) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + eventId.hashCode()
      // A null payload contributes 0, so the two unset payloads in a typical event still shift the
      // result by the multiplier.
      result = result * 37 + (data_?.hashCode() ?: 0)
      result = result * 37 + (message?.hashCode() ?: 0)
      result = result * 37 + (location?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """eventId=${sanitize(eventId)}"""
    // eventId is always printed, even when empty, while unset payloads are left out of the text.
    if (data_ != null) result += """data_=$data_"""
    if (message != null) result += """message=$message"""
    if (location != null) result += """location=$location"""
    return result.joinToString(prefix = "Event{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Event> = object : ProtoAdapter<Event>(
      FieldEncoding.LENGTH_DELIMITED, 
      Event::class, 
      "type.googleapis.com/aldanex.api.v1.wire.Event", 
      Syntax.PROTO_3, 
      null, 
      "api/event.proto"
    ) {
      override fun encodedSize(`value`: Event): Int {
        var size = value.unknownFields.size
        if (value.eventId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.eventId)
        // ProtoAdapter's encodedSizeWithTag yields 0 for a null value, matching encodeWithTag,
        // which writes nothing for null; this keeps the size equal to what encode writes.
        size += DataEvent.ADAPTER.encodedSizeWithTag(2, value.data_)
        size += MessageEvent.ADAPTER.encodedSizeWithTag(3, value.message)
        size += LocationEvent.ADAPTER.encodedSizeWithTag(4, value.location)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Event) {
        if (value.eventId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.eventId)
        DataEvent.ADAPTER.encodeWithTag(writer, 2, value.data_)
        MessageEvent.ADAPTER.encodeWithTag(writer, 3, value.message)
        LocationEvent.ADAPTER.encodeWithTag(writer, 4, value.location)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: Event) {
        writer.writeBytes(value.unknownFields)
        // Steps run in reverse tag order because the reverse writer prepends, giving the same
        // bytes as the forward encode.
        LocationEvent.ADAPTER.encodeWithTag(writer, 4, value.location)
        MessageEvent.ADAPTER.encodeWithTag(writer, 3, value.message)
        DataEvent.ADAPTER.encodeWithTag(writer, 2, value.data_)
        if (value.eventId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.eventId)
      }

      override fun decode(reader: ProtoReader): Event {
        var eventId: String = ""
        var data_: DataEvent? = null
        var message: MessageEvent? = null
        var location: LocationEvent? = null
        val unknownFields = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> eventId = ProtoAdapter.STRING.decode(reader)
            // Each payload's nested bytes are decoded by that payload's adapter; a repeated tag
            // overwrites the earlier value.
            2 -> data_ = DataEvent.ADAPTER.decode(reader)
            3 -> message = MessageEvent.ADAPTER.decode(reader)
            4 -> location = LocationEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input carrying two different payload tags reaches the init check here and fails with
        // IllegalArgumentException instead of yielding an event.
        return Event(
          eventId = eventId,
          data_ = data_,
          message = message,
          location = location,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      @Suppress("DEPRECATION")
      override fun redact(`value`: Event): Event = value.copy(
        data_ = value.data_?.let(DataEvent.ADAPTER::redact),
        message = value.message?.let(MessageEvent.ADAPTER::redact),
        location = value.location?.let(LocationEvent.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    /**
     * Pins the serialized form's version identifier at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
