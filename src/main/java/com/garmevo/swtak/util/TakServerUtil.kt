/*
 * Declares the contract for the list of known TAK servers and the chosen server's URL, both as
 * behavior subjects, with a singleton companion that must be set up before use.
 */
package com.garmevo.swtak.util

import android.content.Context

import io.reactivex.subjects.BehaviorSubject as l4

import com.garmevo.somewearcore.util.Singleton

interface TakServerUtil {
    companion object : Singleton<TakServerUtil>() {
        override lateinit var instanceProvider: () -> TakServerUtil

        /**
         * Binds the provider to the implementation; instanceProvider is lateinit, so reading it
         * before this runs throws.
         */
        fun setup(context: Context) {
            instanceProvider = { TakServerUtilImpl(context) }
        }
    }

    val infoList: l4<List<TakServerInfo>>
    val activeUrl: l4<String>

    fun getActiveInfo(): TakServerInfo?

    fun activate(info: TakServerInfo)

    fun destroy()
    fun start()
}
