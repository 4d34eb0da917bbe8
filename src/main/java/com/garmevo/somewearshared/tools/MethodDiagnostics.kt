/*
 * Keeps timing samples for each StatType in one shared map and logs a summary per type: average
 * time, call count and a calls-per-time rate.
 */
package com.garmevo.somewearshared.tools

import com.garmevo.somewearshared.util.LoggerModule

object MethodDiagnostics {
    val stats = mutableMapOf<StatType, MethodStats>()

    fun addStat(type: StatType, time: Long) {
        stats.getOrPut(type) { MethodStats() }.add(time)
    }

    /**
     * Throws if no sample was ever added for this type, because both lookups use !!.
     */
    fun averageCallSPerSecond(type: StatType): Double {
        return stats[type]!!.calls().toDouble() / stats[type]!!.totalTime
    }

    fun getAverage(type: StatType): String {
        return stats[type]!!.averageHuman()
    }

    fun printReport() {
        // Iterates over a copy of the map, so adding a stat while logging does not disturb the
        // loop.
        stats.toMap().forEach { (key, value) ->
            LoggerModule.provider(MethodDiagnostics::class.simpleName ?: "").debug(
                "Average time taken for ${key.name} \n\t\t ${value.average()} ms " +
                    "calls: ${value.calls()} avg calls per second: ${averageCallSPerSecond(key)}"
            )
        }
    }
}
