/*
 * Holds a track's course and speed as doubles, mapped by Jackson to XML elements of the same name.
 */
package com.garmevo.somewearcore.cot

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

data class CotTrack(
    @JacksonXmlProperty(localName = "course")
    val course: Double,
    @JacksonXmlProperty(localName = "speed")
    val speed: Double
)
