/*
 * Adds a no-argument nextInt that passes Int.MAX_VALUE as the bound.
 */
package com.garmevo.somewearshared.util

fun SecureRandom.nextInt() = nextInt(Int.MAX_VALUE)
