/*
 * Lazily computes a value with double-checked locking: a volatile read serves the fast path, and
 * only a reader that sees the sentinel takes the lock and re-checks before running the
 * initializer. invalidate restores the sentinel so the next read recomputes.
 */
package com.garmevo.somewearcore.util

internal class SynchronizedProviderImpl<T>(val initializer: () -> T, lock: Any? = null) : Provider<T> {
    @Volatile private var _value: Any? = UninitializedValue.INSTANCE

    private val lock = lock ?: this

    override val value: T
        get() {
            val _v = _value
            if (_v !== UninitializedValue.INSTANCE) {
                @Suppress("UNCHECKED_CAST")
                return _v as T
            }

            // Re-checking under the lock keeps two threads that both passed the first check from
            // both running the initializer.
            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UninitializedValue.INSTANCE) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer()
                    _value = typedValue
                    typedValue
                }
            }
        }

    override fun invalidate() {
        _value = UninitializedValue.INSTANCE
    }

    override fun isInitialized(): Boolean = _value !== UninitializedValue.INSTANCE

    override fun toString(): String = if (isInitialized()) value.toString() else "Provider value not initialized yet."
}
