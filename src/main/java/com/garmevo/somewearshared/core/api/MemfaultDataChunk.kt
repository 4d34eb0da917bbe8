/*
 * Pairs an IMEI with optional chunk bytes; buildEmpty makes the sentinel that isEmpty tests for.
 */
package com.garmevo.somewearshared.core.api

data class MemfaultDataChunk(
    val imei: String,
    val data: ByteArray?,
) {
    companion object {
        fun buildEmpty(): MemfaultDataChunk {
            return MemfaultDataChunk("", null)
        }
    }
}
