/*
 * Mixin whose default getter returns the shared LiveLocationUtil.
 */
package com.garmevo.somewearshared.util

interface HasLiveLocationUtil {
    val liveLocationUtil: LiveLocationUtil get() = LiveLocationUtil.Companion.getInstance()

}
