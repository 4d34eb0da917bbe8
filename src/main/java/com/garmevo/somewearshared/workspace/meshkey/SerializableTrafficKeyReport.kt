/*
 * Holds a traffic key stamp's status, its creation time and creator, the base key's creation time
 * and the applied time, for serialization.
 */
package com.garmevo.somewearshared.workspace.meshkey

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates this class's serializer at compile time from its constructor
 * properties.
 */
@Serializable
data class SerializableTrafficKeyReport(
    val stamp_status: Int,
    val stamp_created_time: Int,
    val stamp_created_by: Long,
    val base_key_created_time: Int,
    val applied_time: Int
)
