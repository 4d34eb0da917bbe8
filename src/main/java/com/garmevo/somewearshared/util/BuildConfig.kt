/*
 * The shared layer's debug flag; the getter here always returns false.
 */
package com.garmevo.somewearshared.util

object BuildConfig {
    val debug: Boolean
        get() = false
}
