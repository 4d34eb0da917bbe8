/*
 * Gives any object its runtime simple class name, or a placeholder for anonymous classes.
 */
package com.garmevo.somewearshared.core.util

val Any.className: String get() = this::class.simpleName ?: "Missing class name"
