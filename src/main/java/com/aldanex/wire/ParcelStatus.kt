/*
 * Lists ten parcel states as wire enum numbers 0 to 9 and converts between numbers and constants
 * for the proto3 encoding, where ParcelStatusNone is the default.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import com.squareup.wire.ProtoAdapter

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ParcelStatus(override val value: Int) : WireEnum {
    ParcelStatusNone(0),
    ParcelStatusConnecting(1),
    ParcelStatusSending(2),
    ParcelStatusDelivered(3),
    ParcelStatusError(4),
    ParcelStatusQueued(5),
    ParcelStatusCanceled(6),
    ParcelStatusCollapsed(7),
    ParcelStatusPendingTransfer(8),
    ParcelStatusTransferring(9);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ParcelStatus> = object : EnumAdapter<ParcelStatus>(
            ParcelStatus::class,
            Syntax.PROTO_3,
            ParcelStatusNone
        ) {
            // Decoding goes through the companion fromValue, so the when block below is the one
            // place to extend when a state is added.
            override fun fromValue(value: Int) = ParcelStatus.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ParcelStatus? = when (value) {
            0 -> ParcelStatusNone
            1 -> ParcelStatusConnecting
            2 -> ParcelStatusSending
            3 -> ParcelStatusDelivered
            4 -> ParcelStatusError
            5 -> ParcelStatusQueued
            6 -> ParcelStatusCanceled
            7 -> ParcelStatusCollapsed
            8 -> ParcelStatusPendingTransfer
            9 -> ParcelStatusTransferring
            else -> null
        }
    }
}
