/*
 * Holds a CoT point as five doubles read from the XML attributes lat, lon, hae, ce and le. Unlike
 * the link fields, none of them is nullable or has a default.
 */
package com.garmevo.somewearcore.cot

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

data class CotPoint(
    @param:JacksonXmlProperty(localName = "lat") val lat: Double,
    @param:JacksonXmlProperty(localName = "lon") val lon: Double,
    @param:JacksonXmlProperty(localName = "hae") val hae: Double,
    @param:JacksonXmlProperty(localName = "ce") val ce: Double,
    @param:JacksonXmlProperty(localName = "le") val le: Double,
)
