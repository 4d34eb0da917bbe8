/*
 * Builds StyleSettings from optional integer codes: a null color code leaves standard_color null,
 * while a null icon code yields IconNone.
 */
package com.garmevo.somewearshared.user

import com.aldanex.wire.StyleSettings

object StyleSettingsUtil {
    fun styleSettings(
        colorValue: Int? = null,
        iconValue: Int? = null
    ) = StyleSettings(
        standard_color = colorValue?.let { StyleSettings.Color.fromValue(it) },
        standard_icon = iconValue?.let { StyleSettings.Icon.fromValue(it) } ?: StyleSettings.Icon.IconNone
    )
}
