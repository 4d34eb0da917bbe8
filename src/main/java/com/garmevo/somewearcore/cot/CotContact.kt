/*
 * Maps a contact's callsign to a nullable string, null when absent.
 */
package com.garmevo.somewearcore.cot

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

data class CotContact(
    @JacksonXmlProperty(localName = "callsign")
    val callsign: String? = null
)
