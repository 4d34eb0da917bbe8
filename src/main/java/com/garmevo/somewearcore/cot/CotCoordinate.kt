/*
 * Latitude/longitude pair that CoordinateDeserializer builds from comma-separated text.
 */
package com.garmevo.somewearcore.cot

data class CotCoordinate(
    val latitude: Double,
    val longitude: Double
)
