/*
 * Maps fifteen named colors to wire integers 0 through 14, with COLOR_UNKNOWN as 0, the proto3
 * default. ADAPTER hands integer lookup to fromValue, which returns null for any integer without a
 * constant.
 */
package com.aldanex.tak

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import com.squareup.wire.ProtoAdapter

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class TakColor(
  override val `value`: Int,
) : WireEnum {
  COLOR_UNKNOWN(0),
  White(1),
  Yellow(2),
  Orange(3),
  Magenta(4),
  Red(5),
  Maroon(6),
  Purple(7),
  DarkBlue(8),
  Blue(9),
  Cyan(10),
  Teal(11),
  Green(12),
  DarkGreen(13),
  Brown(14),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TakColor> = object : EnumAdapter<TakColor>(
      TakColor::class, 
      Syntax.PROTO_3, 
      TakColor.COLOR_UNKNOWN
    ) {
      override fun fromValue(`value`: Int): TakColor? = TakColor.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): TakColor? = when (value) {
      0 -> COLOR_UNKNOWN
      1 -> White
      2 -> Yellow
      3 -> Orange
      4 -> Magenta
      5 -> Red
      6 -> Maroon
      7 -> Purple
      8 -> DarkBlue
      9 -> Blue
      10 -> Cyan
      11 -> Teal
      12 -> Green
      13 -> DarkGreen
      14 -> Brown
      else -> null
    }
  }
}
