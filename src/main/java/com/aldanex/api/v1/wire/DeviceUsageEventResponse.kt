/*
 * Models one device usage event as a protobuf message with an id, a serial, an optional timestamp
 * and an event type, along with the adapter that sizes, writes, reads and redacts it. A field
 * holding its default value (empty string, null timestamp or UNKNOWN type) is not written to the
 * wire. When a tag is absent, decode restores that same default. The nested EventType enum maps
 * wire numbers to constants and has its own adapter, used for tag 4. Unrecognized tags and enum
 * numbers are kept as unknown fields, so a decode followed by an encode preserves them.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.sanitize
import com.squareup.wire.EnumAdapter
import com.squareup.wire.WireEnum
import com.squareup.wire.Syntax
import com.aldanex.wire.Timestamp
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class DeviceUsageEventResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val serial: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val timestamp: Timestamp? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.aldanex.api.v1.wire.DeviceUsageEventResponse${'$'}EventType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "eventType",
    schemaIndex = 3,
  )
  val event_type: EventType = EventType.UNKNOWN,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<DeviceUsageEventResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each parameter defaults to the current value. For example, copy(event_type =
   * EventType.HIGH_USAGE) changes only the type and keeps unknownFields.
   */
  fun copy(
    id: String = this.id,
    serial: String = this.serial,
    timestamp: Timestamp? = this.timestamp,
    event_type: EventType = this.event_type,
    unknownFields: UnknownFields = this.unknownFields,
  ): DeviceUsageEventResponse = DeviceUsageEventResponse(id, serial, timestamp, event_type, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceUsageEventResponse) return false
    // Unknown fields take part in equality. Two events with identical known fields but different
    // retained unknown bytes are therefore not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (serial != other.serial) return false
    if (timestamp != other.timestamp) return false
    if (event_type != other.event_type) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field and computed on the first call that finds
   * it at 0. A null timestamp contributes 0 to the running combination, which multiplies by 37 at
   * each step.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + serial.hashCode()
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + event_type.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // id and serial are passed through sanitize before printing, while the timestamp is
    // shown only when present.
    result += """id=${sanitize(id)}"""
    result += """serial=${sanitize(serial)}"""
    if (timestamp != null) result += """timestamp=$timestamp"""
    // The type is always printed, so a default event shows event_type=UNKNOWN.
    result += """event_type=$event_type"""
    return result.joinToString(prefix = "DeviceUsageEventResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each constant carries its wire number in value. UNKNOWN, numbered 0, is the default and is
   * passed to the adapter as its identity value.
   */
  enum class EventType(
    override val value: Int,
  ) : WireEnum {
    UNKNOWN(0),

    HIGH_USAGE(1),

    EXCEEDED_USAGE_LIMIT(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<EventType> = object : EnumAdapter<EventType>(
          EventType::class,
          Syntax.PROTO_3,
          UNKNOWN
      ) {
        // Delegates to the companion lookup; a null result is what makes the adapter reject a wire
        // number.
        override fun fromValue(`value`: Int): EventType? = EventType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): EventType? = when (value) {
        0 -> UNKNOWN
        1 -> HIGH_USAGE
        2 -> EXCEEDED_USAGE_LIMIT
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceUsageEventResponse> = object :
        ProtoAdapter<DeviceUsageEventResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceUsageEventResponse::class, 
      "type.googleapis.com/aldanex.api.v1.wire.DeviceUsageEventResponse", 
      Syntax.PROTO_3, 
      null, 
      "api/device.proto"
    ) {
      // Each guard mirrors one in both encode methods. If they diverge, the computed size no
      // longer matches the bytes written.
      override fun encodedSize(`value`: DeviceUsageEventResponse): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.serial != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.serial)
        if (value.timestamp != null) size += Timestamp.ADAPTER.encodedSizeWithTag(3, value.timestamp)
        // EventType.UNKNOWN is skipped, so an event of that type adds no tag 4 bytes.
        if (value.event_type != EventType.UNKNOWN) size += EventType.ADAPTER.encodedSizeWithTag(4, value.event_type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DeviceUsageEventResponse) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.serial)
        if (value.timestamp != null) Timestamp.ADAPTER.encodeWithTag(writer, 3, value.timestamp)
        if (value.event_type != EventType.UNKNOWN) EventType.ADAPTER.encodeWithTag(writer, 4, value.event_type)
        writer.writeBytes(value.unknownFields)
      }

      // The writer fills from the end backwards. Fields therefore go in descending tag order with
      // unknown fields first, which gives the same byte layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: DeviceUsageEventResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.event_type != EventType.UNKNOWN) EventType.ADAPTER.encodeWithTag(writer, 4, value.event_type)
        if (value.timestamp != null) Timestamp.ADAPTER.encodeWithTag(writer, 3, value.timestamp)
        if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.serial)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): DeviceUsageEventResponse {
        // These starting values equal the omitted defaults, so a missing tag yields exactly the
        // value the encoder declined to write.
        var id: String = ""
        var serial: String = ""
        var timestamp: Timestamp? = null
        var event_type: EventType = EventType.UNKNOWN
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // If a tag repeats, the later value overwrites the earlier one.
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> serial = ProtoAdapter.STRING.decode(reader)
            3 -> timestamp = Timestamp.ADAPTER.decode(reader)
            // A number outside fromValue's range throws. For example, wire value 7 is caught and
            // stored as an unknown varint field under tag 4. event_type then keeps its prior
            // value, which is UNKNOWN if no valid type was read.
            4 -> try {
              event_type = EventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }

            else -> reader.readUnknownField(tag)
          }
        }
        // This collects the unknown fields, including any enum numbers added above, so re-encoding
        // writes them back.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return DeviceUsageEventResponse(
          id = id,
          serial = serial,
          timestamp = timestamp,
          event_type = event_type,
          unknownFields = unknownFields
        )
      }

      // Only the timestamp is passed to its adapter's redact, and unknown fields are cleared. id,
      // serial and event_type are kept as they are.
      override fun redact(`value`: DeviceUsageEventResponse): DeviceUsageEventResponse = value.copy(
        timestamp = value.timestamp?.let(Timestamp.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
