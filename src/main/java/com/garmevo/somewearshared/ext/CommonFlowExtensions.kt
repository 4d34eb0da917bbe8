/*
 * Wraps a MutableStateFlow in a CommonStateFlow through a one-line extension function.
 */
package com.garmevo.somewearshared.ext

import com.garmevo.somewearshared.util.CommonStateFlow
import kotlinx.coroutines.flow.MutableStateFlow

fun <T> MutableStateFlow<T>.toCommonStateFlow(): CommonStateFlow<T> = CommonStateFlow(this)
