/*
 * Converts between protobuf field conventions, where 0 or an empty string means unset, and
 * nullable Kotlin values, dates and coordinates. The caller supplies block as a receiver lambda so
 * these helpers are in scope, and transform runs it once to produce the result.
 */
package com.garmevo.somewearcore.util

import com.garmevo.somewearshared.core.common.Coordinate
import java.util.Date
import kotlin.math.pow

open class ProtoTransform<T>(
    val block: ProtoTransform<T>.() -> T
) : ProtoTransformInterface {

    fun protoTimeSecondsAsDate(seconds: Int): Date? = protoTimeSecondsAsDate(seconds.toLong())

    fun protoTimeSecondsAsDateElseNow(seconds: Int): Date = protoTimeSecondsAsDate(seconds) ?: TimeUtil.instance.now()

    /**
     * Seconds at or below zero map to null, and positive seconds are scaled to milliseconds, e.g.
     * 1 becomes Date(1000).
     */
    fun protoTimeSecondsAsDate(seconds: Long): Date? = if (seconds > 0) {
        Date(seconds * 1000)
    } else {
        null
    }

    fun protoTimeSecondsAsDateElseNow(seconds: Long): Date = protoTimeSecondsAsDate(seconds) ?: TimeUtil.instance.now()

    /**
     * Null maps to the unset value 0, and milliseconds are truncated, so 1999 ms gives 1.
     */
    fun asProtoTimeSeconds(date: Date?): Int = if (date == null) {
        0
    } else {
        (date.time / 1000).toInt()
    }

    fun protoAsNullableInt(value: Int): Int? = if (value == 0) {
        null
    } else {
        value
    }

    fun protoAsNullableLong(value: Long): Long? = if (value == 0L) {
        null
    } else {
        value
    }

    data class ProtoCoordinateMultiplied(
        val latitudeDdMultiplied: Int,
        val longitudeDdMultiplied: Int,
    )

    /**
     * Scales degrees by one million and truncates toward zero, e.g. latitude 12.3456789 becomes
     * 12345678.
     */
    fun Coordinate.asProtoCoordinateMultiplied(): ProtoCoordinateMultiplied {
        return ProtoCoordinateMultiplied(
            (latitude * coordinateMultiplier).toInt(),
            (longitude * coordinateMultiplier).toInt()
        )
    }

    /**
     * Divides by the same multiplier to reverse the scaling, so 12345678 gives 12.345678.
     */
    fun protoCoordinateMultipliedAsDecimal(
        latitudeDdMultiplied: Int,
        longitudeDdMultiplied: Int
    ): Coordinate? {
        return Coordinate.build(
            latitude = latitudeDdMultiplied / coordinateMultiplier,
            longitude = longitudeDdMultiplied / coordinateMultiplier
        )
    }

    fun protoIdAsNullableString(value: Long): String? = if (value == 0L) {
        null
    } else {
        value.toString()
    }

    fun List<Long>.protoIdsAsStringList(): List<String> = mapNotNull { protoIdAsNullableString(it) }

    /**
     * Null or non-numeric strings map to the unset id 0.
     */
    override fun asProtoId(value: String?): Long = value
        ?.toLongOrNull()
        ?: 0L

    /**
     * Ids that are non-numeric or 0 are dropped rather than kept as 0.
     */
    fun List<String>.asProtoIds(): List<Long> = mapNotNull { asProtoId(it).takeIf { id -> id != 0L } }

    fun String.protoStringAsNullable(): String? = if (length > 0) this else null

    fun transform(): T = block()

    companion object {
        private const val DefaultProtoCoordinatePrecision = 6

        val coordinateMultiplier: Double =
            10.0.pow(DefaultProtoCoordinatePrecision)
    }
}
