package com.garmevo.somewearcore.extension

inline fun <T> Iterable<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? {
    forEachIndexed { index, item ->
        if (predicate(item)) return index
    }
    return null
}

inline fun <T> MutableCollection<T>.removeFirst(): T? {
    if (isEmpty()) return null
    // A null first element also returns null, so null means either empty or a null element.
    val first = firstOrNull() ?: return null
    if (!remove(first)) return null
    return first
}

inline fun <T> MutableCollection<T>.removeFirst(predicate: (T) -> Boolean): T? {
    if (isEmpty()) return null
    for (item in this) {
        if (predicate(item)) {
            // Removal happens inside the loop but the loop is left immediately, so iteration is
            // not continued after modification.
            remove(item)
            return item
        }
    }
    return null
}

inline fun <T> Array<out T>.indexOfFirstOrNull(crossinline predicate: (T) -> Boolean): Int? {
    for (i in this.indices) if (predicate(this[i])) return i
    return null
}

fun <T> MutableCollection<in T>.addNotNull(element: T?): Boolean {
    if (element == null) return false
    return this.add(element)
}

inline fun <T, K> Iterable<T>.groupByNotNull(keySelector: (T) -> K?): Map<K, List<T>> {
    return buildMap<K, MutableList<T>> {
        for (it in this@groupByNotNull) {
            // Items whose key is null are dropped rather than grouped.
            val key = keySelector(it) ?: continue
            this.getOrPut(key) { mutableListOf() }.add(it)
        }
    }
}

inline fun <T, K> Iterable<T>.groupedBy(keySelector: (T) -> K?): Map<K, T> {
    val map = LinkedHashMap<K, T>()
    for (item in this) {
        val key = keySelector(item) ?: continue
        // Later items with the same key overwrite earlier ones, so each key keeps the last match.
        map[key] = item
    }
    return map
}

infix fun <T> T.isIn(collection: Collection<T>) = this in collection

@Suppress("NOTHING_TO_INLINE")
inline infix fun String.isInCaseInsensitive(collection: Collection<String>): Boolean {
    // Lowercases the whole collection on every call, costing linear time per lookup.
    return collection.map { it.lowercase() }.toSet().contains(this.lowercase())
}

inline fun <T : Any> IntArray.mapNotNull(transform: (Int) -> T?): List<T> {
    val destination = ArrayList<T>()
    for (element in this) {
        transform(element)?.let { destination.add(it) }
    }
    return destination
}

/**
 * Removes all elements from this [MutableCollection] that are also contained in the specified
 * [elements] array.
 *
 * @param elements The array of elements to be removed.
 * @return `true` if any elements were removed, `false` otherwise.
 */
fun <T> MutableCollection<in T>.removeAll(elements: Array<out T>): Boolean {
    // Converting to a hash set keeps removal fast for large arrays; an empty array short-circuits
    // to false.
    return elements.isNotEmpty() && this.removeAll(elements.toHashSet())
}

/**
 * Removes the given element from the collection if it is not null.
 *
 * @param element The element to be removed from the collection.
 * @return `true` if the element was successfully removed, `false` otherwise.
 */
fun <T> MutableCollection<in T>.removeNotNull(element: T?): Boolean {
    if (element == null) return false
    return this.remove(element)
}

inline fun <T> MutableList<T>.removingAll(predicate: (T) -> Boolean): List<T> {
    val list = mutableListOf<T>()
    // Walks backwards so removeAt does not shift indices still to be visited; removed items come
    // back in reverse order.
    for (i in indices.reversed()) {
        val currentElement = this[i]
        if (predicate(currentElement)) {
            removeAt(i)
            list.add(currentElement)
        }
    }
    return list
}

/**
 * Replaces all elements in the Collection that match the specified [predicate] with the specified [value].
 *
 * @param predicate The predicate used to identify elements to be replaced.
 * @param value The value to replace the matching elements with.
 * @return A new list with the replaced elements.
 */
inline fun <T> Collection<T>.replaceAll(predicate: (T) -> Boolean, value: T): List<T> {
    // Always returns a new list; the receiver is left unchanged.
    val list = ArrayList<T>(size)
    for (item in this) list.add(if (predicate(item)) value else item)
    return list
}
