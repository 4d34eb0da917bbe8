/*
 * Extension functions give a wire RadioChannel a name taken from the presets and display text in
 * MHz, and convert a SharedRadioChannel back to its wire form.
 */
@file:JvmName("SharedRadioChannelKt")

package com.garmevo.somewearshared.workspace

import okio.ByteString as UnknownFields
import com.aldanex.wire.RadioChannel
import com.garmevo.somewearshared.device.toWire

fun RadioChannel.convertToMHz(frequencyHz: Int): Double =
    (frequencyHz / 1e6)

/**
 * Uses only the two arguments and never reads the receiver's own fields. It returns the first
 * preset with both frequencies equal, or "Unknown" if none matches.
 */
fun RadioChannel.resolveName(lowSpeedFrequencyHz: Int, highSpeedFrequencyHz: Int): String {
    val channel = SharedRadioChannel.Companion.recognizedChannels.firstOrNull {
        it.lowSpeedFrequencyHz == lowSpeedFrequencyHz && it.highSpeedFrequencyHz == highSpeedFrequencyHz
    }
    return channel?.name ?: "Unknown"
}

fun RadioChannel.toDisplayString(): String {
    // Puts the name on the first line and the short MHz text on the second.
    return "$name:\n${toDisplayStringShort()}"
}

fun RadioChannel.toDisplayStringShort(): String {
    return "${convertToMHz(low_speed_frequency_hz)}MHz, ${convertToMHz(high_speed_frequency_hz)}MHz"
}

/**
 * Sets unknownFields to EMPTY, so the new message carries no extra fields. Each data-rate
 * parameter is converted only when it is non-null.
 */
fun SharedRadioChannel.toWire(): RadioChannel {
    return RadioChannel(
        id = id,
        name = name,
        region = region,
        low_speed_frequency_hz = lowSpeedFrequencyHz,
        high_speed_frequency_hz = highSpeedFrequencyHz,
        low_speed_data_rate_parameters = lowSpeedDataRateParameters?.toWire(),
        high_speed_data_rate_parameters = highSpeedDataRateParameters?.toWire(),
        is_archived = isArchived,
        unknownFields = UnknownFields.EMPTY
    )
}
