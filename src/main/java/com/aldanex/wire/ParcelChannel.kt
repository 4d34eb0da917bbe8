/*
 * Proto3 enum that maps the wire integers 0 to 7 to channel constants through the value each
 * constant carries. The companion ADAPTER reads an integer and looks it up via fromValue; any
 * integer outside 0 to 7 yields null, which the enum adapter turns into an
 * EnumConstantNotFoundException for the caller to handle.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public
enum class ParcelChannel(
  public override val `value`: Int,
) : WireEnum {
  ParcelChannelNone(0),
  ParcelChannelSatellite(1),
  ParcelChannelRadio(2),
  ParcelChannelMesh(3),
  ParcelChannelAuto(4),
  ParcelChannelBroadcast(5),
  ParcelChannelCellular(6),
  ParcelChannelEndUserDevice(7),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ParcelChannel> = object : EnumAdapter<ParcelChannel>(
      ParcelChannel::class, 
      Syntax.PROTO_3, 
      ParcelChannelNone
    ) {
      protected override fun fromValue(`value`: Int): ParcelChannel? = ParcelChannel.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ParcelChannel? = when (value) {
      0 -> ParcelChannelNone
      1 -> ParcelChannelSatellite
      2 -> ParcelChannelRadio
      3 -> ParcelChannelMesh
      4 -> ParcelChannelAuto
      5 -> ParcelChannelBroadcast
      6 -> ParcelChannelCellular
      7 -> ParcelChannelEndUserDevice
      else -> null
    }
  }
}
