/*
 * Lists the forecast icon codes as a proto3 enum, each constant tied to the number it carries on
 * the wire, with an adapter and a lookup from number back to constant.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter

enum class ForecastIconDto(
  override val `value`: Int
) : WireEnum {
  /**
   * Value 0 is the proto3 default, and the adapter is given this constant as its identity.
   */
  Repeat(0),

  ClearDay(1),

  ClearNight(2),

  Rain(3),

  Snow(4),

  Sleet(5),

  Wind(6),

  Fog(7),

  Cloudy(8),

  PartlyCloudyDay(9),

  PartlyCloudyNight(10),

  Unknown(127),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ForecastIconDto> = object : EnumAdapter<ForecastIconDto>(
      ForecastIconDto::class,
      Syntax.PROTO_3,
      Repeat
    ) {
      protected override fun fromValue(`value`: Int) = ForecastIconDto.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ForecastIconDto? = when (value) {
      0 -> Repeat
      1 -> ClearDay
      2 -> ClearNight
      3 -> Rain
      4 -> Snow
      5 -> Sleet
      6 -> Wind
      7 -> Fog
      8 -> Cloudy
      9 -> PartlyCloudyDay
      10 -> PartlyCloudyNight
      127 -> Unknown
      else -> null
    }
  }
}
