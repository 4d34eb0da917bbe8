/*
 * Converts map shapes between TakShapePayload, which carries a TakShape record, and ATAK CotEvent
 * objects. There are four kinds: marker, polyline, rectangle and circle. Each direction first
 * builds what every shape shares. Outbound that is the type, uid and times; inbound it is the uid,
 * timestamp and sub_type. A `when` on the shape type then hands off to a per-kind builder or
 * reader. TakShape colors are held bitwise-inverted, so every write does `inv()` and every read
 * inverts back. Coordinates pass through CoordinateMapper as Int lists, and geofences travel as a
 * `__geofence` detail child.
 */
package com.garmevo.swtak.model

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.garmevo.somewearcore.api.LogModule as AppLoggers
import org.threeten.bp.Instant as BpInstant
import org.threeten.bp.temporal.ChronoUnit as DurationUnit2
import com.atakmap.coremap.cot.event.CotDetail
import com.atakmap.coremap.cot.event.CotEvent
import com.atakmap.coremap.maps.coords.GeoPoint
import com.atakmap.coremap.maps.time.CoordinatedTime
import com.aldanex.tak.wire.TakShape
import com.garmevo.ataklibs.extension.toInstant
import com.garmevo.ataklibs.model.TakShapePayload
import com.garmevo.somewearcore.util.CoordinateMapper
import com.garmevo.somewearshared.util.LoggerModule
import java.util.UUID

/**
 * One file-level logger shared by all the mappers below; cotType logs through LoggerModule
 * instead.
 */
private val log = AppLoggers.logger("com.garmevo.swtak.model.ShapeMappers")

/**
 * Converts a [TakShapePayload] into an ATAK CotEvent (marker, polyline, rectangle, or circle).
 */
fun TakShapePayload.toCotEvent(): CotEvent? {
    // `now` anchors the stale time, so a shape always goes stale one day after conversion, however
    // old its own timestamp is.
    val now = BpInstant.now()
    // A shape whose timestamp toInstant cannot turn into an Instant falls back to the conversion
    // time.
    val shapeTime: BpInstant = toInstant(takShape.timestamp) ?: now
    // Instant.toString gives ISO-8601 text, which CoordinatedTime.fromCot parses back; time and
    // start both carry the shape's own instant.
    val startDate = shapeTime.toString()
    val staleDate = now.plus(1, DurationUnit2.DAYS).toString()

    // Unsupported shape types make cotType return null, so the conversion gives up before any
    // CotEvent is built.
    val type = cotType(takShape) ?: return null

    val cotEvent = CotEvent()
    cotEvent.type = type
    cotEvent.version = CotEvents.Version
    cotEvent.uid = this.uidString
    cotEvent.time = CoordinatedTime.fromCot(startDate)
    cotEvent.start = CoordinatedTime.fromCot(startDate)
    cotEvent.stale = CoordinatedTime.fromCot(staleDate)
    cotEvent.how = CotEvents.How

    // The per-kind builders fill in the point and detail on the shared event, and return null when
    // the payload has no usable coordinates.
    return when (takShape.type) {
        TakShape.Type.Marker -> toMarkerCotEvent(this, cotEvent)
        TakShape.Type.Polyline, TakShape.Type.Rectangle -> toPolylineCotEvent(this, cotEvent)
        TakShape.Type.Circle -> toCircleCotEvent(this, cotEvent)
        else -> null
    }
}

/**
 * Converts a [CotEvent] into a [TakShapePayload] based on the [TakShape.Type] discriminator.
 */
fun CotEvent.toShapePayload(): TakShapePayload? {
    // Events whose type matches no shape kind give null, so callers must treat null as "not a
    // shape".
    val shapeType = toShapeType(this) ?: return null
    // A uid that is not UUID text (or is null) does not abort the conversion; both halves of the
    // TakShape uid then become 0.
    val uid = try { UUID.fromString(this.uid) } catch (_: Throwable) { null }
    val uidLow = uid?.leastSignificantBits ?: 0L
    val uidHigh = uid?.mostSignificantBits ?: 0L
    // Integer division truncates, e.g. 1700000000999 ms becomes 1700000000 s, so sub-second
    // precision is lost.
    val timestamp = (this.time.milliseconds / 1000) // epoch seconds
    // The CoT type string is kept as sub_type, which lets cotType and the marker builder restore
    // it on the way back.
    val shape = TakShape(
        type = shapeType,
        uid_lsb = uidLow,
        uid_msb = uidHigh,
        timestamp = timestamp,
        sub_type = this.type
    )
    return when (shapeType) {
        TakShape.Type.Marker -> toMarkerShape(this, shape)
        TakShape.Type.Polyline, TakShape.Type.Rectangle -> toPolylineShape(this, shape)
        TakShape.Type.Circle -> toCircleShape(this, shape)
        else -> null
    }
}

/** [TakShapePayload] to marker [CotEvent] */
private fun toMarkerCotEvent(payload: TakShapePayload, cotEvent: CotEvent): CotEvent? {
    // Only the first parsed point is used for a marker; any further coordinates are ignored.
    val points = parsePoints(payload) ?: return null

    cotEvent.setPoint(points.first().toCotPoint())

    // Children are added in the order written here, and the reverse readers scan them in order and
    // keep the first match of each name.
    val detail = CotDetail().apply {
        elementName = "detail"
        CotDetail().apply {
            elementName = "status"
            setAttribute("readiness", "true")
        }.also { addChild(it) }
        CotDetail().apply {
            elementName = "archive"
        }.also { addChild(it) }
        CotDetail().apply {
            elementName = CotEvents.DetailKeyContact
            setAttribute(CotEvents.DetailKeyCallsign, payload.takShape.name)
        }.also { addChild(it) }
        // An empty icon writes neither icon element, so a marker read back then gets icon "" from
        // toMarkerShape.
        if (payload.takShape.icon.isNotEmpty()) {
            // Overhead markers store the icon as both title and model name; toMarkerShape reads
            // the model name only when no usericon path was found.
            if (payload.takShape.sub_type == CotEvents.OverheadMarkerType) {
                // Overhead Marker
                CotDetail().apply {
                    elementName = "title"
                    setAttribute("title", payload.takShape.icon)
                }.also { addChild(it) }
                CotDetail().apply {
                    elementName = "model"
                    setAttribute("name", payload.takShape.icon)
                }.also { addChild(it) }
            } else {
                // User Icon Marker
                CotDetail().apply {
                    elementName = "usericon"
                    setAttribute("iconsetpath", payload.takShape.icon)
                }.also { addChild(it) }
            }
        }
        CotDetail().apply {
            elementName = "remarks"
            setInnerText(payload.takShape.remarks)
        }.also { addChild(it) }
    }

    // Undo the stored inversion and force full opacity. For example, a stored color of 0 inverts
    // to -1 (0xFFFFFFFF, white), which matches the Color.WHITE default used when reading back. The
    // stored alpha is not carried on markers.
    val color = ColorUtils.setAlphaComponent(payload.takShape.color.inv(), 255)
    detail.addChild(
        CotDetail().apply {
            elementName = "color"
            setAttribute("argb", color.toString())
        })

    // The detail replaces the event's detail only after all children, color included, are
    // attached.
    cotEvent.setDetail(detail)

    return cotEvent
}

/** [TakShapePayload] to polyline [CotEvent] */
private fun toPolylineCotEvent(payload: TakShapePayload, cotEvent: CotEvent): CotEvent? {
    // Polylines and rectangles share this builder; rectangles are written as their corner points
    // like any other link list.
    val points = parsePoints(payload) ?: return null

    val type = payload.takShape.type
    // Is open if it's a Polyline and first and last points are not the same
    val open = (type == TakShape.Type.Polyline) && (points.first() != points.last())
    // An open line is anchored at its first point. Closed lines and every rectangle are anchored
    // at computeAverage of their points, so a rectangle's anchor is taken from its corner points.
    cotEvent.setPoint(if (open) points.first().toCotPoint() else points.computeAverage().toCotPoint())

    val detail = CotDetail().apply {
        elementName = "detail"
        CotDetail().apply {
            elementName = CotEvents.DetailKeyContact
            setAttribute(CotEvents.DetailKeyCallsign, payload.takShape.name)
        }.also { addChild(it) }
        // Each point becomes its own `link` child in list order; toPolylineShape rebuilds the
        // coordinate lists from these in the same order.
        for (point in points) {
            CotDetail().apply {
                elementName = "link"
                setAttribute("point", point.toStringRepresentation())
            }.also { addChild(it) }
        }
    }

    // The stroke is always opaque; the shape's own alpha survives only through fillColor.
    val color = ColorUtils.setAlphaComponent(payload.takShape.color.inv(), 255)
    // Closed shapes fill with the un-inverted color, including its alpha. Open ones write
    // Color.TRANSPARENT (0), which toPolylineShape reads back as alpha 0.
    val fillColor = if (!open) payload.takShape.color.inv() else Color.TRANSPARENT
    detail.addChild(
        CotDetail().apply {
            elementName = "strokeColor"
            setAttribute("value", color.toString())
        }
    )
    detail.addChild(
        CotDetail().apply {
            elementName = "fillColor"
            setAttribute("value", fillColor.toString())
        }
    )
    detail.addChild(
        CotDetail().apply {
            elementName = "strokeWeight"
            setAttribute("value", "4.0")
        }
    )
    detail.addChild(
        CotDetail().apply {
            elementName = "remarks"
            setInnerText(payload.takShape.remarks)
        }
    )

    // No `__geofence` child is written when the shape has no geofence, and the reader then leaves
    // geofence null.
    payload.takShape.geofence?.let { geofence ->
        // Add geofence info if present
        addGeofenceToCotDetail(geofence, detail)
    }

    cotEvent.setDetail(detail)

    return cotEvent
}

/** [TakShapePayload] to circle [CotEvent] */
private fun toCircleCotEvent(payload: TakShapePayload, cotEvent: CotEvent): CotEvent? {
    // Only the first parsed point is used, as the circle centre; the radius comes from the
    // separate radius field.
    val points = parsePoints(payload) ?: return null
    // Center point
    val point = points.first()
    cotEvent.setPoint(point.toCotPoint())

    // Radius in KM
    val radiusKm = payload.takShape.radius.div(1000.0)
    // The `root` label lets the nested PolyStyle block attach stroke and fill colors to the outer
    // detail instead of to itself. The radius above is meters divided by 1000, so 1500 m is
    // written as major and minor 1.5.
    val detail = CotDetail().apply root@{
        elementName = "detail"
        CotDetail().apply {
            elementName = CotEvents.DetailKeyContact
            setAttribute(CotEvents.DetailKeyCallsign, payload.takShape.name)
        }.also { addChild(it) }
        // Because `shape` is attached to the root only when this block ends, the strokeColor and
        // fillColor added from inside it land on the root before `shape`. The root order is
        // therefore contact, strokeColor, fillColor, shape, remarks, color.
        CotDetail().apply {
            elementName = "shape"
            CotDetail().apply {
                elementName = "ellipse"
                setAttribute("major", radiusKm.toString())
                setAttribute("minor", radiusKm.toString())
                setAttribute("angle", "360")
            }.also { addChild(it) }
            // The style link uid is the shape uid plus ".Style", giving one style per circle.
            CotDetail().apply {
                elementName = "link"
                setAttribute("uid", "${payload.uidString}.Style")
                setAttribute("type", "b-x-KmlStyle")
                setAttribute("relation", "p-c")
                CotDetail().apply {
                    elementName = "Style"
                    CotDetail().apply {
                        elementName = "LineStyle"
                        CotDetail().apply {
                            // With alpha forced to 255 the "%06X" format yields eight digits, e.g.
                            // 0xFF112233 becomes "FF112233", which Color.parseColor reads back as
                            // AARRGGBB.
                            val tColor = ColorUtils.setAlphaComponent(payload.takShape.color.inv(), 255)
                            elementName = "color"
                            setInnerText(tColor.toHexString())
                        }.also { addChild(it) }
                        CotDetail().apply {
                            elementName = "width"
                            setInnerText("4.0")
                        }.also { addChild(it) }
                    }.also { addChild(it) }
                    CotDetail().apply {
                        elementName = "PolyStyle"
                        // Stroke and fill colors are written on the root detail, not on the PolyStyle
                        CotDetail().apply {
                            // These go to the outer detail through this@root, which is why
                            // toCircleShape finds strokeColor at the top level before it ever
                            // reaches the shape link.
                            val tColor = ColorUtils.setAlphaComponent(payload.takShape.color.inv(), 255)
                            elementName = "strokeColor"
                            setAttribute("value", tColor.toString())
                        }.also { this@root.addChild(it) }
                        CotDetail().apply {
                            elementName = "fillColor"
                            setAttribute("value", Color.TRANSPARENT.toString())
                        }.also { this@root.addChild(it) }
                        // Here the inverted color keeps its own alpha. If the top byte is small
                        // the hex has fewer digits, e.g. 0x00112233 gives "112233", which parses
                        // as an opaque RRGGBB color.
                        CotDetail().apply {
                            elementName = "color"
                            setInnerText(payload.takShape.color.inv().toHexString())
                        }.also { addChild(it) }
                    }.also { addChild(it) }
                }.also { addChild(it) }
            }.also { addChild(it) }
        }.also { addChild(it) }
        CotDetail().apply {
            elementName = "remarks"
            setInnerText(payload.takShape.remarks)
        }.also { addChild(it) }
        // Unlike the marker color, this argb value is not forced opaque.
        CotDetail().apply {
            elementName = "color"
            setAttribute("argb", payload.takShape.color.inv().toString())
        }.also { addChild(it) }
    }

    // The geofence is appended after every other child, so it is the last element of the circle
    // detail.
    payload.takShape.geofence?.let { geofence ->
        // Add geofence info if present
        addGeofenceToCotDetail(geofence, detail)
    }

    cotEvent.setDetail(detail)

    return cotEvent
}

/** marker [CotEvent] to [TakShapePayload] */
private fun toMarkerShape(event: CotEvent, shape: TakShape): TakShapePayload? {
    // event.detail is used directly and must be non-null for the child scan below.
    val cotDetail = event.detail
    // Debug logging only; it walks the detail and its direct children and changes nothing.
    cotDetail.printCotDetailFields()
    val detailCount = cotDetail.childCount()
    // A marker event without a geo point cannot be mapped and yields null.
    val point = event.geoPoint ?: return null

    // Lat Long
    val latId = CoordinateMapper.degreeMinuteDtoFromDecimalCoordinate(point.latitude)
    val lonId = CoordinateMapper.degreeMinuteDtoFromDecimalCoordinate(point.longitude)
    val lats = listOf(latId)
    val lons = listOf(lonId)
    // Other props
    var callsign: String? = null
    var iconPath: String? = null
    var modelName: String? = null
    var remarks: String? = null
    var color: Int? = null

    // Each field takes the first non-null value found in child order; later duplicates are
    // ignored.
    for (index in 0 until detailCount) {
        val child = cotDetail.getChild(index)
        when (child.elementName) {
            "contact" -> if (callsign == null) {
                child.getAttribute("callsign")?.let { callsign = it }
            }

            "color" -> if (color == null) {
                // A non-numeric argb leaves color unset, so a later KML style link can still
                // supply it. If none does, white becomes 0 after inversion.
                child.getAttribute("argb")?.toIntOrNull()?.let { color = it }
            }

            "usericon" -> if (iconPath == null) {
                child.getAttribute("iconsetpath")?.let { iconPath = it }
            }

            "model" -> if (modelName == null) {
                child.getAttribute("name")?.let { modelName = it }
            }

            "link" -> if (color == null) {
                // `continue` skips just this link child when it has no Style or style block, and
                // the loop moves on to the next child.
                val style = child.getFirstChildByName(0, "Style") ?: continue
                val polyStyle = style.getFirstChildByName(0, "PolyStyle")
                    ?: (style.getFirstChildByName(0, "LineStyle") ?: continue)
                // Color.parseColor throws IllegalArgumentException when "#" plus the attribute is
                // not a valid color string.
                polyStyle.getAttribute("color")?.let { color = Color.parseColor("#${it}") }
            }

            "remarks" -> if (remarks == null) {
                // A remarks element whose inner text is null leaves remarks unset, so a later
                // remarks element can fill it.
                child.innerText?.let { remarks = it }
            }
        }
    }

    // Default Color
    val colorInverse = (color ?: Color.WHITE).inv()
    // Generated shape from CotEvent
    val generatedShape = shape.copy(
        latitudes = lats,
        longitudes = lons,
        name = callsign ?: "Unknown",
        color = colorInverse,
        icon = iconPath ?: modelName ?: "",
        remarks = remarks ?: ""
    )

    // Wrap it in TakShapePayload
    return TakShapePayload.buildOutbound(
        takShape = generatedShape
    )
}

/** polyline/rectangle [CotEvent] to [TakShapePayload] */
private fun toPolylineShape(event: CotEvent, shape: TakShape): TakShapePayload {
    // Unlike the other readers this one cannot return null; an event with no usable links yields a
    // shape with empty coordinate lists.
    val cotDetail = event.detail
    cotDetail.printCotDetailFields()
    val detailCount = cotDetail.childCount()

    // Lat Long
    val lats = mutableListOf<Int>()
    val lons = mutableListOf<Int>()
    // Other props
    var callsign: String? = null
    var remarks: String? = null
    var color: Int? = null
    var fillColor: Int? = null
    var geofence: TakShape.Geofence? = null

    // Every `link` with a point contributes a coordinate, in child order, so the point list
    // mirrors what toPolylineCotEvent wrote.
    for (index in 0 until detailCount) {
        val child = cotDetail.getChild(index)
        when (child.elementName) {
            "contact" -> if (callsign == null) {
                child.getAttribute("callsign")?.let { callsign = it }
            }

            "link" -> child.getAttribute("point")?.let {
                // Points are a comma separated string
                val split = it.split(',')
                // A point such as "34.1,-117.2,0" uses only the first two fields; anything with
                // fewer than two is dropped.
                if (split.size >= 2) {
                    // return@let skips only this link when either number fails to parse.
                    val lat = split[0].toDoubleOrNull() ?: return@let
                    val lon = split[1].toDoubleOrNull() ?: return@let
                    lats.add(CoordinateMapper.degreeMinuteDtoFromDecimalCoordinate(lat))
                    lons.add(CoordinateMapper.degreeMinuteDtoFromDecimalCoordinate(lon))
                }
            }

            "fillColor" -> if (fillColor == null) {
                // A non-numeric value stores null here, so a later fillColor child can still
                // supply one.
                child.getAttribute("value")?.let { fillColor = it.toIntOrNull() }
            }

            "strokeColor" -> if (color == null) {
                // The stroke value is an Int in decimal text, the form written by
                // toPolylineCotEvent.
                child.getAttribute("value")?.toIntOrNull()?.let { color = it }
            }

            "remarks" -> if (remarks == null) {
                child.innerText?.let { remarks = it }
            }

            "__geofence" -> {
                // Unlike the other properties, a later `__geofence` child overwrites an earlier
                // one.
                geofence = parseGeofence(child)
                log.debug("CotEvent to Poly TakShape ${printGeofenceProperties(geofence)}")
            }
        }
    }

    // Default Color
    val alpha = fillColor?.let { Color.alpha(it) } ?: 255
    // Rebuild the stored color from the stroke RGB and the fill's alpha, then invert. For example,
    // a stroke of -1 with fill alpha 0x80 gives 0x80FFFFFF, which inverts to 0x7F000000. A missing
    // fillColor means alpha 255.
    val colorInverse = ColorUtils.setAlphaComponent(color ?: Color.WHITE, alpha).inv()
    // Generated shape from CotEvent
    val generatedShape = shape.copy(
        latitudes = lats,
        longitudes = lons,
        name = callsign ?: "Unknown",
        color = colorInverse,
        remarks = remarks ?: "",
        geofence = geofence
    )

    // Wrap it in TakShapePayload
    return TakShapePayload.buildOutbound(
        takShape = generatedShape,
    )
}

/** circle [CotEvent] to [TakShapePayload] */
private fun toCircleShape(event: CotEvent, shape: TakShape): TakShapePayload? {
    // Debug logging only; it prints the detail and its direct children.
    val cotDetail = event.detail
    cotDetail.printCotDetailFields()

    // Lat Long
    val point = event.geoPoint ?: return null
    // The event's own point is taken as the circle centre and stored as a single converted
    // coordinate.
    val latId = CoordinateMapper.degreeMinuteDtoFromDecimalCoordinate(point.latitude)
    val lonId = CoordinateMapper.degreeMinuteDtoFromDecimalCoordinate(point.longitude)
    val lats = listOf(latId)
    val lons = listOf(lonId)
    // Other props
    var callsign: String? = null
    var remarks: String? = null
    var color: Int? = null
    var geofence: TakShape.Geofence? = null
    var radius: Double? = null
    var fillColor: Int? = null

    // forEachChild reads the child count once and visits children in order. For details written by
    // toCircleCotEvent, strokeColor comes before shape, so color is already set when the shape's
    // link is reached.
    cotDetail.forEachChild { child ->
        when (child.elementName) {
            "contact" -> if (callsign == null) {
                // The attribute is assigned even when it is null, so a later contact child can
                // still set the callsign.
                callsign = child.getAttribute("callsign")
            }

            "shape" -> {
                // The shape child is scanned one level down for the ellipse radius and a KML style
                // link.
                child.forEachChild { shapeChild ->
                    when (shapeChild.elementName) {
                        "ellipse" -> if (radius == null) {
                            // The `let` body yields Unit, so the minor axis is read only when
                            // major is absent, not when major fails to parse.
                            shapeChild.getAttribute("major")?.let { radius = it.toDoubleOrNull() }
                                ?: shapeChild.getAttribute("minor")?.let { radius = it.toDoubleOrNull() }
                        }

                        "link" -> if (color == null) {
                            // return@forEachChild names the inner lambda, so a missing Style,
                            // style block or color skips only this shapeChild.
                            val style = shapeChild.getFirstChildByName(0, "Style") ?: return@forEachChild
                            val polyStyle = style.getFirstChildByName(0, "PolyStyle")
                                ?: style.getFirstChildByName(0, "LineStyle") ?: return@forEachChild
                            val clr = polyStyle.getFirstChildByName(0, "color") ?: return@forEachChild
                            // Color.parseColor reads six hex digits as opaque RRGGBB and eight as
                            // AARRGGBB, and throws on anything else, including null inner text.
                            color = Color.parseColor("#${clr.innerText}")
                        }
                    }
                }
            }

            "remarks" -> if (remarks == null) {
                remarks = child.innerText
            }

            "fillColor" -> if (fillColor == null) {
                child.getAttribute("value")?.let { fillColor = it.toIntOrNull() }
            }

            "strokeColor" -> if (color == null) {
                // A non-numeric strokeColor sets color back to null, so the shape link or a later
                // strokeColor can still fill it.
                child.getAttribute("value")?.let { color = it.toIntOrNull() }
            }

            "__geofence" -> {
                // As with polylines, the last `__geofence` child wins.
                geofence = parseGeofence(child)
                log.debug("CotEvent to Circle TakShape ${printGeofenceProperties(geofence)}")
            }
        }
    }

    // Default Color
    val alpha = fillColor?.let { Color.alpha(it) } ?: 255
    // Circles from toCircleCotEvent write a transparent fill ("0"), so alpha here is 0 and the
    // stored color gets alpha 0 before inversion. The radius is read back in km, times 1000, and
    // truncated: 1.5 becomes 1500 m. A missing radius gives 0.
    val colorInverse = ColorUtils.setAlphaComponent(color ?: Color.WHITE, alpha).inv()
    // Generated shape from CotEvent
    val generatedShape = shape.copy(
        latitudes = lats,
        longitudes = lons,
        name = callsign ?: "Unknown",
        color = colorInverse,
        radius = (radius ?: 0.0).times(1000).toInt(), // Convert to meters
        remarks = remarks ?: "",
        geofence = geofence
    )

    // Wrap it in TakShapePayload
    return TakShapePayload.buildOutbound(
        takShape = generatedShape,
    )
}

/** Get Type */
private fun cotType(shape: TakShape): String? = when (shape.type) {
    // A marker keeps its stored sub_type as the CoT type, and gets "marker" only when sub_type is
    // null or blank.
    TakShape.Type.Marker -> if (shape.sub_type.isNullOrBlank()) "marker" else shape.sub_type
    TakShape.Type.Polyline -> CotEvents.PolylineType
    TakShape.Type.Rectangle -> CotEvents.RectangleType
    TakShape.Type.Circle -> CotEvents.CircleType
    else -> {
        // Unsupported kinds are logged under TakShape's simple class name, not the file logger.
        LoggerModule.provider(TakShape::class.simpleName ?: "")
            .debug("cotType: unsupported shape type: ${shape.type}")
        null
    }
}

/** Parse Shape Type from CotEvent */
private fun toShapeType(event: CotEvent): TakShape.Type? {
    // Exact type strings are tested first, so an event typed as a rectangle, polyline or circle
    // never reaches the marker check.
    val t = event.type
    return when {
        t == CotEvents.RectangleType -> TakShape.Type.Rectangle
        t == CotEvents.PolylineType -> TakShape.Type.Polyline
        t == CotEvents.CircleType -> TakShape.Type.Circle
        // Marker recognition is left to CotEvents.isMarkerType, which gets the whole event rather
        // than just the type string.
        CotEvents.isMarkerType(event) -> TakShape.Type.Marker
        else -> null
    }
}

/** Parse Points from TakShapePayload */
private fun parsePoints(payload: TakShapePayload): Array<GeoPoint>? {
    // Both lists hold the Int coordinate form; they are paired by index.
    val lats = payload.takShape.latitudes
    val lons = payload.takShape.longitudes
    // Make sure lats and lons are populated
    if ((lats.size != lons.size) || lats.isEmpty()) {
        // Mismatched or empty coordinate lists make every outbound builder return null.
        return null
    }

    // Indices whose DTO pair maps to null are dropped. The result can therefore be shorter than
    // the input; if none remain, null is returned.
    return lats.mapIndexedNotNull { index, lat -> CoordinateMapper.coordinateFromDegreeMinuteDto(lat, lons[index]) }
        .map { it.toGeoPoint() }.toTypedArray().takeIf { it.isNotEmpty() }
}

/**
 * Logs the element name, text, attributes and each direct child's attributes; grandchildren are
 * not printed.
 */
private fun CotDetail.printCotDetailFields() {
    log.debug("Element Name: $elementName")
    log.debug("Inner Text: $innerText")
    log.debug("Attributes:")
    for (attribute in attributes) {
        log.debug("  ${attribute.name}: ${attribute.value}")
    }
    log.debug("Children Count: ${childCount()}")
    // The children list is read once and then indexed, so the printed count and the listed
    // children come from the same detail.
    val childDetails = children
    for (index in 0 until childDetails.size) {
        log.debug("  Child $index: ${childDetails[index].elementName}")
        val childAttributes = childDetails[index].attributes
        if (childAttributes.isNotEmpty()) {
            log.debug("    Attributes:")
            for (attribute in childAttributes) {
                log.debug("      ${attribute.name}: ${attribute.value}")
            }
        }
    }
}

/**
 * Pads to at least six uppercase hex digits; a negative Int prints as its unsigned 32-bit value,
 * e.g. -1 gives "FFFFFFFF".
 */
private fun Int.toHexString(): String = "%06X".format(this)

/** Parse Geofence */
private fun parseGeofence(detail: CotDetail): TakShape.Geofence {
    // String.toBoolean is true only for "true" ignoring case; any other text or a missing
    // attribute is false.
    val tracking = detail.getAttribute("tracking")?.toBoolean() ?: false
    // Matching is case-insensitive, so "ENTRY" and "Entry" both map to Entry; unknown or missing
    // values become Both.
    val trigger = when (detail.getAttribute("trigger")?.lowercase()) {
        "entry" -> TakShape.Geofence.Trigger.Entry
        "exit" -> TakShape.Geofence.Trigger.Exit
        else -> TakShape.Geofence.Trigger.Both
    }
    // "tak users" includes a space, matching the "TAK Users" that addGeofenceToCotDetail writes;
    // anything unrecognised becomes All.
    val monitor = when (detail.getAttribute("monitor")?.lowercase()) {
        "friendly" -> TakShape.Geofence.Monitor.Friendly
        "hostile" -> TakShape.Geofence.Monitor.Hostile
        "reds" -> TakShape.Geofence.Monitor.Reds
        "custom" -> TakShape.Geofence.Monitor.Custom
        "tak users" -> TakShape.Geofence.Monitor.TakUsers
        else -> TakShape.Geofence.Monitor.All
    }
    // Elevation values in this detail use 0 for "unset" because addGeofenceToCotDetail writes 0 as
    // "NaN".
    val elevationMonitored = detail.getAttribute("elevationMonitored")?.toBoolean() ?: false
    // "NaN" stands for an unset elevation and is read back as 0. Decimal values are truncated
    // toward zero; any other non-numeric text makes toDouble() throw NumberFormatException.
    val minElevation = detail.getAttribute("minElevation")
        ?.takeIf { it != "NaN" }
        ?.toDouble()?.toLong() ?: 0L
    // As with minElevation, "250.9" would become 250 and "NaN" or a missing attribute becomes 0.
    val maxElevation = detail.getAttribute("maxElevation")
        ?.takeIf { it != "NaN" }
        ?.toDouble()?.toLong() ?: 0L
    // The parsed geofence always has every field set, since each input has a default.
    return TakShape.Geofence(
        tracking = tracking,
        trigger = trigger,
        monitor = monitor,
        elevation_monitored = elevationMonitored,
        min_elevation = minElevation,
        max_elevation = maxElevation
    )
}

/**
 * Lets lambdas walk a detail's direct children by index; the count is read once before the loop.
 */
private fun CotDetail.forEachChild(block: (CotDetail) -> Unit) {
    val count = childCount()
    for (i in 0 until count) {
        block(getChild(i))
    }
}


/**
 * Builds a multi-line, human-readable dump used in the debug logs of the shape readers, or a fixed
 * line when there is no geofence.
 */
fun printGeofenceProperties(geofence: TakShape.Geofence?): String {
    return geofence?.let {
        """
        Geofence properties:
        - tracking: ${it.tracking}
        - trigger: ${it.trigger}
        - monitor: ${it.monitor}
        - elevation_monitored: ${it.elevation_monitored}
        - min_elevation: ${it.min_elevation}
        - max_elevation: ${it.max_elevation}
        """.trimIndent()
    } ?: "Geofence is null"
}

/** Add Geofence To CotDetail */
private fun addGeofenceToCotDetail(geofence: TakShape.Geofence, detail: CotDetail) {
    // Booleans are written as lowercase "true"/"false", which parseGeofence's toBoolean reads
    // back.
    val xmlTracking = if (geofence.tracking) "true" else "false"
    // Any trigger other than Entry or Exit is written as "Both", mirroring parseGeofence's
    // default.
    val xmlTrigger = when (geofence.trigger) {
        TakShape.Geofence.Trigger.Entry -> "Entry"
        TakShape.Geofence.Trigger.Exit -> "Exit"
        else -> "Both"
    }

    // Mixed-case names here are lowercased by parseGeofence before matching, so each value
    // round-trips to the same Monitor.
    val xmlMonitor = when (geofence.monitor) {
        TakShape.Geofence.Monitor.Friendly -> "Friendly"
        TakShape.Geofence.Monitor.Hostile -> "Hostile"
        TakShape.Geofence.Monitor.Reds -> "Reds"
        TakShape.Geofence.Monitor.Custom -> "Custom"
        TakShape.Geofence.Monitor.TakUsers -> "TAK Users"
        else -> "All"
    }
    val xmlElevationMonitored = if (geofence.elevation_monitored) "true" else "false"
    // An elevation of 0 is written as "NaN", and parseGeofence reads "NaN" back as 0, so 0 and
    // "unset" are the same value.
    val xmlMinE = if (geofence.min_elevation == 0L) "NaN" else geofence.min_elevation.toString()
    val xmlMaxE = if (geofence.max_elevation == 0L) "NaN" else geofence.max_elevation.toString()

    // The element name must stay "__geofence", because both readers match that exact name.
    val geofenceDetail = CotDetail().apply {
        elementName = "__geofence"
        setAttribute("tracking", xmlTracking)
        setAttribute("trigger", xmlTrigger)
        setAttribute("monitor", xmlMonitor)
        setAttribute("elevationMonitored", xmlElevationMonitored)
        setAttribute("minElevation", xmlMinE)
        setAttribute("maxElevation", xmlMaxE)
    }

    // Logs the element as XML-like text with the same values set on it.
    log.debug("add Geofence To CotDetail <__geofence tracking=\"$xmlTracking\" trigger=\"$xmlTrigger\" monitor=\"$xmlMonitor\" elevationMonitored=\"$xmlElevationMonitored\" minElevation=\"$xmlMinE\" maxElevation=\"$xmlMaxE\" />")

    // The geofence is appended to whatever the caller has already built, so its position follows
    // every earlier child.
    detail.addChild(geofenceDetail)
}
