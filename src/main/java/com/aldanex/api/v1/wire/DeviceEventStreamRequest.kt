/*
 * Defines a proto3 message with no declared fields, together with its Wire adapter. Decoding reads
 * every tag as unknown and keeps the raw bytes, and both encoders write those bytes back
 * unchanged, so data from fields this code does not declare passes through intact. Equality and
 * hash depend only on those bytes.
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

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

class DeviceEventStreamRequest(
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<DeviceEventStreamRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(unknownFields: UnknownFields = this.unknownFields): DeviceEventStreamRequest =
      DeviceEventStreamRequest(unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceEventStreamRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Computed on each call rather than cached, and based on the same bytes that equals compares, so
   * the two stay consistent.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Unknown bytes are left out, so every instance prints the same text whatever it carries.
   */
  override fun toString(): String = "DeviceEventStreamRequest{}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceEventStreamRequest> = object :
        ProtoAdapter<DeviceEventStreamRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      DeviceEventStreamRequest::class,
      "type.googleapis.com/aldanex.api.v1.wire.DeviceEventStreamRequest",
      Syntax.PROTO_3,
      null,
      "api/device.proto"
    ) {
      override fun encodedSize(value: DeviceEventStreamRequest): Int {
        // The size is only the unknown bytes' length, so an empty instance encodes to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: DeviceEventStreamRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: DeviceEventStreamRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DeviceEventStreamRequest {
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          // Every tag falls to the else branch, so any field present is kept as unknown bytes
          // rather than dropped.
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return DeviceEventStreamRequest(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown bytes leaves an instance equal to one built with no arguments.
      override fun redact(value: DeviceEventStreamRequest): DeviceEventStreamRequest = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
