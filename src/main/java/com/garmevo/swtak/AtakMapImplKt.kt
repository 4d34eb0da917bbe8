/*
 * Adapts an am item to AtakMapItem. It copies the title once at creation and sets isMarker when
 * the item is an ar.
 */
@file:JvmName("AtakMapImplKt")

package com.garmevo.swtak

import com.atakmap.android.maps.am
import com.atakmap.android.maps.ar
import com.garmevo.ataklibs.view.AtakMapItem

fun am.toAtakMapItem(): AtakMapItem {
    return object : AtakMapItem {
        override val title: String? = this@toAtakMapItem.title
        override val isMarker: Boolean = this@toAtakMapItem is ar
    }
}
