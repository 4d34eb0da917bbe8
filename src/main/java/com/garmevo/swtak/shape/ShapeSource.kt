package com.garmevo.swtak.shape

import com.garmevo.ataklibs.model.TakShapePayload

// Hash of the shape with its time field zeroed, so re-emissions of the same shape match
internal fun TakShapePayload.timelessHash(): Int =
    takShape.copy(timestamp = 0L).hashCode()
