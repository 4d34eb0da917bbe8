/*
 * Names three firmware flavors by their proto3 integer values, and lets Wire map wire integers to
 * constants through ADAPTER, which defers to fromValue and uses FirmwareFlavorBase as the default.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import com.squareup.wire.ProtoAdapter

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class FirmwareFlavor(
    public override val `value`: Int
) : WireEnum {
    FirmwareFlavorBase(0),
    FirmwareFlavorCentral(1),
    FirmwareFlavorLineIn(2),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<FirmwareFlavor> = object : EnumAdapter<FirmwareFlavor>(
            FirmwareFlavor::class,
            Syntax.PROTO_3,
            FirmwareFlavorBase
        ) {
            override fun fromValue(`value`: Int): FirmwareFlavor? = FirmwareFlavor.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): FirmwareFlavor? = when (value) {
            0 -> FirmwareFlavorBase
            1 -> FirmwareFlavorCentral
            2 -> FirmwareFlavorLineIn
            else -> null
        }
    }
}
