/*
 * Holds a rotation interval as a count and a unit, defaulting to zero and NONE.
 */
package com.garmevo.somewearshared.workspace.meshkey

import kotlinx.serialization.Serializable

@Serializable
data class TrafficKeyRotationInterval(val intervalNum: Int = 0,
                                 val intervalUnit: TrafficKeyRotationIntervalUnit =
                                     TrafficKeyRotationIntervalUnit.NONE){

    fun isEmpty(): Boolean{
        // Both parts must be unset, so zero with WEEKS is not empty.
        return (intervalNum == 0 && intervalUnit == TrafficKeyRotationIntervalUnit.NONE)
    }
}
