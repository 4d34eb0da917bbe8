/*
 * Builds a sample CoT position event in memory. It stamps the event with the current time and a
 * stale time two minutes later, sets a fixed point, and nests contact, uid, group, status and
 * track style children under one root "detail" element. The event and the bundle keyed by its UID
 * stay local to the call, and nothing is returned.
 */
package com.garmevo.swtak.model

import android.os.Bundle

import org.threeten.bp.Instant as BpInstant
import org.threeten.bp.temporal.ChronoUnit as DurationUnit2

import com.atakmap.coremap.cot.event.CotDetail
import com.atakmap.coremap.cot.event.CotEvent
import com.atakmap.coremap.cot.event.CotPoint
import com.atakmap.coremap.maps.time.CoordinatedTime

object LocationMappers {
    fun fakeCotEvent() {
        // One Instant feeds all three timestamps, so time and start are identical and stale is
        // exactly two minutes later; a reading ending in 12:00:00Z gives a stale string ending in
        // 12:02:00Z.
        val now = BpInstant.now()
        val timeStamp = now.toString()
        val startTimeStamp = now.toString()
        val staleTimeStamp = now.plus(2L, DurationUnit2.MINUTES).toString()

        val event2 = CotEvent()
        event2.setType("a-f-G-U-C")
        event2.setVersion("2.0")
        event2.setUID("ANDROID-353302091537591")
        event2.setTime(CoordinatedTime.fromCot(timeStamp))
        event2.setStart(CoordinatedTime.fromCot(startTimeStamp))
        event2.setStale(CoordinatedTime.fromCot(staleTimeStamp))

        event2.setHow("h-e")
        event2.setPoint(
            CotPoint(
                37.75234365,
                -122.43842338,
                9999999.0,
                9999999.0,
                9999999.0,
            ),
        )

        val rootDetail = CotDetail()
        rootDetail.setElementName("detail")

        val contact = CotDetail()
        contact.setElementName("contact")
        contact.setAttribute("callsign", "FAKE")

        val timestampDetail = CotDetail()
        timestampDetail.setElementName("uid")
        timestampDetail.setAttribute("Droid", "FAKE")

        val altSource = CotDetail()
        altSource.setAttribute("altsrc", "???")

        val group = CotDetail()
        group.setElementName("__group")
        group.setAttribute("name", "Cyan")
        group.setAttribute("role", "Team Member")

        val status = CotDetail()
        status.setElementName("status")
        status.setAttribute("battery", 72.toString())

        val track = CotDetail()
        track.setAttribute("speed", "0.00000000")
        track.setAttribute("course", "173.43491812")

        // Children are attached in this order under the single root, which then becomes the
        // event's detail.
        rootDetail.addChild(contact)
        rootDetail.addChild(timestampDetail)
        rootDetail.addChild(altSource)
        rootDetail.addChild(group)
        rootDetail.addChild(status)
        rootDetail.addChild(track)

        event2.setDetail(rootDetail)

        val bundle = Bundle()
        bundle.putString("from", event2.getUID())
    }
}
