/*
 * Binds a style element's optional LineStyle and PolyStyle children through Jackson XML; when a
 * child is absent, its field stays null.
 */
package com.garmevo.somewearcore.cot

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

data class CotStyle(
    @JacksonXmlProperty(localName = "LineStyle")
    val lineStyle: CotLineStyle? = null,
    @JacksonXmlProperty(localName = "PolyStyle")
    val polyStyle: CotPolyStyle? = null
)
