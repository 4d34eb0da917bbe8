/*
 * Maps the button-state protobuf enum between integer wire values and Kotlin constants, with an
 * adapter that Wire messages use for encoding and decoding.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ButtonState(override val value: Int) : WireEnum {
    ButtonStateNone(0),
    ButtonStatePressed(1),
    ButtonStateReleased(2),
    ;

    companion object {
        /**
         * ButtonStateNone (0) is passed as the proto3 identity value. Decoding delegates to
         * fromValue.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ButtonState> = object : EnumAdapter<ButtonState>(
            ButtonState::class,
            Syntax.PROTO_3,
            ButtonStateNone
        ) {
            override fun fromValue(value: Int): ButtonState? = ButtonState.fromValue(value)
        }

        /**
         * Numbers outside 0 to 2 return null rather than throwing, for example 3 gives null.
         */
        @JvmStatic
        fun fromValue(value: Int): ButtonState? = when (value) {
            0 -> ButtonStateNone
            1 -> ButtonStatePressed
            2 -> ButtonStateReleased
            else -> null
        }
    }
}
