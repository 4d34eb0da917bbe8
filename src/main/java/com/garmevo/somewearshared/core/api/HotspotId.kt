/*
 * Identifies whose hotspot something is: not relevant, the current user's, an unknown user, or a
 * named other user.
 */
package com.garmevo.somewearshared.core.api

sealed class HotspotId {
    object Irrelevant : HotspotId()
    object Mine : HotspotId()
    object UnknownUser : HotspotId()
    data class OtherUser(val userId: String) : HotspotId()

    /**
     * Only OtherUser yields a real id, parsed from userId, so a non-numeric userId throws
     * NumberFormatException; every other case gives 0.
     */
    val hotspotUserAccountId: Long
        get() = when (this) {
            is OtherUser -> this.userId.toLong()
            else -> 0L
        }

    /**
     * Maps each case one to one onto the matching HotspotIdType.
     */
    val type: HotspotIdType
        get() = when (this) {
            is Irrelevant -> HotspotIdType.Irrelevant
            is Mine -> HotspotIdType.Mine
            is OtherUser -> HotspotIdType.OtherUser
            is UnknownUser -> HotspotIdType.UnknownUser
        }

    override fun toString(): String {
        return when (this) {
            is Irrelevant -> "Irrelevant"
            is Mine -> "Mine"
            is OtherUser -> "OtherUser(${this.userId})"
            is UnknownUser -> "UnknownUser"
        }
    }
}
