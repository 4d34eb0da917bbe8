/*
 * Holds the CoT string constants used when building and inspecting events, plus classifiers over
 * parsed events. isMarkerType rejects null types, the excluded type and UAS tool events before it
 * matches three-character prefixes or a few literal types. isCasevacEvent and casevacTitle both
 * look up the _medevac_ detail child. safeParse wraps CotEvent.parse so that invalid or throwing
 * XML becomes null after an error log.
 */
package com.garmevo.swtak.model

import com.atakmap.coremap.cot.event.CotDetail
import com.atakmap.coremap.cot.event.CotEvent
import com.garmevo.somewearcore.api.LogModule

object CotEvents {
    val Version = "2.0"
    val GroundTroopFriendlyType = "a-f-G-U-C"
    val PolylineType = "u-d-f"
    val RectangleType = "u-d-r"
    val CircleType = "u-d-c-c"
    val FreehandType = "u-d-f-m"
    val OverheadMarkerType = "overhead_marker"
    val GroupName = "Cyan"
    val Role = "Team Member"
    val How = "m-g"

    val Endpoint = "*:-1:stcp"

    val RootKeyType = "type"

    val DetailKeyContact = "contact"
    val DetailKeyCallsign = "callsign"
    val DetailKeyGroup = "__group"
    val DetailKeyRole = "role"
    val DetailKeyUid = "uid"
    val DetailKeyLink = "link"
    val DetailKeyName = "name"
    val DetailKeyCasevac = "_medevac_"

    private val shapeTypes = setOf(PolylineType, RectangleType, CircleType)
    private val markerPrefixes = setOf("a-u", "a-n", "a-h", "a-f")
    private val exclusions = setOf("b-m-p-s-p-i")

    /**
     * An event counts as a UAS tool if its uid contains UAS (case-sensitive) or any direct detail
     * child's element name contains uastool; nested children are not searched.
     */
    private fun isUASTool(event: CotEvent): Boolean {
        if (event.uid.contains("UAS")) {
            return true
        }

        event.detail?.children?.let { children ->
            for (child in children) {
                val element = child.elementName
                if (element?.contains("uastool") == true) {
                    return true
                }
            }
        }
        return false
    }

    fun casevacTitle(cotEvent: CotEvent): String? {
        return cotEvent.detail?.getChildForString(DetailKeyCasevac)?.getAttribute("title")
    }

    fun isCasevacEvent(cotEvent: CotEvent): Boolean {
        return cotEvent.detail?.getChildForString(DetailKeyCasevac) != null
    }

    fun isMarkerType(event: CotEvent): Boolean {
        val type = event.type ?: return false

        if (type in exclusions || isUASTool(event)) {
            return false
        }

        // Only the first three characters are compared, so a-f-G-U-C matches via a-f; types
        // shorter than three characters skip this test and fall through to the literal checks
        // below.
        if (type.length >= 3 && type.substring(0, 3) in markerPrefixes) {
            return true
        }

        // Types starting with b-m-p pass unless they equal b-m-p-s-p-i, which already returned
        // false above.
        return type == "BPHA" || type.startsWith("b-m-p") || type == "overhead_marker"
    }

    fun isShapeType(type: String): Boolean {
        return type in shapeTypes
    }

    /**
     * Returns an event only when parsing succeeds and isValid is true; both failure paths log the
     * raw XML.
     */
    fun safeParse(xmlString: String): CotEvent? {
        return try {
            val event = CotEvent.parse(xmlString)
            if (event.isValid) {
                event
            } else {
                LogModule.logger(CotEvents::class.java.simpleName)
                    .error("safeParse: failed to parse CoT event - xml invalid; event=$xmlString")
                null
            }
        } catch (e: Exception) {
            LogModule.logger(CotEvents::class.java.simpleName)
                .error("safeParse: failed to parse CoT event - exception thrown; event=$xmlString", e)
            null
        }
    }
}
