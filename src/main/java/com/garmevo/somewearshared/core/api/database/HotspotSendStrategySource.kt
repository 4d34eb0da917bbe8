/*
 * Passes hotspot mail send strategies straight to CoreDatabase for lookup by parcel id, insert and
 * update, returning whatever list the database returns.
 */
package com.garmevo.somewearshared.core.api.database

class HotspotSendStrategySource(
    private val coreDatabase: CoreDatabase,
) : HotspotMailSendStrategySourceInterface {

    /**
     * No filtering or deduplication happens here; the parcel id list reaches CoreDatabase
     * unchanged.
     */
    override fun findMailSendStrategies(parcelIds: List<Int>): List<HotspotMailSendStrategy> {
        return coreDatabase.findHotspotMailSendStrategies(parcelIds)
    }

    override fun insertHotspotMailSendStrategies(strategies: List<HotspotMailSendStrategy>): List<HotspotMailSendStrategy> {
        return coreDatabase.insertHotspotMailSendStrategies(strategies)
    }

    override fun updateHotspotMailSendStrategies(strategies: List<HotspotMailSendStrategy>): List<HotspotMailSendStrategy> {
        return coreDatabase.updateHotspotMailSendStrategies(strategies)
    }

}
