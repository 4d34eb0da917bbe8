/*
 * Maps the proto3 enum ButtonFunction between its constants and wire numbers 0 to 4, with
 * ButtonFunctionNone at 0 as the default the EnumAdapter is built with.
 */
@file:Suppress("DEPRECATION")

package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.JvmStatic
import kotlin.Int
import kotlin.Suppress

public enum class ButtonFunction(
  override val `value`: Int,
) : WireEnum {
  ButtonFunctionNone(0),
  ButtonFunctionTracking(1),
  ButtonFunctionSat(2),
  ButtonFunctionSensor(3),
  ButtonFunctionPTT(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ButtonFunction> = object : EnumAdapter<ButtonFunction>(
      ButtonFunction::class, 
      PROTO_3, 
      ButtonFunction.ButtonFunctionNone
    ) {
      override fun fromValue(`value`: Int): ButtonFunction? = ButtonFunction.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ButtonFunction? = when (`value`) {
      0 -> ButtonFunctionNone
      1 -> ButtonFunctionTracking
      2 -> ButtonFunctionSat
      3 -> ButtonFunctionSensor
      4 -> ButtonFunctionPTT
      else -> null
    }
  }
}
