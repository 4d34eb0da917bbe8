/*
 * Holds a suspending block and forwards ProtoTransformInterface calls to the given ProtoTransform.
 */
package com.garmevo.somewearshared.core.util

internal class ProtoTransformSuspending<T>(
    val block: suspend ProtoTransformSuspending<T>.() -> T,
    protoTransform: ProtoTransform<Unit>
) : ProtoTransformInterface by protoTransform
