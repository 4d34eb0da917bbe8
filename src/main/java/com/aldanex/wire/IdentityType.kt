/*
 * Maps four identity kinds to the proto3 integers 0 to 3 and back again, and ADAPTER decodes
 * through fromValue with User as the default value.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter

enum class IdentityType(
  override val value: Int,
) : WireEnum {
  User(0),
  Device(1),
  Integration(2),
  Resource(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IdentityType> = object : EnumAdapter<IdentityType>(
      IdentityType::class,
      Syntax.PROTO_3,
      IdentityType.User
    ) {
      override fun fromValue(value: Int): IdentityType? = IdentityType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): IdentityType? = when (value) {
      0 -> User
      1 -> Device
      2 -> Integration
      3 -> Resource
      else -> null
    }
  }
}
