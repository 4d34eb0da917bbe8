/*
 * Maps the proto3 enum numbers 0 through 5 to constants and back. Its EnumAdapter reads and writes
 * them as varints and treats MediaOverSat as the zero identity value. fromValue returns null for
 * any other number, which makes the adapter throw.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter

enum class FeatureName(
    override val value: Int
) : WireEnum {
    MediaOverSat(0),
    SosSandbox(1),
    AutoDeviceIdentity(2),
    Internal(3),
    Radio(4),
    Usb(5);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FeatureName> = object : EnumAdapter<FeatureName>(
            FeatureName::class,
            Syntax.PROTO_3,
            MediaOverSat
        ) {
            override fun fromValue(value: Int): FeatureName? = FeatureName.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): FeatureName? = when (value) {
            0 -> MediaOverSat
            1 -> SosSandbox
            2 -> AutoDeviceIdentity
            3 -> Internal
            4 -> Radio
            5 -> Usb
            else -> null
        }
    }
}
