/*
 * Supplies ids drawn from one SecureRandom, so the ids are hard to predict but may repeat.
 */
package com.garmevo.somewearcore.util

import com.garmevo.somewearshared.core.util.IdProvider
import java.security.SecureRandom

object RandomIdProvider : IdProvider {
    /**
     * SecureRandom is thread-safe, so this single instance serves every caller.
     */
    private val secureRandom: SecureRandom = SecureRandom()

    override fun nextId(): Int {
        // May return any int, including negative values and 0, unlike PositiveIntIdProvider.
        return secureRandom.nextInt()
    }
}
