/*
 * Carries a confidence value for a network state change, defaulting to zero.
 */
package com.garmevo.ataklibs.util

class NetworkStateChange(
    val confidence: Int = 0
)
