/*
 * Reports analytic events and non-fatal exceptions; the companion's provider yields null until
 * setup installs a recorder, and passing null removes it.
 */
package com.garmevo.somewearcore.util

interface AnalyticsRecorder {

    companion object : Singleton<AnalyticsRecorder?>() {

        override var instanceProvider: () -> AnalyticsRecorder? = { null }

        fun setup(recorder: AnalyticsRecorder?) {
            instanceProvider = { recorder }
        }
    }

    fun emitEvent(event: AnalyticEvent)

    fun emitNonFatalException(exception: java.lang.Exception)
}
