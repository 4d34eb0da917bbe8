package com.garmevo.ataklibs.extension

import com.garmevo.ataklibs.DuplicateEntryException

/** Invokes [block] for each element */
fun<T> Iterable<T>.each(block: (T) -> Unit) {
	for (element in this) {
		block(element)
	}
}

/** Invokes [action] for each element */
fun<T> Array<T>.each(action: (T) -> Unit) {
	for (item in this) { action(item) }
}

/** Groups the elements by the key from [keySelector], skipping elements whose key is null. */
inline fun <T, K> Iterable<T>.groupByNotNull(keySelector: (T) -> K?): Map<K, List<T>> {
	val result = mutableMapOf<K, MutableList<T>>()

	for (element in this) {
		// A null key drops the element entirely rather than grouping it under null.
		val key = keySelector(element) ?: continue
		val list = result[key]

		if (list != null) {
			list.add(element)
		} else {
			result[key] = mutableListOf(element)
		}
	}

	return result
}

/** Maps each element by the key from [keySelector], skipping null keys; later elements replace earlier ones. */
inline fun <T, K> Iterable<T>.groupedBy(keySelector: (T) -> K?): Map<K, T> {
	val result = mutableMapOf<K, T>()

	for (element in this) {
		val key = keySelector(element) ?: continue
		// Duplicate keys overwrite, so the map holds the last element seen for each key.
		result[key] = element
	}

	return result
}

/** Returns the index of the first element matching the given [predicate], or null if there is none. */
inline fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? {
	val index = indexOfFirst(predicate)
	return if (index == -1) null else index
}

/** Returns a list of the non-null results of [transform] applied to each element. */
inline fun <T> IntArray.mapNotNull(transform: (Int) -> T): List<T> {
	val destination = mutableListOf<T>()

	for (element in this) {
		val item = transform(element)
		// Null results from transform are dropped, so the list may be shorter than the array.
		if (item != null) {
			destination.add(item)
		}
	}

	return destination
}

/** Puts the entry, throwing a [DuplicateEntryException] if the key already has a value. */
fun <K, V> MutableMap<K, V>.putUnlessExists(key: K, value: V) {
	val existing = get(key)
	// A key mapped to a null value counts as absent and is overwritten rather than rejected.
	if (existing != null) {
		throw DuplicateEntryException("Duplicate entry found; key=$key; existing=$existing; next=$value")
	}
	put(key, value)
}

/** Removes and returns the first element matching the given [predicate], or null if there is none. */
inline fun <T> MutableList<T>.removeFirst(predicate: (T) -> Boolean): T? {
	val index = indexOfFirst(predicate)
	return if (index != -1) removeAt(index) else null
}

/** Removes all elements matching the given [predicate] through the iterator. */
inline fun<T> MutableCollection<T>.removeIfCompat(predicate: (T) -> Boolean) {
	// Removal goes through the iterator so that no ConcurrentModificationException is raised while
	// iterating.
	with (iterator()) {
		while (hasNext()) {
			if (predicate(next())) {
				remove()
			}
		}
	}
}

/** Removes all elements matching the given [predicate] and returns them, last first. */
inline fun <T> MutableList<T>.removingAll(predicate: (T) -> Boolean): List<T> {
	val removed = mutableListOf<T>()

	// Walking from the end keeps the indices of unvisited elements valid after each removeAt.
	for ((index, item) in withIndex().reversed()) {
		if (predicate(item)) {
			removeAt(index)
			// Because of the reverse walk, the returned list is in reverse of the original order.
			removed.add(item)
		}
	}

	return removed
}
