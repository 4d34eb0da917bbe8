package com.garmevo.somewearcore.util

import org.json.JSONObject

// AldaNexCore can have its own analytic events!
// NOTE: This is also NOT part of AldaNexCore's public API!
internal enum class CoreAnalyticEvent(
    eventName: String,
    override val properties: JSONObject? = null
): AnalyticEvent {
    InvalidLocationDto("dev_invalid_location_dto"),
    InvalidLocationDelta("dev_invalid_location_delta");

    /**
     * The key always carries the "core_" prefix, so InvalidLocationDto sends
     * "core_dev_invalid_location_dto". Neither event sets properties.
     */
    override val key = "core_$eventName"
}
