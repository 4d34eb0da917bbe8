/*
 * Holds a CoT shape with an optional ellipse and an optional link, each null when its element is
 * absent.
 */
package com.garmevo.somewearcore.cot

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

data class CotShape(
    @param:JacksonXmlProperty(localName = "ellipse") val ellipse: CotEllipse? = null,
    @param:JacksonXmlProperty(localName = "link") val link: CotLink? = null
)
