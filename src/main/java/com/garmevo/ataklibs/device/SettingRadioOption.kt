/*
 * Describes one selectable radio option, with a title, an optional subtitle, a mutable selection
 * flag and an optional RadioChannel.
 */
package com.garmevo.ataklibs.device

import com.aldanex.wire.RadioChannel

data class SettingRadioOption(
    val title: String,
    val subtitle: String? = null,
    var isSelected: Boolean = false,
    val data: RadioChannel? = null
)
