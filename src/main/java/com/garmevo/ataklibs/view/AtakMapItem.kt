package com.garmevo.ataklibs.view

/**
 * What the app reads of an item on the ATAK map: its title, and whether it is a marker.
 */
interface AtakMapItem {
    val title: String?
    val isMarker: Boolean
}
