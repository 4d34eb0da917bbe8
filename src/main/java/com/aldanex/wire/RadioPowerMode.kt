/*
 * Lists the radio power modes with their wire integers, and maps integers back to constants
 * through fromValue, which the ADAPTER uses when decoding; RadioPowerModeNone is the proto3
 * default.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class RadioPowerMode(
  override val value: Int,
) : WireEnum {
  RadioPowerModeNone(0),
  RadioPowerModeLow(1),
  RadioPowerModeMedium(2),
  RadioPowerModeHigh(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RadioPowerMode> = object : EnumAdapter<RadioPowerMode>(
      RadioPowerMode::class,
      Syntax.PROTO_3,
      RadioPowerModeNone
    ) {
      override fun fromValue(`value`: Int): RadioPowerMode? = RadioPowerMode.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): RadioPowerMode? = when (value) {
      0 -> RadioPowerModeNone
      1 -> RadioPowerModeLow
      2 -> RadioPowerModeMedium
      3 -> RadioPowerModeHigh
      else -> null
    }
  }
}
