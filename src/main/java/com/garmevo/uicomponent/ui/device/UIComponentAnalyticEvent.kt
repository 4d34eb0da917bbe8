/*
 * Analytics events whose keys get a uic_ prefix, so DevicePillTap reports uic_device_pill_tap; no
 * entry sets properties.
 */
package com.garmevo.uicomponent.ui.device

import com.garmevo.somewearcore.util.AnalyticEvent

import org.json.JSONObject

enum class UIComponentAnalyticEvent(
    key: String,
    override val properties: JSONObject? = null
) : AnalyticEvent {
    DevicePillTap("device_pill_tap"),
    RadioPillTap("radio_pill_tap"),
    HotspotDetails("hotspot_details");

    override val key = "uic_$key"

}
