/*
 * Proto3 enum that maps the wire integers 0 to 4 to error-code constants. The companion ADAPTER
 * decodes an integer through fromValue, which returns null for any other number, such as 5; the
 * enum adapter then reports that as an EnumConstantNotFoundException instead of returning a
 * constant.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public
enum class ParcelErrorCode(
  public override val `value`: Int,
) : WireEnum {
  ParcelErrorCodeNone(0),
  ParcelErrorCodeBackhaulTimeout(1),
  ParcelErrorCodeTimeout(2),
  ParcelErrorCodeDisabled(3),
  ParcelErrorCodeNoMemory(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ParcelErrorCode> = object : EnumAdapter<ParcelErrorCode>(
      ParcelErrorCode::class, 
      Syntax.PROTO_3, 
      ParcelErrorCodeNone
    ) {
      protected override fun fromValue(`value`: Int): ParcelErrorCode? =
          ParcelErrorCode.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ParcelErrorCode? = when (value) {
      0 -> ParcelErrorCodeNone
      1 -> ParcelErrorCodeBackhaulTimeout
      2 -> ParcelErrorCodeTimeout
      3 -> ParcelErrorCodeDisabled
      4 -> ParcelErrorCodeNoMemory
      else -> null
    }
  }
}
