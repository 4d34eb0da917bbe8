/*
 * Lists the vitals categories as protobuf enum constants, each tied to the integer written on the
 * wire, and supplies ADAPTER to read and write them. VitalsTypeNone, with value 0, is the proto3
 * default, and message encoders skip it.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoAdapter
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class VitalsType(
    override val `value`: Int
) : WireEnum {
    VitalsTypeNone(0),
    VitalsTypeSatellite(1),
    VitalsTypeRadio(2),
    VitalsTypeGps(3),
    VitalsTypePower(4),
    VitalsTypeMotion(5);

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<VitalsType> = object : EnumAdapter<VitalsType>(
            VitalsType::class, Syntax.PROTO_3, VitalsTypeNone) {
            // Returning null here makes the adapter throw EnumConstantNotFoundException, which the
            // message decoders catch.
            override fun fromValue(`value`: Int) = VitalsType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): VitalsType? = when (value) {
            0 -> VitalsTypeNone
            1 -> VitalsTypeSatellite
            2 -> VitalsTypeRadio
            3 -> VitalsTypeGps
            4 -> VitalsTypePower
            5 -> VitalsTypeMotion
            else -> null
        }
    }
}
