/*
 * Compares nullable values: two nulls match, one null never matches, else the given equality
 * decides.
 */
package com.garmevo.ataklibs.extension

inline fun <T> T?.matches(other: T?, equality: (T, T) -> Boolean): Boolean {
	return if (this != null) {
		other != null && equality(this, other)
	} else {
		other == null
	}
}

inline fun <T> T?.mismatches(other: T?, equality: (T, T) -> Boolean): Boolean {
	return !matches(other, equality)
}
