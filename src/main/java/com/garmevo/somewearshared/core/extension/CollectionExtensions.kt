/*
 * Small collection helpers for removing, grouping, searching and replacing elements, several of
 * which skip null keys or null elements instead of failing.
 */
package com.garmevo.somewearshared.core.extension

internal fun <T> MutableCollection<T>.removeFirst(): T? {
    if (isEmpty()) {
        return null
    }

    val first = firstOrNull() ?: return null
    // Returns null rather than the element if the collection refused to remove it.
    if (!remove(first)) {
        return null
    }

    return first
}

internal fun <T> MutableCollection<T>.removeFirst(predicate: (T) -> Boolean): T? {
    if (isEmpty()) {
        return null
    }

    for (element in this) {
        if (predicate(element)) {
            // Removing while iterating works here only because the loop returns right after the
            // removal.
            remove(element)
            return element
        }
    }

    return null
}

/**
 * Null keys are skipped, and the map keeps keys in first-seen order, e.g. keys a, b, a give {a:
 * [1st, 3rd], b: [2nd]}.
 */
internal fun <T, K> Iterable<T>.groupByNotNull(keySelector: (T) -> K?) = mutableMapOf<K, MutableList<T>>().apply {
    for (element in this@groupByNotNull) {
        val key = keySelector(element) ?: continue
        val values = getOrElse(key) { mutableListOf() }

        values.add(element)
        put(key, values)
    }
}

/**
 * Unlike groupByNotNull, each key keeps only the last element mapped to it.
 */
internal fun <T, K> Iterable<T>.groupedBy(keySelector: (T) -> K?) = mutableMapOf<K, T>().apply {
    for (element in this@groupedBy) {
        val key = keySelector(element) ?: continue
        put(key, element)
    }
}

internal fun <T> Iterable<T>.indexOfFirstOrNull(predicate: (T) -> Boolean) = indexOfFirst(predicate).takeIf { it != -1 }

internal fun <T> Array<T>.indexOfFirstOrNull(predicate: (T) -> Boolean) = indexOfFirst(predicate).takeIf { it != -1 }

internal inline fun <T> IntArray.mapNotNull(transform: (Int) -> T?): List<T> {
    val result = ArrayList<T>()
    for (element in this) {
        val value = transform(element)
        if (value != null) {
            result.add(value)
        }
    }
    return result
}

/**
 * An empty array returns false without touching the collection; otherwise membership is checked
 * through a hash set.
 */
internal fun <T> MutableCollection<in T>.removeAll(elements: Array<T>) =
    elements.isNotEmpty() && removeAll(elements.toHashSet())

internal fun <T> MutableCollection<in T>.removeNotNull(element: T?) =
    element != null && remove(element)

internal fun <T> MutableCollection<in T>.addNotNull(element: T?) =
    element != null && add(element)

internal infix fun <T> T.isIn(collection: Collection<T>) = collection.contains(this)

/**
 * Removes matches in place and returns them in reverse positional order, e.g. [1, 2, 3, 4] with an
 * even-number predicate returns [4, 2] and leaves [1, 3].
 */
internal fun <T> MutableList<T>.removingAll(predicate: (T) -> Boolean): List<T> {
    val removed = mutableListOf<T>()
    // Walk backwards so removing an element does not shift the indices still to be visited
    for ((index, element) in withIndex().reversed()) {
        if (predicate(element)) {
            removeAt(index)
            removed.add(element)
        }
    }
    return removed
}

/**
 * Builds and returns a new list, leaving the receiver unchanged.
 */
internal fun <T> Collection<T>.replaceAll(predicate: (T) -> Boolean, replaceTo: T) =
    map { element -> if (predicate(element)) replaceTo else element }
