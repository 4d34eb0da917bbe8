/*
 * Pairs a user id with a path, both defaulting to empty strings.
 */
package com.garmevo.somewearcore.audio

data class TrackInfo(
    val userId: String = "",
    val path: String = ""
)
