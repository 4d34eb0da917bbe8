/*
 * Holds an audio codec and a raw content payload as a proto3 message, with the companion ADAPTER
 * converting it to and from the wire format. Fields equal to their defaults (AudioCodecNone and
 * empty bytes) are skipped alike by encodedSize and both encode methods, and decode restores them
 * when absent. A codec number this side does not recognise is not lost. Decode stores it in
 * unknownFields, and both encoders write it back out.
 */
@file:Suppress("DEPRECATION")

package com.aldanex.wire

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.Suppress
import okio.ByteString

/**
 * audio_codec keeps its underscore in Kotlin, while jsonName supplies the camel-case JSON key.
 * content is compared by value, so any non-empty ByteString is encoded.
 */
public class MediaDto(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.AudioCodec#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "audioCodec",
    schemaIndex = 0,
  )
  public val audio_codec: AudioCodec = AudioCodec.AudioCodecNone,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val content: ByteString = ByteString.EMPTY,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MediaDto, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MediaDto) return false
    if (unknownFields != other.unknownFields) return false
    if (audio_codec != other.audio_codec) return false
    if (content != other.content) return false
    return true
  }

  /**
   * The cached hash combines unknownFields, codec and content with the multiplier 37. A zero in
   * the cache means not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + audio_codec.hashCode()
      result = result * 37 + content.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """audio_codec=$audio_codec"""
    result += """content=$content"""
    return result.joinToString(prefix = "MediaDto{", separator = ", ", postfix = "}")
  }

  public fun copy(
    audio_codec: AudioCodec = this.audio_codec,
    content: ByteString = this.content,
    unknownFields: ByteString = this.unknownFields,
  ): MediaDto = MediaDto(audio_codec, content, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MediaDto> = object : ProtoAdapter<MediaDto>(
      FieldEncoding.LENGTH_DELIMITED, 
      MediaDto::class, 
      "type.googleapis.com/MediaDto", 
      PROTO_3, 
      null, 
      "media_proto.proto"
    ) {
      override fun encodedSize(`value`: MediaDto): Int {
        var size = value.unknownFields.size
        if (value.audio_codec != AudioCodec.AudioCodecNone) size +=
            AudioCodec.ADAPTER.encodedSizeWithTag(1, value.audio_codec)
        // A BYTES field costs the tag key, a varint length and the payload. For example, 200
        // content bytes cost 1 + 2 + 200 = 203.
        if (value.content != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(2,
            value.content)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MediaDto) {
        if (value.audio_codec != AudioCodec.AudioCodecNone) AudioCodec.ADAPTER.encodeWithTag(writer,
            1, value.audio_codec)
        if (value.content != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2,
            value.content)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end. Writing the unknown bytes, then tag 2,
      // then tag 1 therefore yields the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: MediaDto) {
        writer.writeBytes(value.unknownFields)
        if (value.content != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2,
            value.content)
        if (value.audio_codec != AudioCodec.AudioCodecNone) AudioCodec.ADAPTER.encodeWithTag(writer,
            1, value.audio_codec)
      }

      override fun decode(reader: ProtoReader): MediaDto {
        var audio_codec: AudioCodec = AudioCodec.AudioCodecNone
        var content: ByteString = ByteString.EMPTY
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An out-of-range codec number throws EnumConstantNotFoundException. Catching it keeps
            // audio_codec at AudioCodecNone and records the number as a VARINT unknown field under
            // tag 1, so re-encoding writes it back after the known fields.
            1 -> try {
              audio_codec = AudioCodec.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> content = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MediaDto(
          audio_codec = audio_codec,
          content = content,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared. The codec and content, including the payload bytes, are
      // kept as they are.
      override fun redact(`value`: MediaDto): MediaDto = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
