/*
 * Returns the first direct child of a CoT detail whose element name equals the given one, scanning
 * by index, or null if none match.
 */
@file:JvmName("UserRegistryCommsLoggerKt")

package com.garmevo.swtak.util

import com.atakmap.coremap.cot.event.CotDetail

fun CotDetail.findChildWithName(name: String?): CotDetail? {
    for (index in 0 until childCount()) {
        val child = getChild(index)
        if (child.elementName == name) {
            return child
        }
    }
    return null
}
