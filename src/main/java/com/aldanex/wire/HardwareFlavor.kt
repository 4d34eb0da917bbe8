/*
 * Maps seven hardware flavor names to the wire integers 0 to 6. The companion ADAPTER converts
 * integers back to constants through fromValue.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class HardwareFlavor(
  override val value: Int
) : WireEnum {
  HardwareFlavorBase(0),
  HardwareFlavorRadio(1),
  HardwareFlavorRC2(2),
  HardwareFlavorRC3(3),
  HardwareFlavorPC01(4),
  HardwareFlavorPC02(5),
  HardwareFlavorPC04(6),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HardwareFlavor> = object : EnumAdapter<HardwareFlavor>(
      HardwareFlavor::class,
      Syntax.PROTO_3, HardwareFlavorBase) {
      override fun fromValue(value: Int): HardwareFlavor? = HardwareFlavor.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): HardwareFlavor? = when (value) {
      0 -> HardwareFlavorBase
      1 -> HardwareFlavorRadio
      2 -> HardwareFlavorRC2
      3 -> HardwareFlavorRC3
      4 -> HardwareFlavorPC01
      5 -> HardwareFlavorPC02
      6 -> HardwareFlavorPC04
      else -> null
    }
  }
}
