/*
 * Holds a device summary as an immutable proto3 message: two optional sub-messages, a serial
 * string, a deprecated user sub-message and two user id strings, plus any tags it does not
 * recognise, kept as raw bytes. The companion ADAPTER does all wire work. Its size and encode
 * methods skip every field still at its default (null or empty string), decode rebuilds an
 * instance from tagged fields, and redact rebuilds one without unknown bytes. equals and hashCode
 * cover the same six fields plus the unknown bytes, and the hash is cached in the base class,
 * which works because every field is a val.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields

import com.squareup.wire.FieldEncoding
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

/**
 * Tags 1 to 6 and the proto3 defaults decide what reaches the wire: with OMIT_IDENTITY a field
 * left at null or "" is not written, so it decodes back to that same default.
 */
class DeviceSummaryResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.DeviceStatusResponse#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val status: DeviceStatusResponse? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.DeviceSettingsResponse#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val settings: DeviceSettingsResponse? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val serial: String = "",
  @Deprecated(
    message = "user is deprecated",
  )
  @field:WireField(
    tag = 4,
    adapter = "com.aldanex.wire.UserResponse#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val user: UserResponse? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "userId",
    schemaIndex = 4,
  )
  val user_id: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "userIdentityId",
    schemaIndex = 5,
  )
  val user_identity_id: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<DeviceSummaryResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and the hidden deprecation keeps Kotlin callers from seeing it, so instances
   * change only through copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each parameter defaults to the current value, so copy(serial = "A1") changes only the serial
   * and keeps every other field and the unknown bytes.
   */
  fun copy(
    status: DeviceStatusResponse? = this.status,
    settings: DeviceSettingsResponse? = this.settings,
    serial: String = this.serial,
    user: UserResponse? = this.user,
    user_id: String = this.user_id,
    user_identity_id: String = this.user_identity_id,
    unknownFields: UnknownFields = this.unknownFields
  ): DeviceSummaryResponse = DeviceSummaryResponse(status, settings, serial, user, user_id, user_identity_id, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceSummaryResponse) return false
    // Unknown bytes take part in equality, so two messages with equal known fields but different
    // unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (settings != other.settings) return false
    if (serial != other.serial) return false
    if (user != other.user) return false
    if (user_id != other.user_id) return false
    if (user_identity_id != other.user_identity_id) return false
    return true
  }

  override fun hashCode(): Int {
    // A stored value of 0 means not yet computed, so the fold below runs once and later calls
    // return the cache; a fold that happens to end at 0 is simply recomputed each time, and null
    // sub-messages add 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (settings?.hashCode() ?: 0)
      result = result * 37 + serial.hashCode()
      result = result * 37 + (user?.hashCode() ?: 0)
      result = result * 37 + user_id.hashCode()
      result = result * 37 + user_identity_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null sub-messages are left out, but the three strings always appear, passed through
   * sanitize, even when empty.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (settings != null) result += """settings=$settings"""
    result += """serial=${sanitize(serial)}"""
    if (user != null) result += """user=$user"""
    result += """user_id=${sanitize(user_id)}"""
    result += """user_identity_id=${sanitize(user_identity_id)}"""
    // A message with only default values still prints three entries, one per string, because only
    // the sub-messages are conditional.
    return result.joinToString(prefix = "DeviceSummaryResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * JvmField exposes the adapter as a static field, so Java code reaches it the same way Kotlin
     * does.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceSummaryResponse> = object : ProtoAdapter<DeviceSummaryResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceSummaryResponse::class, 
      "type.googleapis.com/DeviceSummaryResponse", 
      Syntax.PROTO_3, 
      null, 
      "device_proto.proto"
    ) {
      override fun encodedSize(value: DeviceSummaryResponse): Int {
        // Starts from the length of the unknown bytes and adds key plus payload for each
        // non-default field; it must match what encode writes, because a parent writing this
        // message as a nested field uses this size as its length prefix.
        var size = value.unknownFields.size
        if (value.status != null) size += DeviceStatusResponse.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.settings != null) size += DeviceSettingsResponse.ADAPTER.encodedSizeWithTag(2, value.settings)
        if (value.serial != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.serial)
        if (value.user != null) size += UserResponse.ADAPTER.encodedSizeWithTag(4, value.user)
        if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.user_id)
        if (value.user_identity_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.user_identity_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DeviceSummaryResponse) {
        if (value.status != null) DeviceStatusResponse.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.settings != null) DeviceSettingsResponse.ADAPTER.encodeWithTag(writer, 2, value.settings)
        if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.serial)
        if (value.user != null) UserResponse.ADAPTER.encodeWithTag(writer, 4, value.user)
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.user_id)
        if (value.user_identity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.user_identity_id)
        // Unrecognised tags are appended after the known fields, so a decode and re-encode keeps
        // them.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer emits fields from last to first.
      override fun encode(writer: ReverseProtoWriter, value: DeviceSummaryResponse) {
        // Writing the unknown bytes first here puts them last in the output, the same place the
        // forward encoder puts them.
        writer.writeBytes(value.unknownFields)
        if (value.user_identity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.user_identity_id)
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.user_id)
        if (value.user != null) UserResponse.ADAPTER.encodeWithTag(writer, 4, value.user)
        if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.serial)
        if (value.settings != null) DeviceSettingsResponse.ADAPTER.encodeWithTag(writer, 2, value.settings)
        if (value.status != null) DeviceStatusResponse.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): DeviceSummaryResponse {
        var status: DeviceStatusResponse? = null
        var settings: DeviceSettingsResponse? = null
        var serial: String = ""
        var user: UserResponse? = null
        var user_id: String = ""
        var user_identity_id: String = ""
        // The token marks this message's bounds: nextTag returns -1 at its end, and
        // readUnknownField keeps each skipped tag so that endMessageAndGetUnknownFields can return
        // it.
        val token = reader.beginMessage()
        while (true) {
          // When a tag repeats, the later value replaces the earlier one, so two tag-3 strings
          // leave serial set to the second.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> status = DeviceStatusResponse.ADAPTER.decode(reader)
            2 -> settings = DeviceSettingsResponse.ADAPTER.decode(reader)
            3 -> serial = ProtoAdapter.STRING.decode(reader)
            4 -> user = UserResponse.ADAPTER.decode(reader)
            5 -> user_id = ProtoAdapter.STRING.decode(reader)
            6 -> user_identity_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Tags that never appeared leave their locals at null or "", the same defaults the
        // constructor uses.
        return DeviceSummaryResponse(
          status = status,
          settings = settings,
          serial = serial,
          user = user,
          user_id = user_id,
          user_identity_id = user_identity_id,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Strings are kept as they are; each present sub-message goes through its own adapter's
      // redact, and the unknown bytes are dropped.
      override fun redact(value: DeviceSummaryResponse): DeviceSummaryResponse = value.copy(
        status = value.status?.let(DeviceStatusResponse.ADAPTER::redact),
        settings = value.settings?.let(DeviceSettingsResponse.ADAPTER::redact),
        user = value.user?.let(UserResponse.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
