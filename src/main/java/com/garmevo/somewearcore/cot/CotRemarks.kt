/*
 * Holds a remarks element: its time attribute goes to timestamp, and its text body goes to the
 * mutable content property.
 */
package com.garmevo.somewearcore.cot

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText

data class CotRemarks(
    @param:JacksonXmlProperty(localName = "time") val timestamp: String? = null
) {
    /* text content */
    @JacksonXmlText
    var content: String? = null
}
