/*
 * Lists the spread factors with their wire integers and maps integers back to constants through
 * fromValue, which the ADAPTER uses when decoding; RadioSpreadFactorNone, at 0, is the default
 * that RadioDataRateParameters leaves out when encoding.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class RadioSpreadFactor(
  override val value: Int,
) : WireEnum {
  /**
   * Wire numbers follow position, not the digits in each name: RadioSpreadFactor05 is sent as 1
   * and RadioSpreadFactor12 as 8.
   */
  RadioSpreadFactorNone(0),
  RadioSpreadFactor05(1),
  RadioSpreadFactor06(2),
  RadioSpreadFactor07(3),
  RadioSpreadFactor08(4),
  RadioSpreadFactor09(5),
  RadioSpreadFactor10(6),
  RadioSpreadFactor11(7),
  RadioSpreadFactor12(8),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RadioSpreadFactor> = object : EnumAdapter<RadioSpreadFactor>(
      RadioSpreadFactor::class,
      Syntax.PROTO_3,
      RadioSpreadFactorNone
    ) {
      override fun fromValue(`value`: Int): RadioSpreadFactor? = RadioSpreadFactor.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): RadioSpreadFactor? = when (value) {
      0 -> RadioSpreadFactorNone
      1 -> RadioSpreadFactor05
      2 -> RadioSpreadFactor06
      3 -> RadioSpreadFactor07
      4 -> RadioSpreadFactor08
      5 -> RadioSpreadFactor09
      6 -> RadioSpreadFactor10
      7 -> RadioSpreadFactor11
      8 -> RadioSpreadFactor12
      else -> null
    }
  }
}
