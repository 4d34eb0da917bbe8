/*
 * Entry points that run block once against a transform receiver; the suspending variant borrows
 * helpers from an empty ProtoTransform.
 */
@file:JvmName("ProtoTransformKt")

package com.garmevo.somewearcore.util

inline fun <T> protoTransform(
    noinline block: ProtoTransform<T>.() -> T
): T = ProtoTransform(block).transform()

suspend inline fun <T : Any> protoTransformSuspending(
    noinline block: suspend ProtoTransformSuspending<T>.() -> T
): T = block(ProtoTransformSuspending(block, ProtoTransform { }))
