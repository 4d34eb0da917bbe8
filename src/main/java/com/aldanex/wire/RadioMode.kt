/*
 * Lists the radio modes with the integer each one carries on the wire, and maps integers back to
 * constants through fromValue, which the ADAPTER calls when decoding.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class RadioMode(
  override val value: Int,
) : WireEnum {
  RadioModeNone(0),
  RadioModeDisabled(1),
  RadioModeEnabled(2),
  RadioModeStealth(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RadioMode> = object : EnumAdapter<RadioMode>(
      RadioMode::class,
      Syntax.PROTO_3,
      RadioModeNone
    ) {
      // Integers outside 0 to 3 return null, which the enum adapter reports as an unknown constant
      // rather than a value.
      override fun fromValue(`value`: Int): RadioMode? = RadioMode.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): RadioMode? = when (value) {
      0 -> RadioModeNone
      1 -> RadioModeDisabled
      2 -> RadioModeEnabled
      3 -> RadioModeStealth
      else -> null
    }
  }
}
