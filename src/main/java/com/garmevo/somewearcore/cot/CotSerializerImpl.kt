package com.garmevo.somewearcore.cot

import com.ctc.wstx.stax.WstxInputFactory as mF0
import com.ctc.wstx.stax.WstxOutputFactory as sF0
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.dataformat.xml.XmlFactory
import com.fasterxml.jackson.dataformat.xml.XmlMapper
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.util.LoggerModule

import javax.xml.stream.XMLInputFactory

class CotSerializerImpl : CotSerializer {
    companion object : Log() {
        /**
         * One factory and mapper are shared through the companion, so every instance parses with
         * the same configured XML input and output factories. The input factory reads no document
         * type declaration and resolves no external entity.
         */
        private val xmlFactory: XmlFactory = XmlFactory.builder()
            .xmlInputFactory(mF0().apply {
                setProperty(XMLInputFactory.SUPPORT_DTD, false)
                setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false)
            })
            .xmlOutputFactory(sF0())
            .build()

        /**
         * Unknown elements and attributes are ignored, so CoT extensions not modelled here do not
         * fail parsing.
         */
        private val xmlMapper: ObjectMapper = XmlMapper(xmlFactory)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }

    /**
     * Returns null instead of throwing on any parse error, and logs the raw input at debug level.
     */
    override fun parseCotEvent(xmlCotEvent: String): CotEvent? {
        try {
            val event = xmlMapper.readValue(xmlCotEvent, CotEvent::class.java)
            return event
        } catch (e: Exception) {
            LoggerModule.provider(CotSerializerImpl::class.simpleName ?: "")
                .debug("parseCotEvent: error parsing COT event: $xmlCotEvent")
            return null
        }
    }
}
