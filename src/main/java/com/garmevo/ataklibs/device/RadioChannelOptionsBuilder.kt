/*
 * Turns a RadioChannelOptions snapshot into a flat list of rows (separators, headers, radio
 * options and a footer) for a channel settings list. An unknown-channel block comes first when it
 * applies. After it comes either the workspace channels (custom, separator, standard) or a fixed
 * default layout grouped by region. A footer always closes the list. Each radio option carries its
 * channel as data and is marked selected by comparing that channel's position in availableChannels
 * with selectedIndex.
 */
package com.garmevo.ataklibs.device

import com.garmevo.ataklibs.R
import com.garmevo.somewearshared.workspace.toDisplayStringShort
import com.garmevo.uicomponent.device.RadioChannelOptions
import com.garmevo.uicomponent.util.FullContext

object RadioChannelOptionsBuilder {

    fun buildRadioChannelSettingOptions(
        options: RadioChannelOptions,
        fullContext: FullContext
    ): List<Any> {
        // The list is typed as Any because its rows have unrelated types, so the consumer tells
        // them apart by runtime type.
        val radioChannelSettingOptions = mutableListOf<Any>()

        // The current channel matches no listed option, so it is shown at the top as a selected
        // row fenced by separators.
        if (options.hasUnknownChannel) {
            radioChannelSettingOptions.add(SeparatorItem())
            radioChannelSettingOptions.add(
                SettingRadioOption(
                    title = fullContext.getString(R.string.swui_unknown_channel),
                    subtitle = options.currentChannel.toDisplayStringShort(),
                    isSelected = true,
                    data = options.currentChannel
                )
            )
            radioChannelSettingOptions.add(SeparatorItem())
        }

        // With workspace channels present, the fixed regional default layout is skipped entirely.
        if (options.hasWorkspaceChannels) {
            addCustomChannels(radioChannelSettingOptions, options)
            addSeparatorBetweenChannelTypes(radioChannelSettingOptions, options)
            addStandardChannels(radioChannelSettingOptions, options)
        } else {
            addDefaultChannelLayout(radioChannelSettingOptions, options, fullContext)
        }

        // The footer is added on every branch, so the list is never empty.
        radioChannelSettingOptions.add(
            FooterItem(
                desc = fullContext.getString(R.string.swui_radio_desc),
            )
        )

        return radioChannelSettingOptions
    }

    private fun addCustomChannels(
        options: MutableList<Any>,
        radioChannelOptions: RadioChannelOptions
    ) {
        for (channel in radioChannelOptions.customChannels) {
            // Selection uses the channel's index in availableChannels, not in customChannels. For
            // example, a channel at index 5 of availableChannels is checked when selectedIndex is
            // 5.
            val index = radioChannelOptions.availableChannels.indexOf(channel)
            options.add(
                SettingRadioOption(
                    title = channel.name,
                    subtitle = channel.toDisplayStringShort(),
                    isSelected = radioChannelOptions.selectedIndex == index,
                    data = channel
                )
            )
        }
    }

    private fun addSeparatorBetweenChannelTypes(
        options: MutableList<Any>,
        radioChannelOptions: RadioChannelOptions
    ) {
        // A separator is added only when both groups are non-empty, so a lone group gets no stray
        // leading or trailing separator.
        if (radioChannelOptions.customChannels.isNotEmpty() &&
            radioChannelOptions.standardChannels.isNotEmpty()
        ) {
            options.add(SeparatorItem())
        }
    }

    private fun addStandardChannels(
        options: MutableList<Any>,
        radioChannelOptions: RadioChannelOptions
    ) {
        for (channel in radioChannelOptions.standardChannels) {
            // This uses the same positional selection rule as the custom channels.
            val index = radioChannelOptions.availableChannels.indexOf(channel)
            options.add(
                SettingRadioOption(
                    title = channel.name,
                    subtitle = channel.toDisplayStringShort(),
                    isSelected = radioChannelOptions.selectedIndex == index,
                    data = channel
                )
            )
        }
    }

    // Function to add default channel layout with Americas and Europe groups
    private fun addDefaultChannelLayout(
        options: MutableList<Any>,
        radioChannelOptions: RadioChannelOptions,
        pluginContext: FullContext
    ) {
        // Requires at least four available channels in a fixed order: indices 0–2 go under the
        // Americas header and index 3 under Europe. Any further channels are not shown. The list
        // index is the position here, so selection compares selectedIndex with each literal index.
        val channels = radioChannelOptions.availableChannels
        val selectedIndex = radioChannelOptions.selectedIndex
        options.addAll(
            listOf(
                HeaderItem(pluginContext.getString(R.string.swui_radio_americas)),
                SettingRadioOption(
                    title = channels[0].name,
                    subtitle = channels[0].toDisplayStringShort(),
                    isSelected = selectedIndex == 0,
                    data = channels[0]
                ),
                SettingRadioOption(
                    title = channels[1].name,
                    subtitle = channels[1].toDisplayStringShort(),
                    isSelected = selectedIndex == 1,
                    data = channels[1]
                ),
                SettingRadioOption(
                    title = channels[2].name,
                    subtitle = channels[2].toDisplayStringShort(),
                    isSelected = selectedIndex == 2,
                    data = channels[2]
                ),
                HeaderItem(pluginContext.getString(R.string.swui_radio_europe)),
                SettingRadioOption(
                    title = channels[3].name,
                    subtitle = channels[3].toDisplayStringShort(),
                    isSelected = selectedIndex == 3,
                    data = channels[3]
                )
            )
        )
    }
}
