/*
 * Holds a device's identifiers and model as an immutable proto3 message and converts it to and
 * from the protobuf wire format through the companion ADAPTER. Each field defaults to its proto3
 * zero value (an empty string or ModelNone), and the adapter skips any field that holds it. A
 * default instance therefore encodes to nothing but its unknown fields. Bytes under tags the
 * decoder does not recognise are kept in unknownFields and written back on encode, so such data
 * round-trips unchanged.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.jvm.JvmField

/**
 * Instances never change; to alter a field, call copy, which also carries over unknownFields
 * unless it is given new ones.
 */
public class DeviceDto(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val imei: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val serial: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "userAccountId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val user_account_id: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.aldanex.wire.DeviceRecord${'$'}Model#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val model: DeviceRecord.Model = DeviceRecord.Model.ModelNone,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<DeviceDto, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared along with the four fields, so two messages decoded from inputs that
   * differ only in unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceDto) return false
    if (unknownFields != other.unknownFields) return false
    if (imei != other.imei) return false
    if (serial != other.serial) return false
    if (user_account_id != other.user_account_id) return false
    if (model != other.model) return false
    return true
  }

  /**
   * The hash is cached in the base-class field, with 0 meaning "not yet computed", so a message
   * whose hash really is 0 is recomputed on every call. unknownFields is folded in first, then the
   * fields in tag order, each step multiplying by 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + imei.hashCode()
      result = result * 37 + serial.hashCode()
      result = result * 37 + user_account_id.hashCode()
      result = result * 37 + model.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings go through sanitize so identifiers are not logged as they are. The model
    // enum is printed directly.
    result += """imei=${sanitize(imei)}"""
    result += """serial=${sanitize(serial)}"""
    result += """user_account_id=${sanitize(user_account_id)}"""
    result += """model=$model"""
    return result.joinToString(prefix = "DeviceDto{", separator = ", ", postfix = "}")
  }

  public fun copy(
    imei: String = this.imei,
    serial: String = this.serial,
    user_account_id: String = this.user_account_id,
    model: DeviceRecord.Model = this.model,
    unknownFields: UnknownFields = this.unknownFields,
  ): DeviceDto = DeviceDto(imei, serial, user_account_id, model, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceDto> = object : ProtoAdapter<DeviceDto>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceDto::class, 
      "type.googleapis.com/DeviceDto", 
      Syntax.PROTO_3, 
      null, 
      "device_proto.proto"
    ) {
      // This must agree byte for byte with encode, counting a field only when encode writes it.
      // For example, imei = "123" adds one key byte, one length byte and three data bytes, 5 in
      // all, while an empty imei adds nothing.
      override fun encodedSize(`value`: DeviceDto): Int {
        var size = value.unknownFields.size
        if (value.imei != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.imei)
        if (value.serial != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.serial)
        if (value.user_account_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_account_id)
        if (value.model != DeviceRecord.Model.ModelNone) size += DeviceRecord.Model.ADAPTER.encodedSizeWithTag(4, value.model)
        return size
      }

      // Fields are written in ascending tag order, and the unknown bytes are appended unchanged
      // after them.
      override fun encode(writer: ProtoWriter, `value`: DeviceDto) {
        if (value.imei != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.imei)
        if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.serial)
        if (value.user_account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_account_id)
        if (value.model != DeviceRecord.Model.ModelNone) DeviceRecord.Model.ADAPTER.encodeWithTag(writer, 4, value.model)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer back to front, so these steps run opposite to the
      // forward encode and yield the same byte sequence.
      override fun encode(writer: ReverseProtoWriter, `value`: DeviceDto) {
        writer.writeBytes(value.unknownFields)
        if (value.model != DeviceRecord.Model.ModelNone) DeviceRecord.Model.ADAPTER.encodeWithTag(writer, 4, value.model)
        if (value.user_account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_account_id)
        if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.serial)
        if (value.imei != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.imei)
      }

      // Decoding starts from the proto3 defaults so absent tags keep them. If a tag repeats, the
      // later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): DeviceDto {
        var imei: String = ""
        var serial: String = ""
        var user_account_id: String = ""
        var model: DeviceRecord.Model = DeviceRecord.Model.ModelNone
        val unknownFields = reader.beginMessage()
        var tag: Int = -1
        while (true) {
          tag = reader.nextTag()
          when (tag) {
            -1 -> break
            1 -> imei = ProtoAdapter.STRING.decode(reader)
            2 -> serial = ProtoAdapter.STRING.decode(reader)
            3 -> user_account_id = ProtoAdapter.STRING.decode(reader)
            // An enum number the Model adapter cannot map is not an error. It is stored in
            // unknownFields as a varint under tag 4, model keeps its prior value, and re-encoding
            // writes the number back.
            4 -> try {
              model = DeviceRecord.Model.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields takes the token from beginMessage and returns the bytes
        // collected by readUnknownField and addUnknownField.
        return DeviceDto(imei, serial, user_account_id, model, reader.endMessageAndGetUnknownFields(unknownFields))
      }

      // Returns a copy with unknownFields emptied and the other fields as they are.
      override fun redact(`value`: DeviceDto): DeviceDto = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
