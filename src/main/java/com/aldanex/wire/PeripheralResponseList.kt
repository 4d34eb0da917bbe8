/*
 * Wraps a repeated list of PeripheralResponse messages under tag 1, plus preserved unknown bytes.
 * ADAPTER delegates each element to PeripheralResponse.ADAPTER through asRepeated, so every
 * element becomes its own tag-1 record. Decoding appends one element per tag-1 record in the order
 * they arrive. Records may be interleaved with other tags, and those other tags go into
 * unknownFields. Equality, hashing and redaction all work over the whole list, element by element.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * The constructor parameter is not kept directly; only the copy stored in the property below is
 * exposed.
 */
class PeripheralResponseList(
  peripherals: List<PeripheralResponse> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<PeripheralResponseList, Nothing>(ADAPTER, unknownFields) {
  // Stored as an immutable copy of the given list
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.PeripheralResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  val peripherals: List<PeripheralResponse> = immutableCopyOf("peripherals", peripherals)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The result goes back through the primary constructor, so the given list is copied again rather
   * than shared.
   */
  fun copy(peripherals: List<PeripheralResponse> = this.peripherals,
      unknownFields: UnknownFields = this.unknownFields): PeripheralResponseList =
      PeripheralResponseList(peripherals, unknownFields)

  /**
   * List equality is element-wise and order-sensitive, so the same responses in a different order
   * are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PeripheralResponseList) return false
    if (unknownFields != other.unknownFields) return false
    return peripherals == other.peripherals
  }

  /**
   * The hash is cached the same way as in PeripheralResponse: 0 marks "not computed", and it is
   * combined as unknownFields hash * 37 + list hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + peripherals.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * An empty list is left out entirely and prints as "PeripheralResponseList{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (peripherals.isNotEmpty()) result += """peripherals=$peripherals"""
    return result.joinToString(prefix = "PeripheralResponseList{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<PeripheralResponseList> = object : ProtoAdapter<PeripheralResponseList>(
      FieldEncoding.LENGTH_DELIMITED,
      PeripheralResponseList::class,
      "type.googleapis.com/PeripheralResponseList",
      Syntax.PROTO_3,
      null,
      "peripheral_proto.proto"
    ) {
      // The repeated size is the sum of each element's tag, length prefix and body. An empty list
      // adds nothing, so an empty list with no unknown fields measures 0 bytes.
      override fun encodedSize(value: PeripheralResponseList): Int {
        var size = value.unknownFields.size
        size += PeripheralResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.peripherals)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PeripheralResponseList) {
        PeripheralResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.peripherals)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first because the reverse writer prepends. They therefore end up
      // after the tag-1 records, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: PeripheralResponseList) {
        writer.writeBytes(value.unknownFields)
        PeripheralResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.peripherals)
      }

      override fun decode(reader: ProtoReader): PeripheralResponseList {
        // A mutable accumulator is used here; the constructor turns it into the stored immutable
        // copy.
        val peripherals = mutableListOf<PeripheralResponse>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> peripherals.add(PeripheralResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PeripheralResponseList(
          peripherals = peripherals,
          unknownFields = unknownFields
        )
      }

      // Every element is redacted by PeripheralResponse.ADAPTER, which redacts its timestamp and
      // clears its unknown fields. The list's own unknown fields are cleared too.
      override fun redact(value: PeripheralResponseList): PeripheralResponseList = value.copy(
        peripherals = value.peripherals.redactElements(PeripheralResponse.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
