/*
 * Holds a proto3 request made of an entity id string and an optional StyleSettings, with the Wire
 * ProtoAdapter that sizes, encodes, decodes and redacts it. Encoding leaves out the id when it is
 * the empty string and the settings when null, so default values never reach the wire, and decode
 * rebuilds those same defaults when a tag is absent. Bytes under unrecognized tags are kept as
 * unknownFields and written back after the known fields, so a decode-then-encode round trip keeps
 * them. The hash is cached in the Message superclass and computed at most once per non-zero
 * result.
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

class UpdateStyleSettingsRequest(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "entityId",
    schemaIndex = 0
  )
  val entity_id: String = "",
  @WireField(
    tag = 2,
    adapter = "com.aldanex.wire.StyleSettings#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "styleSettings",
    schemaIndex = 1
  )
  val style_settings: StyleSettings? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<UpdateStyleSettingsRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws AssertionError, so instances are changed through copy instead of a builder.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The second parameter is named settings but fills style_settings; redact passes it by that
   * name, so renaming it means changing both places.
   */
  fun copy(entity_id: String = this.entity_id, settings: StyleSettings? = this.style_settings,
      unknownFields: UnknownFields = this.unknownFields): UpdateStyleSettingsRequest =
      UpdateStyleSettingsRequest(entity_id, settings, unknownFields)

  /**
   * Unknown fields take part in equality, so two requests with the same id and settings but
   * different preserved bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateStyleSettingsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (entity_id != other.entity_id) return false
    if (style_settings != other.style_settings) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet, so a message whose combined
    // hash is exactly 0 is recomputed on each call, with the same outcome.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With unknownFields hash u, id hash e and no settings, the result is (u * 37 + e) * 37 + 0.
      result = result * 37 + entity_id.hashCode()
      result = result * 37 + (style_settings?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The id goes through sanitize, while style_settings relies on its own toString.
    result += """entity_id=${sanitize(entity_id)}"""
    // The id is printed even when empty, but a null style_settings is left out of the string, and
    // unknown fields never appear.
    if (style_settings != null) result += """style_settings=$style_settings"""
    return result.joinToString(prefix = "UpdateStyleSettingsRequest{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateStyleSettingsRequest> = object :
        ProtoAdapter<UpdateStyleSettingsRequest>(
        FieldEncoding.LENGTH_DELIMITED,
        UpdateStyleSettingsRequest::class,
        "type.googleapis.com/UpdateStyleSettingsRequest",
        Syntax.PROTO_3,
        null,
        "style_proto.proto"
      ) {
      // Must apply the same empty-string and null checks as encode, or the size reported for this
      // message would not match the bytes actually written.
      override fun encodedSize(`value`: UpdateStyleSettingsRequest): Int {
        var size = value.unknownFields.size
        if (value.entity_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.entity_id)
        if (value.style_settings != null) size +=
            StyleSettings.ADAPTER.encodedSizeWithTag(2, value.style_settings)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UpdateStyleSettingsRequest) {
        if (value.entity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.entity_id)
        if (value.style_settings != null) StyleSettings.ADAPTER.encodeWithTag(writer, 2,
            value.style_settings)
        // Preserved unknown bytes go after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes the fields in reverse order.
      override fun encode(writer: ReverseProtoWriter, `value`: UpdateStyleSettingsRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.style_settings != null) StyleSettings.ADAPTER.encodeWithTag(writer, 2,
            value.style_settings)
        if (value.entity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.entity_id)
      }

      override fun decode(reader: ProtoReader): UpdateStyleSettingsRequest {
        var entity_id: String = ""
        var style_settings: StyleSettings? = null
        // The token must be handed back to endMessageAndGetUnknownFields once nextTag reports -1
        // at the end of the message.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            // If tag 1 appears more than once, the last value read wins.
            1 -> entity_id = ProtoAdapter.STRING.decode(reader)
            // A repeated tag 2 replaces the earlier settings instead of merging with them.
            2 -> style_settings = StyleSettings.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateStyleSettingsRequest(
          entity_id = entity_id,
          style_settings = style_settings,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Keeps entity_id as is, runs any settings through StyleSettings' own redact and drops all
      // unknown fields.
      override fun redact(`value`: UpdateStyleSettingsRequest): UpdateStyleSettingsRequest =
          value.copy(
        settings = value.style_settings?.let(StyleSettings.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
