/*
 * Maps two integration kinds to the integers 0 and 1 and back again, and ADAPTER decodes through
 * fromValue with IntegrationTypeNone as the default.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter

enum class IntegrationType(
  override val value: Int,
) : WireEnum {
  IntegrationTypeNone(0),
  IntegrationTypeGeos(1),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IntegrationType> = object : EnumAdapter<IntegrationType>(
      IntegrationType::class,
      Syntax.PROTO_3,
      IntegrationType.IntegrationTypeNone
    ) {
      override fun fromValue(value: Int): IntegrationType? = IntegrationType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): IntegrationType? = when (value) {
      0 -> IntegrationTypeNone
      1 -> IntegrationTypeGeos
      else -> null
    }
  }
}
