package com.garmevo.somewearshared.util

import kotlinx.coroutines.CoroutineScope
import kotlin.random.Random

interface ContainerRegistry {
    fun <T : Any> onCreate(name: String, component: T, instanceId: String, scope: CoroutineScope)

    fun <T : Any> prepare(name: String): Container<T>

    /**
     * The instance id must match the one given to onCreate.
     */
    fun onDestroy(name: String, instanceId: String)

    companion object {
        /**
         * Extra key under which an instance id is passed.
         */
        const val InstanceIdExtra = "instance-id"

        // Lazy with default synchronized mode, so one registry is built on first use.
        val instance: ContainerRegistry by lazy { ContainerRegistryImpl() }

        // A random 64-bit value as decimal text; ids are not guaranteed unique.
        fun buildInstanceId(): String = Random.Default.nextLong().toString()
    }
}
