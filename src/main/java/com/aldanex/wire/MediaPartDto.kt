/*
 * Models one numbered piece of audio content as a proto3 message: a codec, a byte payload and a
 * UINT32 index, all converted by the companion ADAPTER. Each field is written only when it differs
 * from its default (AudioCodecNone, empty bytes, zero). Index 0 therefore never appears on the
 * wire, and decode supplies it when the tag is missing. Unknown tags and unrecognised codec
 * numbers land in unknownFields and are written after the known fields, which preserves them
 * through a round trip.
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
 * Constructor parameters follow tag order 1 to 3, and copy passes its arguments by position in
 * that same order. A field added here must keep both in step.
 */
public class MediaPartDto(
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
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val index: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MediaPartDto, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MediaPartDto) return false
    if (unknownFields != other.unknownFields) return false
    if (audio_codec != other.audio_codec) return false
    if (content != other.content) return false
    if (index != other.index) return false
    return true
  }

  /**
   * Example with unknown-field hash h, codec hash c, content hash b and index 3:
   * ((h*37+c)*37+b)*37+3. The result is stored in super.hashCode, so later calls skip the work
   * unless the result was 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + audio_codec.hashCode()
      result = result * 37 + content.hashCode()
      result = result * 37 + index.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """audio_codec=$audio_codec"""
    result += """content=$content"""
    result += """index=$index"""
    return result.joinToString(prefix = "MediaPartDto{", separator = ", ", postfix = "}")
  }

  public fun copy(
    audio_codec: AudioCodec = this.audio_codec,
    content: ByteString = this.content,
    index: Int = this.index,
    unknownFields: ByteString = this.unknownFields,
  ): MediaPartDto = MediaPartDto(audio_codec, content, index, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MediaPartDto> = object : ProtoAdapter<MediaPartDto>(
      FieldEncoding.LENGTH_DELIMITED, 
      MediaPartDto::class, 
      "type.googleapis.com/MediaPartDto", 
      PROTO_3, 
      null, 
      "media_proto.proto"
    ) {
      // Must count exactly what encode writes. For example, index 3 with the other fields at their
      // defaults and no unknown bytes gives 2: one key byte for tag 3 and one varint byte.
      override fun encodedSize(`value`: MediaPartDto): Int {
        var size = value.unknownFields.size
        if (value.audio_codec != AudioCodec.AudioCodecNone) size +=
            AudioCodec.ADAPTER.encodedSizeWithTag(1, value.audio_codec)
        if (value.content != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(2,
            value.content)
        if (value.index != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.index)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MediaPartDto) {
        if (value.audio_codec != AudioCodec.AudioCodecNone) AudioCodec.ADAPTER.encodeWithTag(writer,
            1, value.audio_codec)
        if (value.content != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2,
            value.content)
        if (value.index != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.index)
        writer.writeBytes(value.unknownFields)
      }

      // Tags are written from 3 down to 1 after the unknown bytes because the reverse writer
      // prepends. The final bytes end up in ascending tag order.
      override fun encode(writer: ReverseProtoWriter, `value`: MediaPartDto) {
        writer.writeBytes(value.unknownFields)
        if (value.index != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.index)
        if (value.content != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2,
            value.content)
        if (value.audio_codec != AudioCodec.AudioCodecNone) AudioCodec.ADAPTER.encodeWithTag(writer,
            1, value.audio_codec)
      }

      override fun decode(reader: ProtoReader): MediaPartDto {
        var audio_codec: AudioCodec = AudioCodec.AudioCodecNone
        var content: ByteString = ByteString.EMPTY
        var index: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unrecognised codec number leaves the default codec in place and is stored as a
            // VARINT unknown field under tag 1. It is neither lost nor mistaken for a real codec.
            1 -> try {
              audio_codec = AudioCodec.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> content = ProtoAdapter.BYTES.decode(reader)
            // A repeated tag 3 overwrites the earlier value, so the last index read wins.
            3 -> index = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MediaPartDto(
          audio_codec = audio_codec,
          content = content,
          index = index,
          unknownFields = unknownFields
        )
      }

      // Redaction leaves the codec, payload and index intact and strips only the unknown bytes.
      override fun redact(`value`: MediaPartDto): MediaPartDto = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed id used when these messages go through Java serialization.
    private const val serialVersionUID: Long = 0L
  }
}
