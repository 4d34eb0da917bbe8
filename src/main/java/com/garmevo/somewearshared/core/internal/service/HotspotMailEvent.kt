/*
 * Pairs an update with its possibly missing mail content.
 */
package com.garmevo.somewearshared.core.internal.service

import com.garmevo.somewearshared.core.api.database.HotspotMailContent
import com.garmevo.somewearshared.core.api.database.HotspotMailUpdate

data class HotspotMailEvent(val mailContent: HotspotMailContent?, val update: HotspotMailUpdate) {
    /**
     * Read from the update, so it exists even when mailContent is null.
     */
    val parcelId: Int = update.parcelId
}
