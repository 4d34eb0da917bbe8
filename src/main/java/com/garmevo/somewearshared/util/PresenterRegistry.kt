/*
 * Maps presentables to suspend handlers that take a Context; present looks up the handler and runs
 * it.
 */
package com.garmevo.somewearshared.util

import android.content.Context

object PresenterRegistry {
    private val classMap = mutableMapOf<Presentable, suspend (Context) -> Unit>()

    suspend fun present(presentable: Presentable, context: Context) {
        // An unregistered presentable logs an error and returns without presenting.
        val berater = classMap[presentable] ?: run {
            logger<PresenterRegistry>().error {
                "present: skip – presenter delegate has not been registered"
            }
            return
        }
        berater.invoke(context)
    }

    fun register(vararg presentables: Pair<Presentable, suspend (Context) -> Unit>) {
        // Registering a presentable again replaces its earlier handler.
        classMap.putAll(presentables)
    }
}
