/*
 * Defines the five log levels with protobuf numbers 0 through 4. It maps numbers back to
 * constants, both for callers and for the enum adapter that LogCommand uses when it is read or
 * written.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class LogCommandLevel(
  override val `value`: Int,
) : WireEnum {
  LogCommandLevelTrace(0),
  LogCommandLevelDebug(1),
  LogCommandLevelInfo(2),
  LogCommandLevelWarn(3),
  LogCommandLevelError(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LogCommandLevel> = object : EnumAdapter<LogCommandLevel>(
      LogCommandLevel::class,
      Syntax.PROTO_3,
      LogCommandLevelTrace
    ) {
      override fun fromValue(`value`: Int): LogCommandLevel? = LogCommandLevel.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): LogCommandLevel? = when (value) {
      0 -> LogCommandLevelTrace
      1 -> LogCommandLevelDebug
      2 -> LogCommandLevelInfo
      3 -> LogCommandLevelWarn
      4 -> LogCommandLevelError
      else -> null
    }
  }
}
