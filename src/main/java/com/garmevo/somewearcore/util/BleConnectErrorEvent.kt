/*
 * Analytic event for BLE connection failures; each key gets a core_ prefix, so gattError reports
 * "core_dev_gatt_error" with no properties.
 */
package com.garmevo.somewearcore.util

import org.json.JSONObject

class BleConnectErrorEvent(
    subKey: String,
    override val properties: JSONObject? = null
) : AnalyticEvent {

    companion object {
        val gattError = BleConnectErrorEvent("dev_gatt_error")
        val bondingFailure = BleConnectErrorEvent("dev_bonding_failure")
        val lingeringConnection = BleConnectErrorEvent("dev_lingering_connection")
    }

    override val key = "core_$subKey"
}
