/*
 * Wraps an AppPreference in a KeyPreference whose key prefix is the environment domain plus "_",
 * or empty when the domain is empty.
 */
@file:JvmName("KeyPreferenceKt")

package com.garmevo.somewearcore.util

import com.garmevo.somewearshared.service.SharedEnvironmentInfo

fun <T : Any> AppPreference<T>.keyByEnvironment(): KeyPreference<SharedEnvironmentInfo, T>
    = KeyPreference(this) { info ->
        info.domain.takeIf { it.isNotEmpty() }?.plus("_") ?: ""
    }
