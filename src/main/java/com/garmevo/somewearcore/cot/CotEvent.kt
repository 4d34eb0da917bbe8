package com.garmevo.somewearcore.cot

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

/**
 * CoT (Cursor on Target) protocol events.
 *
 * Some details about handled XML tags for this implementation:
 * - the first atom of the `type` attribute selects the [CotType]
 * - the `point.ce` is a Circular Error
 * - the `point.le` is a Linear Error
 */
data class CotEvent(
    @JacksonXmlProperty(localName = "how")
    val how: String,

    @JacksonXmlProperty(localName = "uid")
    val uid: String,

    @JacksonXmlProperty(localName = "time")
    val timestamp: String,

    @JacksonXmlProperty(localName = "type")
    val type: String,

    @JacksonXmlProperty(localName = "point")
    val point: CotPoint,

    @JacksonXmlProperty(localName = "detail")
    val detail: CotDetail? = null,
)
{
    /**
     * An overall type for the CoT event.
     */
    internal enum class CotType
    {
        Atom,
        Bytes,
        Friendly,
        Airborne,
        Military,
        Helicopter,
        Unmanned,
        Unknown
    }

    /**
     * An overall type for the Aldanex events.
     *
     * Relationship between CoT's XML tags and Aldanex event types:
     * - Shape:    `type="u-..."`
     * - Marker:   `type="a-..." AND detail.link.parent_callsign != null AND detail.link.uid != null`
     * - Location: `type="a-..."`
     * - Message:  `type="b-..." AND detail.remarks != null AND detail.__chat != null`
     */
    internal enum class AldanexType {
        Location,
        Shape,
        Marker,
        Message
    }

    /**
     * Returns the [CotType] of this CoT event.
     *
     * Derived from the first atom of the [type] attribute.
     *
     * @return a [CotType], or `null` if the first atom of the [type] is not recognized
     */
    private fun cotType(): CotType? {
        // split always yields at least one element, so an empty or dash-free type is matched
        // whole; matching is case-sensitive, so "A" and "a" select different types.
        val scheme = type.split('-')[0]
        return when(scheme) {
            "A" -> CotType.Airborne
            "H" -> CotType.Helicopter
            "M" -> CotType.Military
            "Q" -> CotType.Unmanned
            "f" -> CotType.Friendly
            "u" -> CotType.Unknown
            "a" -> CotType.Atom
            "b" -> CotType.Bytes
            else -> null
        }
    }

    /**
     * Returns the [AldanexType] of the CoT event based on detail content.
     *
     * - For [CotType.Atom] events:
     *     - "Marker": the first `<link/>` has both a parent callsign and a uid
     *     - "Location": otherwise
     * - For [CotType.Bytes] events:
     *     - "Message": a chat payload (in `<__chat/>`) with an attached text message (`<remarks/>`)
     * - For [CotType.Unknown] events:
     *     - "Shape"
     */
    private fun aldanexType(): AldanexType? {
        // Only Atom, Bytes and Unknown map to a AldanexType; every other CotType, and an
        // unrecognized scheme, yields null.
        return when(cotType()) {
            CotType.Atom -> {
                // A missing detail, missing links or null parent callsign falls back to Location;
                // a Marker needs both the parent callsign and the uid of the same first link.
                detail?.links
                    ?.first()?.parentCallsign
                    ?.let {
                        if (detail.links.first().uid != null) {
                            AldanexType.Marker
                        } else {
                            AldanexType.Location
                        }
                    } ?: AldanexType.Location
            }
            // A Bytes event without both remarks text and a chat element yields null, not
            // Location, so callers treat it as unclassified.
            CotType.Bytes -> {
                detail
                    ?.let {
                        if (detail.remarks?.content != null && detail.chat != null) {
                            AldanexType.Message
                        } else {
                            null
                        }
                    }
            }
            // Unknown is classified as Shape whatever the detail holds.
            CotType.Unknown -> AldanexType.Shape
            else -> null
        }
    }

    /**
     * Retrieves the human-readable Call Sign of the actor associated with the event.
     *
     * The extraction logic is determined by the [AldanexType] of the event:
     * - [AldanexType.Shape], [AldanexType.Location]: Retrieves from the detail contact callsign.
     * - [AldanexType.Marker]: Retrieves from the parent callsign.
     * - [AldanexType.Message]: Retrieves from the sender callsign.
     *
     * @return The actor's display name, or `null` if not defined.
     */
    fun actorCallsign(): String? {
        // A null AldanexType gives a null callsign rather than an exception.
        return when(aldanexType()) {
            AldanexType.Location, AldanexType.Shape -> detail?.contact?.callsign
            AldanexType.Marker -> detail?.links?.first()?.parentCallsign
            AldanexType.Message -> detail?.chat?.senderCallsign
            else -> null
        }
    }

    /**
     * Retrieves the unique identifier (UID) of the actor.
     *
     * The extraction logic is determined by the [AldanexType] of the event:
     * - [AldanexType.Shape], [AldanexType.Location]: The UID of the event itself.
     * - Otherwise: The UID of the first link provided in the event detail.
     */
    fun actorUid(): String {
        // Marker, Message and unclassified (null) events take the else branch; its non-null
        // assertions throw when detail, links or the first link's uid is missing.
        return when(aldanexType()) {
            in setOf(AldanexType.Location, AldanexType.Shape) -> uid
            else -> detail!!.links!!.first().uid!!
        }
    }

    fun aldanexCotUid(): AldanexCotUid? {
        return AldanexCotUid.parse(uid)
    }
}
