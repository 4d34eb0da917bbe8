package com.garmevo.somewearshared.core.internal.util

import com.garmevo.somewearshared.util.Singleton

/**
 * Provides serialization and deserialization for tracking locations recorded by a device.
 */
interface UserTrackingDeltaSerializer {

    /**
     * Serializes a collection of tracking locations to a [ByteArray]
     */
    fun serializeDeltaCollection(locations: List<MTTrackingLocation>): ByteArray

    /**
     * Deserializes a [ByteArray] to a collection (list) of locations
     */
    fun deserializeDeltaCollection(bytes: ByteArray): List<MTTrackingLocation>

    /**
     * The default instance comes from UserTrackingDeltaSerializerImpl; replacing instanceProvider
     * changes which implementation the singleton hands out.
     */
    companion object : Singleton<UserTrackingDeltaSerializer>() {
        override var instanceProvider: () -> UserTrackingDeltaSerializer = { UserTrackingDeltaSerializerImpl() }
    }
}
