/*
 * Holds an ellipse's major and minor axes and a whole-number angle, none of them nullable or
 * defaulted.
 */
package com.garmevo.somewearcore.cot

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

data class CotEllipse(
    @JacksonXmlProperty(localName = "major")
    val major: Double,

    @JacksonXmlProperty(localName = "minor")
    val minor: Double,

    @JacksonXmlProperty(localName = "angle")
    val angle: Int
)
