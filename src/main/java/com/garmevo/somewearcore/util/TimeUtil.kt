/*
 * Clock abstraction; setup must run before the lateinit instanceProvider is read, and makes it
 * create TimeUtilImpl.
 */
package com.garmevo.somewearcore.util

import java.util.Date

interface TimeUtil {
    fun now(): Date
    fun start()
    fun destroy()

    companion object : Singleton<TimeUtil>() {
        override lateinit var instanceProvider: () -> TimeUtil

        fun setup() {
            instanceProvider = { TimeUtilImpl() }
        }
    }
}
