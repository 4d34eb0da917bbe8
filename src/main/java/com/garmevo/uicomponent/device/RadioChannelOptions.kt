/*
 * Bundles the current radio channel with the available ones, and splits that list into channels in
 * the unlocked region (custom) and all others (standard).
 */
package com.garmevo.uicomponent.device

import com.aldanex.wire.RadioChannel
import com.aldanex.wire.RadioRegion

data class RadioChannelOptions(
    val currentChannel: RadioChannel,
    val availableChannels: List<RadioChannel>,
    val selectedIndex: Int?,
    val hasWorkspaceChannels: Boolean
) {
    /**
     * A null selectedIndex is what marks the current channel as unknown.
     */
    val hasUnknownChannel = selectedIndex == null

    val customChannels = availableChannels.filter { it.region == RadioRegion.RadioRegionUnlocked }
    val standardChannels = availableChannels.filter { it.region != RadioRegion.RadioRegionUnlocked }
}
