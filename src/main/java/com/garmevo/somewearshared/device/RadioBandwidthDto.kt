/*
 * Serializable enum of radio bandwidth settings, from none through 7 kHz up to 500 kHz, ordered
 * ascending.
 */
package com.garmevo.somewearshared.device

import kotlinx.serialization.Serializable

@Serializable
enum class RadioBandwidthDto {
    RadioBandwidthNone,
    RadioBandwidth007KHz,
    RadioBandwidth010KHz,
    RadioBandwidth015KHz,
    RadioBandwidth020KHz,
    RadioBandwidth031KHz,
    RadioBandwidth041KHz,
    RadioBandwidth062KHz,
    RadioBandwidth125KHz,
    RadioBandwidth250KHz,
    RadioBandwidth500KHz,
}
