/*
 * Lists the radio regions with their wire integers, from 0 to 8, and maps integers back to
 * constants through fromValue, which the ADAPTER calls when decoding; RadioRegionNone, at 0, is
 * the proto3 default.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class RadioRegion(
  override val value: Int,
) : WireEnum {
  RadioRegionNone(0),
  RadioRegionUnlocked(1),
  RadioRegionUSLegacy(2),
  RadioRegionEULegacy(3),
  RadioRegionUS(4),
  RadioRegionEU(5),
  RadioRegionAU(6),
  RadioRegionJP(7),
  RadioRegionIN(8),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RadioRegion> = object : EnumAdapter<RadioRegion>(
      RadioRegion::class,
      Syntax.PROTO_3,
      RadioRegionNone
    ) {
      override fun fromValue(`value`: Int): RadioRegion? = RadioRegion.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): RadioRegion? = when (value) {
      0 -> RadioRegionNone
      1 -> RadioRegionUnlocked
      2 -> RadioRegionUSLegacy
      3 -> RadioRegionEULegacy
      4 -> RadioRegionUS
      5 -> RadioRegionEU
      6 -> RadioRegionAU
      7 -> RadioRegionJP
      8 -> RadioRegionIN
      else -> null
    }
  }
}
