/*
 * Times one run of function, records the elapsed milliseconds under type, and returns the elapsed
 * Duration; the function's Boolean result is discarded.
 */
package com.garmevo.somewearshared.tools

import kotlinx.datetime.Clock

inline fun measureTimeMillis(type: StatType, function: () -> Boolean): Any {
    val start = Clock.System.now()
    function()
    val end = Clock.System.now()
    MethodDiagnostics.addStat(type, end.toEpochMilliseconds() - start.toEpochMilliseconds())

    return end - start
}
