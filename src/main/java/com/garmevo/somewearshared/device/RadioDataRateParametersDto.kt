/*
 * Serializable copy of the wire RadioDataRateParameters; the secondary constructor converts each
 * enum field through its toDto extension.
 */
package com.garmevo.somewearshared.device

import com.aldanex.wire.RadioDataRateParameters
import kotlinx.serialization.Serializable

@Serializable
data class RadioDataRateParametersDto(
    val spread_factor: RadioSpreadFactorDto,
    val bandwidth: RadioBandwidthDto
) {
    constructor(parameters: RadioDataRateParameters) :
        this(parameters.spread_factor.toDto(), parameters.bandwidth.toDto())
}
