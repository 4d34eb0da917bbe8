/*
 * Maps this protobuf enum's integer wire values to Kotlin constants and back, and supplies the
 * adapter Wire messages use to read and write it.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ButtonName(override val value: Int) : WireEnum {
    ButtonNameNone(0),
    ButtonNameNodeProgrammable(1),
    ;

    companion object {
        /**
         * ButtonNameNone (0) is given as the proto3 identity value. Decoding resolves numbers
         * through fromValue.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ButtonName> = object : EnumAdapter<ButtonName>(
            ButtonName::class,
            Syntax.PROTO_3,
            ButtonNameNone
        ) {
            override fun fromValue(value: Int): ButtonName? = ButtonName.fromValue(value)
        }

        /**
         * Only 0 and 1 resolve. Any other number returns null instead of throwing, so callers must
         * handle a missing constant.
         */
        @JvmStatic
        fun fromValue(value: Int): ButtonName? = when (value) {
            0 -> ButtonNameNone
            1 -> ButtonNameNodeProgrammable
            else -> null
        }
    }
}
