/*
 * Wraps a repeated list of DeviceSettingsRequest messages under tag 1, and keeps unrecognized tags
 * beside it as unknown-field bytes. The constructor stores a read-only copy of the list it
 * receives, so later changes to the caller's list or to decode's working list do not reach the
 * message. ADAPTER sizes and writes the list through the element adapter's repeated form, decodes
 * by appending one element per tag-1 record, and redacts each element in turn. equals and hashCode
 * use the list and the unknown bytes, and the hash is cached after its first computation.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields

import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

public class DeviceSettingsRequestList(
  requests: List<DeviceSettingsRequest> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<DeviceSettingsRequestList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.DeviceSettingsRequest#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * This copy is what makes the exposed list read-only, whatever list type the caller passes in.
   */
  public val requests: List<DeviceSettingsRequest> = immutableCopyOf("requests", requests)

  @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build;" +
      " see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The chosen list passes back through the constructor, which copies it again.
   */
  public fun copy(requests: List<DeviceSettingsRequest> = this.requests,
      unknownFields: UnknownFields = this.unknownFields): DeviceSettingsRequestList =
      DeviceSettingsRequestList(requests, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceSettingsRequestList) return false
    if (unknownFields != other.unknownFields) return false
    // List equality compares elements in order, so the same requests in a different order make the
    // lists unequal.
    if (requests != other.requests) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The list hash combines element hashes, and each element caches its own hash.
      result = result * 37 + requests.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as DeviceSettingsRequestList{}.
    if (requests.isNotEmpty()) result += """requests=$requests"""
    return result.joinToString(prefix = "DeviceSettingsRequestList{", separator = ", ",
        postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceSettingsRequestList> = object :
        ProtoAdapter<DeviceSettingsRequestList>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceSettingsRequestList::class, 
      "type.googleapis.com/DeviceSettingsRequestList", 
      Syntax.PROTO_3, 
      null, 
      "device_proto.proto"
    ) {
      public override fun encodedSize(`value`: DeviceSettingsRequestList): Int {
        var size = value.unknownFields.size
        // Message elements are not packed, so each element gets its own tag 1 and length prefix,
        // and an empty list adds 0.
        size += DeviceSettingsRequest.ADAPTER.asRepeated().encodedSizeWithTag(1, value.requests)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DeviceSettingsRequestList): Unit {
        DeviceSettingsRequest.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.requests)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: DeviceSettingsRequestList):
          Unit {
        // Unknown bytes come first here because the reverse writer places them last in the output,
        // matching the forward encode.
        writer.writeBytes(value.unknownFields)
        DeviceSettingsRequest.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.requests)
      }

      public override fun decode(reader: ProtoReader): DeviceSettingsRequestList {
        // Each tag-1 record appends one element in wire order, and the constructor then copies
        // this mutable list.
        val requests = mutableListOf<DeviceSettingsRequest>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> requests.add(DeviceSettingsRequest.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceSettingsRequestList(
          requests = requests,
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: DeviceSettingsRequestList): DeviceSettingsRequestList =
          value.copy(requests = value.requests.redactElements(DeviceSettingsRequest.ADAPTER),
          unknownFields = UnknownFields.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
