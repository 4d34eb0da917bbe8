/*
 * Holds one radio channel in app form: a region, a low-speed and a high-speed frequency in Hz, and
 * optional data-rate parameters for each speed. A channel is built from a wire RadioChannel by the
 * secondary constructor, from device settings by createUnknownChannelFromSettings, or taken from
 * the four presets in the companion object. The toWire extension in SharedRadioChannelKt turns it
 * back into a wire RadioChannel, and the presets list is what that file's resolveName searches.
 */
package com.garmevo.somewearshared.workspace

import com.aldanex.wire.RadioBandwidth
import com.aldanex.wire.RadioChannel
import com.aldanex.wire.RadioDataRateParameters
import com.aldanex.wire.RadioRegion
import com.aldanex.wire.RadioSpreadFactor
import com.garmevo.somewearshared.device.RadioDataRateParametersDto
import com.garmevo.somewearshared.device.SharedDevice

data class SharedRadioChannel(
    val id: Long,
    val name: String,
    val region: RadioRegion,
    val lowSpeedFrequencyHz: Int,
    val highSpeedFrequencyHz: Int,
    val lowSpeedDataRateParameters: RadioDataRateParametersDto?,
    val highSpeedDataRateParameters: RadioDataRateParametersDto?,
    val isArchived: Boolean = false,
) {

    /**
     * Copies each wire field across; a data-rate parameter that is null on the wire stays null
     * instead of being wrapped in a DTO.
     */
    constructor(radioChannel: RadioChannel) : this(
        radioChannel.id,
        radioChannel.name,
        radioChannel.region,
        radioChannel.low_speed_frequency_hz,
        radioChannel.high_speed_frequency_hz,
        radioChannel.low_speed_data_rate_parameters?.let { RadioDataRateParametersDto(it) },
        radioChannel.high_speed_data_rate_parameters?.let { RadioDataRateParametersDto(it) },
        radioChannel.is_archived,
    )

    /**
     * Divides as a Double rather than an Int, so fractions survive: 925750000 Hz becomes 925.75.
     */
    fun convertToMHz(frequencyHz: Int): Double =
        frequencyHz / 1e6

    /**
     * An empty name falls back to both frequencies in MHz. For example, an unnamed channel at
     * 925750000 and 905250000 Hz shows "925.75 Mhz, 905.25 Mhz".
     */
    fun displayName(): String {
        return if (name.isNotEmpty()) name
        else "${convertToMHz(lowSpeedFrequencyHz)} Mhz, ${convertToMHz(highSpeedFrequencyHz)} Mhz"
    }

    companion object {
        /**
         * The presets use ids 0 to 3. Each sets only the low-speed data-rate parameters, spread
         * factor 8 at 250 kHz, and leaves the high-speed ones null.
         */
        val config0 = SharedRadioChannel(
            id = 0,
            name = "Americas 1",
            region = RadioRegion.RadioRegionUS,
            lowSpeedFrequencyHz = 925750000,
            highSpeedFrequencyHz = 905250000,
            lowSpeedDataRateParameters = RadioDataRateParametersDto(
                RadioDataRateParameters(
                    RadioSpreadFactor.RadioSpreadFactor08,
                    RadioBandwidth.RadioBandwidth250KHz
                )
            ),
            highSpeedDataRateParameters = null
        )
        val config1 = SharedRadioChannel(
            id = 1,
            name = "Americas 2",
            region = RadioRegion.RadioRegionUS,
            lowSpeedFrequencyHz = 926500000,
            highSpeedFrequencyHz = 908500000,
            lowSpeedDataRateParameters = RadioDataRateParametersDto(
                RadioDataRateParameters(
                    RadioSpreadFactor.RadioSpreadFactor08,
                    RadioBandwidth.RadioBandwidth250KHz
                )
            ),
            highSpeedDataRateParameters = null
        )
        val config2 = SharedRadioChannel(
            id = 2,
            name = "Americas 3",
            region = RadioRegion.RadioRegionUS,
            lowSpeedFrequencyHz = 927250000,
            highSpeedFrequencyHz = 911750000,
            lowSpeedDataRateParameters = RadioDataRateParametersDto(
                RadioDataRateParameters(
                    RadioSpreadFactor.RadioSpreadFactor08,
                    RadioBandwidth.RadioBandwidth250KHz
                )
            ),
            highSpeedDataRateParameters = null
        )
        val euConfig1 = SharedRadioChannel(
            id = 3,
            name = "Europe 1",
            region = RadioRegion.RadioRegionEU,
            lowSpeedFrequencyHz = 869525000,
            highSpeedFrequencyHz = 865500000,
            lowSpeedDataRateParameters = RadioDataRateParametersDto(
                RadioDataRateParameters(
                    RadioSpreadFactor.RadioSpreadFactor08,
                    RadioBandwidth.RadioBandwidth250KHz
                )
            ),
            highSpeedDataRateParameters = null
        )

        /**
         * Lookups match on the pair of frequencies, so list order decides which preset wins if two
         * ever share the same pair.
         */
        val recognizedChannels = listOf(config0, config1, config2, euConfig1)
        /**
         * Returns null as soon as any of the three settings is missing. Otherwise it builds a
         * channel with id -1, region RadioRegionNone and an empty name, so displayName shows its
         * frequencies instead. High-speed data-rate parameters are always null here.
         */
        fun createUnknownChannelFromSettings(settings: SharedDevice.Settings): SharedRadioChannel? {
            val lowSpeedFrequencyHz = settings.lowSpeedFrequencyHz
                ?: return null
            val highSpeedFrequencyHz = settings.highSpeedFrequencyHz
                ?: return null
            val lowSpeedDataRateParameters = settings.lowSpeedDataRateParameters
                ?: return null


            return SharedRadioChannel(
                id = -1,
                name = "",
                region = RadioRegion.RadioRegionNone,
                lowSpeedFrequencyHz = lowSpeedFrequencyHz,
                highSpeedFrequencyHz = highSpeedFrequencyHz,
                lowSpeedDataRateParameters = lowSpeedDataRateParameters,
                highSpeedDataRateParameters = null
            )
        }
    }
}
