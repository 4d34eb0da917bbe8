/*
 * Test-only helpers that set or clear an AppPreference via setValue and return the same preference
 * for chaining.
 */
package com.garmevo.somewearcore.internal.extension

import androidx.annotation.VisibleForTesting
import com.garmevo.somewearcore.util.AppPreference

@VisibleForTesting
public fun <V, T : AppPreference<V>> T.debugClear() = debugValue(null)

@VisibleForTesting
public fun <V, T : AppPreference<V>> T.debugValue(value: V?): T {
    setValue(value)
    return this
}
