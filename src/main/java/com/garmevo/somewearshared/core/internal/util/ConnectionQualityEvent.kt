/*
 * Carries one integer connection quality reading that kotlinx.serialization can encode and decode.
 */
package com.garmevo.somewearshared.core.internal.util

import kotlinx.serialization.Serializable

@Serializable
data class ConnectionQualityEvent(
    val quality: Int,
)
