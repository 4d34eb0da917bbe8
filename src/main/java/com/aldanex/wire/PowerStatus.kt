/*
 * Maps the wire integers 0, 1 and 2 to power states. fromValue returns null for any other integer.
 * ADAPTER uses PowerStatusNone (value 0) as the proto3 identity value.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class PowerStatus(
  override val value: Int,
) : WireEnum {
  PowerStatusNone(0),
  PowerStatusOn(1),
  PowerStatusDeepSleep(2);


  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PowerStatus> = object : EnumAdapter<PowerStatus>(
      PowerStatus::class,
      Syntax.PROTO_3,
      PowerStatusNone
    ) {
      override fun fromValue(value: Int) = PowerStatus.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): PowerStatus? = when (value) {
      0 -> PowerStatusNone
      1 -> PowerStatusOn
      2 -> PowerStatusDeepSleep
      else -> null
    }
  }
}
