/*
 * Holds chat attributes read by Jackson's XML mapper; chatRoom comes from "chatroom", and any
 * missing field stays null.
 */
package com.garmevo.somewearcore.cot

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

data class CotChat(
    @JacksonXmlProperty(localName = "id")
    val id: String? = null,

    @JacksonXmlProperty(localName = "chatroom")
    val chatRoom: String? = null,

    @JacksonXmlProperty(localName = "senderCallsign")
    val senderCallsign: String? = null,

    @JacksonXmlProperty(localName = "messageId")
    val messageId: String? = null
)
