/*
 * Holds one link of a CoT shape as read by Jackson from XML, where every field is optional and
 * stays null when its attribute or element is absent.
 */
package com.garmevo.somewearcore.cot

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

/**
 * The point value goes through CoordinateDeserializer into a CotCoordinate instead of direct
 * binding, and style is read under the capitalised name Style.
 */
data class CotLink(
    @param:JacksonXmlProperty(localName = "type") val type: String? = null,
    @param:JacksonXmlProperty(localName = "uid") val uid: String? = null,
    @param:JacksonXmlProperty(localName = "parent_callsign") val parentCallsign: String? = null,
    @param:JacksonXmlProperty(localName = "relation") val relation: String? = null,

    @param:JacksonXmlProperty(localName = "point")
    @param:JsonDeserialize(using = CoordinateDeserializer::class)
    val point: CotCoordinate? = null,
    @param:JacksonXmlProperty(localName = "Style") val style: CotStyle? = null
)
