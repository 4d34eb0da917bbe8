package com.garmevo.somewearcore.udpserver.model

import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * Instant has no built-in serializer, so timestamp relies on InstantSerializer; speed and course
 * may be null when the source omits them.
 */
@Serializable
data class CotProperties(
    val uid: String,
    @Serializable(with = InstantSerializer::class) // Specify the serializer for Instant
    val timestamp: Instant,
    val type: String,
    val how: String, // How the coordinates were generated
    val lat: Double,
    val lon: Double,
    val hae: Double, // Height Above Ellipsoid
    val ce: Double,  // Circular Error
    val le: Double,  // Linear Error
    val callsign: String,
    val speed: Double?,
    val course: Double?
)
