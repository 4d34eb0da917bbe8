/*
 * Holds a polygon style's color attribute as raw text, which is null when the attribute is absent.
 */
package com.garmevo.somewearcore.cot

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

data class CotPolyStyle(
    @param:JacksonXmlProperty(localName = "color") val color: String? = null,
)
