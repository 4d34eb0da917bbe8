/*
 * Suspending receiver that gets its ProtoTransformInterface helpers by delegating to a
 * ProtoTransform.
 */
package com.garmevo.somewearcore.util

class ProtoTransformSuspending<T : Any>(
    val block: suspend ProtoTransformSuspending<T>.() -> T,
    protoTransform: ProtoTransform<Unit>
) : ProtoTransformInterface by protoTransform
