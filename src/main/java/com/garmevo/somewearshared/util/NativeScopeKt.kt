/*
 * Wraps the receiver scope in a new NativeScope on each call.
 */
@file:JvmName("NativeScopeKt")

package com.garmevo.somewearshared.util

import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.native(): NativeScope = NativeScope(this)
