/*
 * Pairs a peripheral id and its connection state with a creation timestamp.
 */
package com.garmevo.somewearshared.core.api

import com.garmevo.somewearshared.core.util.TimeUtil

import kotlinx.datetime.Instant

data class HealthActivityPeripheral(val id: String, val connectionState: PeripheralConnectionState) {
    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore it.
     */
    val lastUpdatedDate: Instant = TimeUtil.instance.now()
}
