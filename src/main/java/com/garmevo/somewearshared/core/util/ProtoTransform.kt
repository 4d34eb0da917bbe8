/*
 * Converts between protobuf-style values, where 0 or an empty string means absent, and nullable
 * Kotlin ids, Instants and decimal coordinates. Callers write a block with this object as its
 * receiver, then call transform() to run the block and return its result.
 */
package com.garmevo.somewearshared.core.util

import com.garmevo.somewearshared.core.common.Coordinate
import kotlinx.datetime.Instant
import kotlin.math.pow

internal open class ProtoTransform<out T>(
    val block: ProtoTransform<@UnsafeVariance T>.() -> T
) : ProtoTransformInterface {

    data class ProtoCoordinateMultiplied(val latitudeDdMultiplied: Int, val longitudeDdMultiplied: Int)

    /**
     * An empty string, id 0, or number 0 each map to null, and zero ids are dropped from lists.
     */
    fun String.protoStringAsNullable() = takeIf { it.isNotEmpty() }
    fun protoIdAsNullableString(id: Long) = id.takeIf { it != 0L }?.toString()
    fun List<Long>.protoIdsAsStringList() = mapNotNull { protoIdAsNullableString(it) }
    fun protoAsNullableLong(value: Long) = value.takeIf { it != 0L }
    fun protoAsNullableInt(value: Int) = value.takeIf { it != 0 }
    fun protoTimeSecondsAsDate(epochSeconds: Int) = protoTimeSecondsAsDate(epochSeconds.toLong())

    fun protoTimeSecondsAsDateElseNow(epochSeconds: Int) = protoTimeSecondsAsDate(epochSeconds) ?: TimeUtil.instance.now()

    /**
     * Zero or negative seconds give null rather than the epoch.
     */
    fun protoTimeSecondsAsDate(epochSeconds: Long): Instant? = epochSeconds.takeIf { it > 0 }?.let { Instant.fromEpochSeconds(it, 0) }

    fun protoTimeSecondsAsDateElseNow(epochSeconds: Long) = protoTimeSecondsAsDate(epochSeconds) ?: TimeUtil.instance.now()

    fun asProtoTimeSeconds(dateTime: Instant?): Int = dateTime?.epochSeconds?.toInt() ?: 0

    /**
     * Each degree value is scaled by 1e6 and truncated toward zero, e.g. 37.7749 gives 37774900
     * and -122.4194 gives -122419400.
     */
    fun Coordinate.asProtoCoordinateMultiplied(): ProtoCoordinateMultiplied =
        ProtoCoordinateMultiplied(
            latitudeDdMultiplied = (latitude * coordinateMultiplier).toInt(),
            longitudeDdMultiplied = (longitude * coordinateMultiplier).toInt()
        )

    fun protoCoordinateMultipliedAsDecimal(latitudeDdMultiplied: Int, longitudeDdMultiplied: Int) = Coordinate.build(latitudeDdMultiplied / coordinateMultiplier, longitudeDdMultiplied / coordinateMultiplier)

    /**
     * Null or non-numeric ids become 0, the protobuf absent value.
     */
    override fun asProtoId(id: String?): Long = id?.toLongOrNull() ?: 0

    /**
     * Ids that fail to parse or parse to 0 are left out.
     */
    fun List<String>.asProtoIds(): List<Long> = mapNotNull { asProtoId(it).takeIf { id -> id != 0L } }

    fun transform(): T = block()

    companion object {
        private const val DefaultProtoCoordinatePrecision = 6

        val coordinateMultiplier = 10.0.pow(DefaultProtoCoordinatePrecision)
    }
}
