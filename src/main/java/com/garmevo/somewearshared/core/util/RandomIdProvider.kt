/*
 * Supplies random Int ids from a SecureRandom, and the companion Singleton builds a
 * RandomIdProvider by default through its reassignable instanceProvider.
 */
package com.garmevo.somewearshared.core.util

import com.garmevo.somewearshared.util.SecureRandom
import com.garmevo.somewearshared.util.Singleton
import com.garmevo.somewearshared.util.nextInt

class RandomIdProvider() : IdProvider {

    private val random = SecureRandom()

    override fun nextId(): Int = random.nextInt()

    companion object : Singleton<IdProvider>() {
        override var instanceProvider: () -> IdProvider = { RandomIdProvider() }
    }
}
