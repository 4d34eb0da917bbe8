package com.garmevo.ataklibs.device

import com.aldanex.wire.RadioChannel
import com.aldanex.wire.SettingsCommand
import com.garmevo.somewearshared.core.util.ButtonFunction
import com.garmevo.uicomponent.device.HardwareSettingsViewModel

/**
 * Maps picker row indexes to setting values; any index out of range falls back to a default
 * instead of throwing.
 */
class HardwareSettingDetailViewModel {

    /**
     * Get button function
     */
    fun getButtonFunction(index: Int): ButtonFunction {
        // Follows the enum's declaration order, so reordering ButtonFunction changes what each row
        // selects.
        return ButtonFunction.values().getOrNull(index) ?: ButtonFunction.Tracking
    }

    /**
     * Get connection mode
     */
    fun getConnectionMode(index: Int): SettingsCommand.ConnectionMode {
        val modes = listOf(
            SettingsCommand.ConnectionMode.Bluetooth,
            SettingsCommand.ConnectionMode.LineIn
        )

        // Index 0 is Bluetooth, 1 is LineIn; anything else gives Bluetooth.
        return modes.getOrNull(index) ?: modes.first()
    }

    /**
     * Get transmission strength
     */
    fun getTransmissionStrength(index: Int): SettingsCommand.PowerMode {
        // Rows run strongest to weakest; unknown indexes default to high.
        return when (index) {
            0 -> SettingsCommand.PowerMode.PowerModeHigh
            1 -> SettingsCommand.PowerMode.PowerModeMedium
            2 -> SettingsCommand.PowerMode.PowerModeLow
            else -> SettingsCommand.PowerMode.PowerModeHigh
        }
    }

    /**
     * Get radio channel
     */
    fun getRadioChannel(
        index: Int,
        currentChannel: RadioChannel,
        sharedVm: HardwareSettingsViewModel,
        channel: RadioChannel?,
    ): RadioChannel {
        // An explicitly passed channel wins and the index is ignored.
        return channel ?: run {
            // Get channel options from shared view model
            val options = sharedVm.prepareRadioChannelOptions(currentChannel)

            // Adjust index based on unknown channel presence
            when {
                // When the current channel is unknown, row 0 shows it, so index 3 maps to
                // availableChannels[2].
                options.hasUnknownChannel && index == 0 -> options.currentChannel
                else -> {
                    // Adjust index for the unknown channel offset
                    val adjustedIndex = if (options.hasUnknownChannel) index - 1 else index
                    // Get channel from options or return first available channel
                    options.availableChannels.getOrNull(adjustedIndex)
                        ?: options.availableChannels.first()
                }
            }
        }
    }
}
