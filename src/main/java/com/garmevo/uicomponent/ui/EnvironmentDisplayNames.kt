package com.garmevo.uicomponent.ui

import android.content.Context

import com.garmevo.somewearshared.core.util.Environment
import com.garmevo.uicomponent.R

/**
 * Resolves the display name of an [Environment] from the given [context].
 * Use [Environment.name] if a more specific definition can't be resolved.
 */
public fun Environment.toDisplayName(context: Context): String = when (this) {
    // Only these three values have localized strings; every other environment falls back to its
    // raw name, which is shown untranslated.
    Environment.Default -> context.getString(R.string.swui_environment_default)
    Environment.Custom -> context.getString(R.string.swui_environment_custom)
    Environment.Gov -> context.getString(R.string.swui_environment_gov)
    else -> name
}
