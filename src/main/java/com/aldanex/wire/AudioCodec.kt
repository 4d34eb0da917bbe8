/*
 * Lists the audio codecs as proto3 enum constants numbered 0 to 6. AudioCodecNone, number 0, is
 * given to the adapter as the identity value for proto3 defaults.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter

enum class AudioCodec(
  override val value: Int,
) : WireEnum {
  AudioCodecNone(0),
  AudioCodecTwo700C(1),
  AudioCodecTwo1300(2),
  AudioCodecTwo2400(3),
  AudioCodecTwo3200(4),
  AudioCodecOpus(5),
  AudioCodecOpusCustom(6),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AudioCodec> = object : EnumAdapter<AudioCodec>(AudioCodec::class,
        Syntax.PROTO_3, AudioCodecNone) {
      override fun fromValue(value: Int) = AudioCodec.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): AudioCodec? = when (value) {
      0 -> AudioCodecNone
      1 -> AudioCodecTwo700C
      2 -> AudioCodecTwo1300
      3 -> AudioCodecTwo2400
      4 -> AudioCodecTwo3200
      5 -> AudioCodecOpus
      6 -> AudioCodecOpusCustom
      else -> null
    }
  }
}
