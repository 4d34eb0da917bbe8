/*
 * Lists three settings event kinds with wire numbers 0 to 2, plus an adapter that maps those
 * numbers to constants, with SettingsUpdated as the proto3 default.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class DeviceSettingsEventType(
  override val value: Int,
) : WireEnum {
  SettingsUpdated(0),
  SettingsApplied(1),
  SettingsCommandApplied(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: EnumAdapter<DeviceSettingsEventType> = object : EnumAdapter<DeviceSettingsEventType>(
      DeviceSettingsEventType::class, 
      Syntax.PROTO_3, 
      SettingsUpdated
    ) {
      override fun fromValue(`value`: Int): DeviceSettingsEventType? = DeviceSettingsEventType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): DeviceSettingsEventType? = when (value) {
      0 -> SettingsUpdated
      1 -> SettingsApplied
      2 -> SettingsCommandApplied
      else -> null
    }
  }
}
