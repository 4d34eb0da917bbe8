/*
 * Maps the SOS event numbers 0, 1 and 2 to enum constants for proto3 fields. Any other number
 * makes fromValue return null, and the adapter reports that number as an unknown constant to the
 * message decoder.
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

public enum class SosEventType(
  override val `value`: Int,
) : WireEnum {
  SosEventTypeNone(0),
  SosEventTypeAlarm(1),
  SosEventTypeCancel(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SosEventType> = object : EnumAdapter<SosEventType>(
      SosEventType::class, 
      PROTO_3, 
      SosEventType.SosEventTypeNone
    ) {
      override fun fromValue(`value`: Int): SosEventType? = SosEventType.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): SosEventType? = when (`value`) {
      0 -> SosEventTypeNone
      1 -> SosEventTypeAlarm
      2 -> SosEventTypeCancel
      else -> null
    }
  }
}
