/*
 * Maps nine team roles to wire integers 0 through 8, with ROLE_UNKNOWN as the proto3 default 0.
 * ADAPTER resolves integers through fromValue.
 */
package com.aldanex.tak

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import com.squareup.wire.ProtoAdapter

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class TakRole(
  override val `value`: Int,
) : WireEnum {
  ROLE_UNKNOWN(0),
  TeamMember(1),
  TeamLead(2),
  HQ(3),
  Sniper(4),
  Medic(5),
  ForwardObserver(6),
  RTO(7),
  K9(8),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TakRole> = object : EnumAdapter<TakRole>(
      TakRole::class, 
      Syntax.PROTO_3, 
      TakRole.ROLE_UNKNOWN
    ) {
      override fun fromValue(`value`: Int): TakRole? = TakRole.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): TakRole? = when (value) {
      0 -> ROLE_UNKNOWN
      1 -> TeamMember
      2 -> TeamLead
      3 -> HQ
      4 -> Sniper
      5 -> Medic
      6 -> ForwardObserver
      7 -> RTO
      8 -> K9
      else -> null
    }
  }
}
