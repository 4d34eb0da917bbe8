/*
 * Pairs a required mesh interval with a satellite interval that may be null.
 */
package com.garmevo.ataklibs.tracking

data class TrackingIntervals(
    val mesh: DurationItem,
    val satellite: DurationItem?
)
