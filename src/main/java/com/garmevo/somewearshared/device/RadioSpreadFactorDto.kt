/*
 * Serializable spread factor whose entry positions act as wire values in both conversion
 * directions, so entries must keep this order.
 */
package com.garmevo.somewearshared.device

import kotlinx.serialization.Serializable

@Serializable
enum class RadioSpreadFactorDto {
    RadioSpreadFactorNone,
    RadioSpreadFactor05,
    RadioSpreadFactor06,
    RadioSpreadFactor07,
    RadioSpreadFactor08,
    RadioSpreadFactor09,
    RadioSpreadFactor10,
    RadioSpreadFactor11,
    RadioSpreadFactor12
}
