/*
 * Wraps a CoroutineScope so holders can cancel it through one method.
 */
package com.garmevo.somewearshared.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class NativeScope(val scope: CoroutineScope) {
    fun cancel() {
        scope.cancel()
    }
}
