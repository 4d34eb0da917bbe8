/*
 * A proto3 enum for charge state, numbered 0 to 3, with ChargeStatusNone as the default; its
 * ADAPTER converts between wire numbers and constants.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter

enum class ChargeStatus(
    override val value: Int
) : WireEnum {
    ChargeStatusNone(0),

    ChargeStatusCharging(1),

    ChargeStatusNotCharging(2),

    ChargeStatusHardwareFault(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ChargeStatus> = object : EnumAdapter<ChargeStatus>(
            ChargeStatus::class,
            Syntax.PROTO_3,
            ChargeStatusNone
        ) {
            override fun fromValue(value: Int) = ChargeStatus.fromValue(value)
        }

        /**
         * Any number outside 0 to 3 returns null, for example 4, which makes ADAPTER report the
         * value as an unknown enum constant during decoding.
         */
        @JvmStatic
        fun fromValue(value: Int): ChargeStatus? = when (value) {
            0 -> ChargeStatusNone
            1 -> ChargeStatusCharging
            2 -> ChargeStatusNotCharging
            3 -> ChargeStatusHardwareFault
            else -> null
        }
    }
}
