/*
 * Maps the integer codes of a proto3 device activation state enum to constants, with an adapter
 * that converts between wire values and constants. Code 2 has no constant, so fromValue returns
 * null for it, as for any other unlisted code.
 */
package com.aldanex.api.v1.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import com.squareup.wire.ProtoAdapter

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class DeviceActivationStateType(override val value: Int) : WireEnum {
  STATUS_NONE(0),

  STATUS_INACTIVE(1),

  STATUS_ACTIVE(3),

  STATUS_DISABLED(4),

  STATUS_SUSPENDING(5),

  STATUS_SUSPENDED(6),

  STATUS_ERROR(7);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceActivationStateType> = object : EnumAdapter<DeviceActivationStateType>(
      DeviceActivationStateType::class, 
      Syntax.PROTO_3, 
      STATUS_NONE
    ) {
      override fun fromValue(value: Int): DeviceActivationStateType? = DeviceActivationStateType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): DeviceActivationStateType? = when (value) {
      0 -> STATUS_NONE
      1 -> STATUS_INACTIVE
      3 -> STATUS_ACTIVE
      4 -> STATUS_DISABLED
      5 -> STATUS_SUSPENDING
      6 -> STATUS_SUSPENDED
      7 -> STATUS_ERROR
      else -> null
    }
  }
}
