/*
 * Snapshot of recording progress: the current event, visualizer bytes and elapsed time, defaulting
 * to not recording with no data. equals and hashCode are written by hand because the data-class
 * versions would compare the byte array by reference.
 */
package com.garmevo.somewearcore.audio

import com.garmevo.somewearcore.bluetoothheadset.RecordingEvent

data class RecordingState(
    val event: RecordingEvent = RecordingEvent.NotRecording,
    val visualizerData: ByteArray = byteArrayOf(),
    val elapsedTimeMillis: Long = 0L
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as RecordingState

        // Events are compared by identity, so two distinct instances that are equal by value still
        // make the states unequal.
        if (event !== other.event) return false
        if (!visualizerData.contentEquals(other.visualizerData)) return false
        if (elapsedTimeMillis != other.elapsedTimeMillis) return false

        return true
    }

    /**
     * Uses the same three fields as equals, with contentHashCode, so equal states also get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = event.hashCode()
        result = 31 * result + visualizerData.contentHashCode()
        result = 31 * result + elapsedTimeMillis.hashCode()
        return result
    }
}
