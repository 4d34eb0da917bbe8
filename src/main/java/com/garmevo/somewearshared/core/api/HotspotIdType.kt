/*
 * Plain enum tag for the HotspotId cases.
 */
package com.garmevo.somewearshared.core.api

enum class HotspotIdType {
    Irrelevant,
    Mine,
    OtherUser,
    UnknownUser;

    companion object {
        /**
         * Unknown names make valueOf throw IllegalArgumentException.
         */
        fun build(value: String): HotspotIdType {
            return HotspotIdType.valueOf(value)
        }
    }
}
