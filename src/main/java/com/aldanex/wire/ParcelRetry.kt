/*
 * Lists the two retry choices as wire enum numbers, with ParcelRetryNever as the proto3 default
 * the adapter uses.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import com.squareup.wire.ProtoAdapter

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ParcelRetry(override val value: Int) : WireEnum {
    ParcelRetryNever(0),
    ParcelRetryAfterTimeout(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ParcelRetry> = object : EnumAdapter<ParcelRetry>(
            ParcelRetry::class,
            Syntax.PROTO_3,
            ParcelRetryNever
        ) {
            override fun fromValue(value: Int) = ParcelRetry.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ParcelRetry? = when (value) {
            0 -> ParcelRetryNever
            1 -> ParcelRetryAfterTimeout
            else -> null
        }
    }
}
