/*
 * Converts a model TrackingLocation into the immutable TrackingLocationEntity, copying every field
 * and converting the attached contact when one is present.
 */
@file:JvmName("TrackingLocationEntityKt")

package com.garmevo.ataklibs.tracking

import com.garmevo.ataklibs.contact.toEntity
import com.garmevo.ataklibs.model.TrackingLocation

fun TrackingLocation.toEntity(): TrackingLocationEntity {
    // The nullable user is read once into a local, so the null check and the conversion act on the
    // same value.
    val user = user
    return TrackingLocationEntity(
        id = id,
        locationId = locationId,
        user = user?.toEntity(),
        coordinate = coordinate,
        timestamp = timestamp,
        status = status,
        sentByChannel = sentByChannel
    )
}
