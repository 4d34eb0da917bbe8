/*
 * Maps radio bandwidth settings to the proto3 wire integers 0 through 10. ADAPTER turns wire
 * numbers back into constants through the same table as fromValue, with RadioBandwidthNone as its
 * default constant.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class RadioBandwidth(
  override val `value`: Int,
) : WireEnum {
  /**
   * Zero is the proto3 default value, which is why this constant is also handed to the adapter.
   */
  RadioBandwidthNone(0),
  RadioBandwidth007KHz(1),
  RadioBandwidth010KHz(2),
  RadioBandwidth015KHz(3),
  RadioBandwidth020KHz(4),
  RadioBandwidth031KHz(5),
  RadioBandwidth041KHz(6),
  RadioBandwidth062KHz(7),
  RadioBandwidth125KHz(8),
  RadioBandwidth250KHz(9),
  RadioBandwidth500KHz(10),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RadioBandwidth> = object :
        EnumAdapter<RadioBandwidth>(RadioBandwidth::class, Syntax.PROTO_3, RadioBandwidthNone) {
      override fun fromValue(`value`: Int): RadioBandwidth? = RadioBandwidth.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): RadioBandwidth? = when (value) {
      0 -> RadioBandwidthNone
      1 -> RadioBandwidth007KHz
      2 -> RadioBandwidth010KHz
      3 -> RadioBandwidth015KHz
      4 -> RadioBandwidth020KHz
      5 -> RadioBandwidth031KHz
      6 -> RadioBandwidth041KHz
      7 -> RadioBandwidth062KHz
      8 -> RadioBandwidth125KHz
      9 -> RadioBandwidth250KHz
      10 -> RadioBandwidth500KHz
      else -> null
    }
  }
}
