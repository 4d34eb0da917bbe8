/*
 * Defines three routing strategies with their protobuf integer values, plus an adapter that reads
 * and writes them and treats Default (0) as the identity value.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class SatelliteRoutingStrategy(
  override val `value`: Int,
) : WireEnum {
  Default(0),
  Full(1),
  Minimal(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SatelliteRoutingStrategy> = object :
        EnumAdapter<SatelliteRoutingStrategy>(SatelliteRoutingStrategy::class, PROTO_3, Default) {
      override fun fromValue(`value`: Int): SatelliteRoutingStrategy? = SatelliteRoutingStrategy.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): SatelliteRoutingStrategy? = when (value) {
      0 -> Default
      1 -> Full
      2 -> Minimal
      else -> null
    }
  }
}
