/*
 * Lists five proto3 log levels, numbered 0 to 4 on the wire, with Trace as the default. ADAPTER
 * maps integers through fromValue, which returns null for any number outside 0 to 4, so an
 * unmapped value is reported instead of being turned into a level.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import com.squareup.wire.ProtoAdapter

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class LogLevel(override val value: Int) : WireEnum {
    Trace(0),
    Debug(1),
    Info(2),
    Warn(3),
    Error(4);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LogLevel> = object : EnumAdapter<LogLevel>(
            LogLevel::class,
            Syntax.PROTO_3,
            Trace
        ) {
            override fun fromValue(value: Int): LogLevel? = LogLevel.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): LogLevel? = when (value) {
            0 -> Trace
            1 -> Debug
            2 -> Info
            3 -> Warn
            4 -> Error
            else -> null
        }
    }
}
