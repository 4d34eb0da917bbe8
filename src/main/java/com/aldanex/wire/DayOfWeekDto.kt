/*
 * Lists the days of the week with fixed proto3 wire numbers, from Monday as 1 through Sunday as 7.
 * The ADAPTER looks up each number through fromValue.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class DayOfWeekDto(
  override val `value`: Int,
) : WireEnum {
  /**
   * None holds 0, the value proto3 gives an unset enum field, and the adapter below receives it as
   * the default.
   */
  None(0),
  Monday(1),
  Tuesday(2),
  Wednesday(3),
  Thursday(4),
  Friday(5),
  Saturday(6),
  Sunday(7),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DayOfWeekDto> = object : EnumAdapter<DayOfWeekDto>(
      DayOfWeekDto::class, 
      Syntax.PROTO_3, 
      DayOfWeekDto.None
    ) {
      override fun fromValue(`value`: Int): DayOfWeekDto? = DayOfWeekDto.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): DayOfWeekDto? = when (value) {
      0 -> DayOfWeekDto.None
      1 -> DayOfWeekDto.Monday
      2 -> DayOfWeekDto.Tuesday
      3 -> DayOfWeekDto.Wednesday
      4 -> DayOfWeekDto.Thursday
      5 -> DayOfWeekDto.Friday
      6 -> DayOfWeekDto.Saturday
      7 -> DayOfWeekDto.Sunday
      else -> null
    }
  }
}
