/*
 * Puts the build SDK level behind a swappable, process-wide default instance.
 */
package com.garmevo.somewearcore.extension

interface AndroidBuildConstants {

    companion object {
        var instance: AndroidBuildConstants = AndroidConfigConstants()
    }

    fun buildSdkInt(): Int
}
