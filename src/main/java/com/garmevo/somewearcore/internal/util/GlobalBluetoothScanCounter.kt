package com.garmevo.somewearcore.internal.util

import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.util.AppPreference
import com.garmevo.somewearcore.util.defaultValue
import com.garmevo.somewearcore.util.withStringList
import java.util.Date

internal object GlobalBluetoothScanCounter: Log() {
    private const val systemScanLimit = 5
    private val latestScanTimes = AppPreference.withStringList("GlobalBluetoothScanCounter.latestScans")
        .defaultValue { emptyList() }

    /**
     * Store the current scan time
     */
    fun logScanStarted() {
        val scanTimes = latestScanTimes.value!!.toMutableList()
        // Keeps only most recent scans
        while (scanTimes.size >= systemScanLimit) {
            // Entries are stored newest first, so this drops the oldest; trimming before the
            // insert keeps at most five entries.
            scanTimes.removeLastOrNull()
        }

        // Add the new scan time to the top
        scanTimes.add(0, Date().time.toString())
        latestScanTimes.value = scanTimes.toList()
    }

    /**
     * Check whether the scan limit was reached by the scans of the last 30 seconds.
     */
    fun reachedScanLimit(): Boolean {
        // Entries that don't parse as numbers are skipped instead of failing.
        val scanTimes = latestScanTimes.value!!.mapNotNull { it.toLongOrNull() }
        // Only use scans started in the last 30 seconds
        val threshold = Date().time - 30000
        // Only five times are ever stored, so this is true only when all five fall within the last
        // 30000 ms.
        return scanTimes.filter { it > threshold }.count() >= systemScanLimit
    }
}
