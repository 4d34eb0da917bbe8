/*
 * Disposing removes this key and instanceId pair from the CoordinatorContext instance that is
 * current at dispose time.
 */
package com.garmevo.somewearshared.util

class CoordinatorContextDisposable(val key: String, val instanceId: String) : Disposable {
    override fun dispose() {
        CoordinatorContext
            .getInstance()
            .clear(key = key, instanceId = instanceId)
    }
}
