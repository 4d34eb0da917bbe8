/*
 * Size-bounded cache that loads missing keys through the supplier and passes evicted values to
 * close. Access order puts the least recently read entry first.
 */
package talvator.aldanex

import java.util.LinkedHashMap

class LruLoadingCache<K, V>(
    private val supplier: (K) -> V,
    private val close: (V) -> Unit,
    private val maxSize: Int
): LinkedHashMap<K, V>(10, 0.75f, true) {

    override fun get(key: K): V? {
        // A max size of 0 disables caching: every lookup goes to the supplier
        if (maxSize == 0)
            return supplier(key)
        synchronized(this) {
            return super.get(key) ?: supplier(key).also {
                put(key, it)
            }
        }
    }

    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>): Boolean {
        // Runs after each put. With maxSize 2, a third key evicts and closes the eldest.
        val shouldRemove = size > maxSize
        if (shouldRemove) close(eldest.value)
        return shouldRemove
    }

}
