/*
 * Three-state flag where 0 means no value and 1 and 2 mean true and false, so an unset flag stays
 * distinct from false; fromValue, which ADAPTER uses, maps any other number to null.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter
import kotlin.jvm.JvmField

public enum class OptionalBool(
  override val `value`: Int,
) : WireEnum {
  /**
   * Identity value, so MotionVitals leaves a flag at this value off the wire.
   */
  OptionalBoolNone(0),
  OptionalBoolTrue(1),
  OptionalBoolFalse(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OptionalBool> = object : EnumAdapter<OptionalBool>(
      OptionalBool::class, 
      Syntax.PROTO_3, 
      OptionalBool.OptionalBoolNone
    ) {
      protected override fun fromValue(`value`: Int): OptionalBool? = OptionalBool.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): OptionalBool? = when (value) {
      0 -> OptionalBool.OptionalBoolNone
      1 -> OptionalBool.OptionalBoolTrue
      2 -> OptionalBool.OptionalBoolFalse
      else -> null
    }
  }
}
