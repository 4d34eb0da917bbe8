/*
 * Wraps one repeated field of DevicePlanResponse messages as a protobuf message, together with the
 * adapter that sizes, writes, reads and redacts it. The list sits under tag 1. Equality, hashing
 * and copy work on that list plus any unknown fields kept from decoding. Each element is sized,
 * encoded and decoded through DevicePlanResponse.ADAPTER, so the element format is defined in that
 * class.
 */
package com.aldanex.api.v1.wire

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

class DevicePlanResponseList(
  device_plans: List<DevicePlanResponse> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<DevicePlanResponseList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.api.v1.wire.DevicePlanResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "devicePlans",
    schemaIndex = 0,
  )
  /**
   * The caller's list goes through immutableCopyOf, labelled with the field name, so the message
   * does not hold the caller's mutable list directly.
   */
  val device_plans: List<DevicePlanResponse> = immutableCopyOf("device_plans", device_plans)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; Kotlin callers derive changed instances through copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(device_plans: List<DevicePlanResponse> = this.device_plans, unknownFields: UnknownFields = this.unknownFields): DevicePlanResponseList = DevicePlanResponseList(device_plans, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DevicePlanResponseList) return false
    if (unknownFields != other.unknownFields) return false
    if (device_plans != other.device_plans) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. A
   * message whose hash really comes out as 0 is recomputed on each call. Each step multiplies by
   * 37 before adding the next field's hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_plans.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty message prints as DevicePlanResponseList{}.
    if (device_plans.isNotEmpty()) result += """device_plans=$device_plans"""
    return result.joinToString(prefix = "DevicePlanResponseList{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DevicePlanResponseList> = object :
        ProtoAdapter<DevicePlanResponseList>(
      FieldEncoding.LENGTH_DELIMITED, 
      DevicePlanResponseList::class, 
      "type.googleapis.com/aldanex.api.v1.wire.DevicePlanResponseList", 
      Syntax.PROTO_3, 
      null, 
      "api/device.proto"
    ) {
      override fun encodedSize(`value`: DevicePlanResponseList): Int {
        var size = value.unknownFields.size
        // asRepeated writes one tagged entry per element, so an empty list adds nothing. This sum
        // must match what both encode methods write.
        size += DevicePlanResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.device_plans)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DevicePlanResponseList) {
        DevicePlanResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.device_plans)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run backwards. Unknown
      // fields are written first here and end up after the tag 1 entries, matching the forward
      // encoder's layout.
      override fun encode(writer: ReverseProtoWriter, `value`: DevicePlanResponseList) {
        writer.writeBytes(value.unknownFields)
        DevicePlanResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.device_plans)
      }

      override fun decode(reader: ProtoReader): DevicePlanResponseList {
        val device_plans = mutableListOf<DevicePlanResponse>()
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // nextTag returns -1 once the message's bytes are used up.
          if (tag == -1) break
          when (tag) {
            // Each occurrence of tag 1 appends one decoded element, so elements keep their wire
            // order even when entries are not adjacent.
            1 -> device_plans.add(DevicePlanResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields skipped by readUnknownField are returned here so that re-encoding keeps them.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return DevicePlanResponseList(
          device_plans = device_plans,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted by its own adapter, and retained unknown fields are dropped.
      override fun redact(`value`: DevicePlanResponseList): DevicePlanResponseList = value.copy(
        device_plans = value.device_plans.redactElements(DevicePlanResponse.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
