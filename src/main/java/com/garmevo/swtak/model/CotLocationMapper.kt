/*
 * Converts a stored LocationDao into a friendly-position CoT event for ATAK. It returns null when
 * the user or coordinate is missing or when the fix is too old to show. getStaleTime decides both
 * visibility and the stale time from the fix timestamp. locationToCotEvent then fills type, uid,
 * times, point and the contact, uid and __group details, and adds a track detail when an earlier
 * fix under ten minutes older is given.
 */
package com.garmevo.swtak.model

import org.threeten.bp.Instant as BpInstant
import org.threeten.bp.temporal.ChronoUnit as DurationUnit2
import com.atakmap.coremap.cot.event.CotDetail
import com.atakmap.coremap.cot.event.CotEvent
import com.atakmap.coremap.cot.event.CotPoint
import com.atakmap.coremap.maps.time.CoordinatedTime
import com.garmevo.ataklibs.extension.toBpInstant
import com.garmevo.ataklibs.tracking.LocationDao
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.extension.takeIfNotEmpty
import com.garmevo.somewearcore.util.AppPreference
import com.garmevo.somewearcore.util.defaultValue
import com.garmevo.somewearcore.util.withBoolean
import com.garmevo.somewearshared.util.LoggerModule
import kotlin.math.roundToLong

object CotLocationMapper : Log() {
    // the amount of time we count a location as "fresh" and show it in ATAK.
    private const val visibilityThresholdSec = 60L * 15
    private const val debugVisibilityThresholdSec = 15L

    // the amount of time it takes for a location in ATAK to become stale and be removed.
    private const val staleThresholdSeconds = 60L * 5
    private const val debugStaleThresholdSeconds = 10L

    // normal values: visibility=15m; stale=5m
    // debug values: visibility=15s; stale=10s

    private const val HeadingTimeThreshold = 1000 * 60 * 10    // 10 minutes -> ms

    val useDebugStaleThreshold = AppPreference.withBoolean("LocationMapper.useDebugStaleThreshold").defaultValue { false }
    /**
     * Read once when the object initializes, so later preference changes are not picked up here;
     * the !! throws if the preference yields null.
     */
    private val useDebugStaleTime = useDebugStaleThreshold.getValue()!!

    /**
     * Example in normal mode, fix 60 s old: (timestamp+300 − now) = 240, and 240/1.5 = 160, so
     * stale = timestamp+160 s. For a fix 300 s old the result is 0, so the clamp gives timestamp+1
     * s. For a fix 20 min old, null is returned unless force is set.
     */
    private fun getStaleTime(timestamp: BpInstant, force: Boolean): BpInstant? {
        val now = BpInstant.now()
        val visibilityThreshold = if (useDebugStaleTime) debugVisibilityThresholdSec else visibilityThresholdSec

        // Past the visibility window the fix is dropped unless force is set; a forced fix
        // continues and may get a stale time already in the past.
        if (timestamp.plus(visibilityThreshold, DurationUnit2.SECONDS) < now) {
            // It's been too long, force is used in the case that we want to keep the location on the map. When
            // we are in debug mode, it's very easy for this to happen as the time window is extremely short.
            if (!force)
                return null
        }

        val staleThreshold = if (useDebugStaleTime) debugStaleThresholdSeconds else staleThresholdSeconds
        val mappedSeconds = (timestamp.plus(staleThreshold, DurationUnit2.SECONDS).epochSecond - now.epochSecond) / 1.5f

        val staleSeconds = mappedSeconds.roundToLong()

        // Clamps to at least one second after the fix, so stale never precedes the event time.
        val stale: BpInstant =
            if (staleSeconds > 1L) timestamp.plus(staleSeconds, DurationUnit2.SECONDS)
            else
                timestamp.plus(1, DurationUnit2.SECONDS)

        return stale
    }

    fun locationToCotEvent(location: LocationDao, dao: LocationDao?, force: Boolean = false): CotEvent? {
        val user = location.user ?: return null
        val coordinate = location.coordinate ?: return null

        val timestamp = location.timestamp.toBpInstant()
        val stale: BpInstant = getStaleTime(timestamp, force) ?: return null
        val callsign = user.callsign
        val groupName = user.teamColor?.takeIfNotEmpty()
            ?: CotEvents.GroupName

        val cotEvent = CotEvent()

        // save to the event object
        cotEvent.type = user.displayType?.takeIfNotEmpty()
            ?: CotEvents.GroundTroopFriendlyType
        cotEvent.version = CotEvents.Version
        cotEvent.uid = user.uidOrDefault

        // The Instant's ISO-8601 string form is parsed by fromCot into CoordinatedTime.
        cotEvent.time = CoordinatedTime.fromCot(timestamp.toString())
        cotEvent.start = cotEvent.time
        cotEvent.stale = CoordinatedTime.fromCot(stale.toString())
        cotEvent.how = CotEvents.How

        cotEvent.point = CotPoint(
            coordinate.latitude,
            coordinate.longitude,
            CotPoint.UNKNOWN,
            CotPoint.UNKNOWN,
            CotPoint.UNKNOWN
        )

        // Create elements
        val contactDetail = CotDetail()
        contactDetail.elementName = CotEvents.DetailKeyContact
        contactDetail.setAttribute(CotEvents.DetailKeyCallsign, callsign)
        contactDetail.setAttribute("endpoint", CotEvents.Endpoint)

        val uidDetail = CotDetail()
        uidDetail.elementName = CotEvents.DetailKeyUid
        uidDetail.setAttribute("Droid", callsign)

        val group = user.role ?: CotEvents.Role

        val groupDetail = CotDetail()
        groupDetail.elementName = CotEvents.DetailKeyGroup
        groupDetail.setAttribute("name", groupName)
        groupDetail.setAttribute("role", group)

        val root = CotDetail()
        root.elementName = "detail"
        root.addChild(contactDetail)
        root.addChild(uidDetail)
        root.addChild(groupDetail)

        // dao acts as the earlier fix: bearing and speed describe movement from it (location2) to
        // the current fix (location1).
        if (dao?.coordinate != null) {
            val location1 = coordinate.toAndroidLocation()
            val location2 = dao.coordinate!!.toAndroidLocation()

            val time: Long = location.timestamp.time - dao.timestamp.time
            // Requires the current fix to be 1 ms to under 10 min newer; this keeps the speed
            // divisor positive.
            if (1L <= time && time < HeadingTimeThreshold) {
                // bearingTo yields −180..180 degrees; adding 360 and taking mod 360 maps that to
                // 0..360, so −90 becomes 270.
                val bearing = (location2.bearingTo(location1) + 360) % 360
                // Gives metres per second, e.g. 300 m over 60000 ms gives 300/60 = 5.0.
                val speed = location2.distanceTo(location1) / (time / 1000.0)

                val trackDetail = CotDetail().apply {
                    elementName = "track"
                    setAttribute("speed", speed.toString())
                    setAttribute("course", bearing.toString())
                }

                root.addChild(trackDetail)

                LoggerModule.provider(CotLocationMapper::class.simpleName ?: "")
                    .debug("toCotEvent: bearing=$bearing; speed=$speed")
            }
        }

        cotEvent.detail = root

        return cotEvent
    }
}
