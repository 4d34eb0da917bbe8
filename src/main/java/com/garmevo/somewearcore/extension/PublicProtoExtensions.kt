package com.garmevo.somewearcore.extension

import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.Internal
import com.google.protobuf.MessageLite
import com.aldanex.gen.CommandPublicProto
import com.aldanex.gen.PrimitiveProto

/**
 * The block runs on the builder before build(), so its setters are part of the returned message.
 */
fun <M : GeneratedMessageLite<M, B>, B : GeneratedMessageLite.Builder<M, B>> B.with(block: B.() -> Unit): M = apply(block).build()

/**
 * Messages are immutable, so this returns a new Parcel and leaves the receiver unchanged.
 */
fun CommandPublicProto.Parcel.with(status: CommandPublicProto.ParcelStatus): CommandPublicProto.Parcel = toBuilder().with { setStatus(status) }

/** Returns the enum's number, or `null` if the enum value is not recognized. */
val <T : Internal.EnumLite> T.numberOrNull: Int?
    get() = try {
        // For an unrecognized value, protobuf-lite throws IllegalArgumentException when reading
        // number, instead of returning a sentinel.
        number
    } catch (e: IllegalArgumentException) {
        null
    }

/** Returns the enum's number, or -1 if the enum value is not recognized. */
val <T : Internal.EnumLite> T.numberOrUnrecognized: Int
    get() = try {
        number
    } catch (e: IllegalArgumentException) {
        -1
    }

/** True if this message is a default instance. */
val <M : MessageLite> M.isDefault: Boolean get() = this == defaultInstanceForType
/** Returns this message, or `null` if it is a default instance. */
fun <M : MessageLite> M.protoAsNullable(): M? = if (!isDefault) this else null
/** Returns this enum value, or `null` if it is unrecognized or has the number 0. */
fun <T : Internal.EnumLite> T.protoAsNullableEnum(): T? = numberOrNull.let { if (it != null && it != 0) this else null }

/** Maps to true or false, or null for any other value. */
fun PrimitiveProto.OptionalBool.toBoolean(): Boolean? = when (this) {
    // The unset value, number 0, and unrecognized values both fall through to null.
    PrimitiveProto.OptionalBool.OptionalBoolTrue -> true
    PrimitiveProto.OptionalBool.OptionalBoolFalse -> false
    else -> null
}
