/*
 * Runs a block against a ProtoTransform, or a suspending block against a ProtoTransformSuspending
 * whose helpers come from an empty ProtoTransform.
 */
@file:JvmName("ProtoTransformKt")

package com.garmevo.somewearshared.core.util

internal inline fun <T> protoTransform(noinline block: ProtoTransform<T>.() -> T) = ProtoTransform(block).transform()

internal suspend inline fun <T> protoTransformSuspending(noinline block: suspend ProtoTransformSuspending<T>.() -> T): T {
    val sync = ProtoTransform<Unit> { }

    return ProtoTransformSuspending<T>(block, sync).block()
}
