package com.garmevo.ataklibs.view

import android.widget.RelativeLayout
import com.garmevo.ataklibs.model.TrackingLocation

/**
 * A map surface that also acts as a LocationProvider. Implementations own the layout they fill and
 * resolve map items by cot uid.
 */
interface AldanexMap : LocationProvider {
    /**
     * @return The layout view to populate this map with.
     */
    val parentLayout: RelativeLayout

    /**
     * A mutable flag, so callers may switch it while the map is running. Implementations must pick
     * up a change after construction.
     */
    var useDebugStaleThreshold: Boolean

    /**
     * @return `true` if this map is in portrait mode, `false` otherwise.
     */
    val isPortrait: Boolean

    /**
     * Jumps the map to the map item with the given [uid].
     */
    fun jumpToMapItem(uid: String)

    /**
     * Jumps the map to our own user.
     *
     * @param uid Our own user's uid or null if we do not have a uid to jump to.
     *
     * @param location If the uid is not null, this parameter may be used as a last ditch effort to
     * locate the user in a timely manner.
     */
    fun jumpToUser(
        uid: String?,
        location: TrackingLocation? = null
    )

    /**
     * Used to retrieve the map item of a cot that was placed on the map.
     *
     * @param uid The original uid of the cot.
     *
     * @return The matching map item, or `null` if none is found.
     */
    fun mapItemForUid(uid: String): AtakMapItem?
}
