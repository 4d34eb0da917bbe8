/*
 * Maps two device task sources to the wire integers 0 and 1. Its EnumAdapter encodes each constant
 * by its value, decodes through fromValue, and treats DeviceTaskSourceApp as the proto3 default.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class DeviceTaskSource(
  override val value: Int
) : WireEnum {
  DeviceTaskSourceApp(0),

  DeviceTaskSourceFirmware(1);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceTaskSource> = object : EnumAdapter<DeviceTaskSource>(
      DeviceTaskSource::class,
      Syntax.PROTO_3,
      DeviceTaskSourceApp
    ) {
      override fun fromValue(value: Int): DeviceTaskSource? = DeviceTaskSource.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): DeviceTaskSource? = when (value) {
      0 -> DeviceTaskSourceApp
      1 -> DeviceTaskSourceFirmware
      else -> null
    }
  }
}
