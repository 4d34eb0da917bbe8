/*
 * Gathers the optional children of a detail element for Jackson's XML mapper, each one null when
 * absent; colors are read as whole numbers.
 */
package com.garmevo.somewearcore.cot

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

data class CotDetail(
    @JacksonXmlProperty(localName = "contact")
    val contact: CotContact? = null,

    @JacksonXmlProperty(localName = "shape")
    val shape: CotShape? = null,

    @JacksonXmlProperty(localName = "remarks")
    val remarks: CotRemarks? = null,

    @JacksonXmlProperty(localName = "color")
    val color: Int? = null,

    @JacksonXmlProperty(localName = "fillColor")
    val fillColor: Int? = null,

    @JacksonXmlProperty(localName = "__chat")
    val chat: CotChat? = null,

    @JacksonXmlElementWrapper(useWrapping = false)
    @JacksonXmlProperty(localName = "link")
    val links: List<CotLink>? = null,

    @JacksonXmlProperty(localName = "track")
    val track: CotTrack? = null,

    @JacksonXmlProperty(localName = "__geofence")
    val geofence: CotGeofence? = null
)
