package com.garmevo.somewearcore.cot

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

/**
 * CoT Line style details definition.
 */
data class CotLineStyle(
    @JacksonXmlProperty(localName = "color")
    val color: String? = null,

    @JacksonXmlProperty(localName = "width")
    val width: String? = null,

    @JacksonXmlProperty(localName = "alpha")
    val alpha: String? = null
)
