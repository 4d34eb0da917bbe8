package com.garmevo.somewearcore.cot

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

/**
 * CoT Geofence details definition.
 */
data class CotGeofence(
    @JacksonXmlProperty(localName = "tracking")
    val tracking: String? = null,

    @JacksonXmlProperty(localName = "trigger")
    val trigger: String? = null,

    @JacksonXmlProperty(localName = "monitor")
    val monitor: String? = null,

    @JacksonXmlProperty(localName = "elevationMonitored")
    val elevationMonitored: String? = null,

    @JacksonXmlProperty(localName = "minElevation")
    val minElevation: Double? = null,

    @JacksonXmlProperty(localName = "maxElevation")
    val maxElevation: Double? = null
)
