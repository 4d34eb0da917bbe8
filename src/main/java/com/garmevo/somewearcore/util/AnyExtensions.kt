/*
 * Gives any object its runtime simple class name, or a fixed fallback text.
 */
package com.garmevo.somewearcore.util

val Any.className: String
        get() = this::class.simpleName ?: "Missing class name"
