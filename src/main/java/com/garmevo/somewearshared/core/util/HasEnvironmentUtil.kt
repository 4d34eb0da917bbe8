/*
 * Lets implementers reach EnvironmentUtil without passing it around.
 */
package com.garmevo.somewearshared.core.util

/**
 * Mixin giving access to EnvironmentUtil; the default returns the shared singleton instance.
 */
interface HasEnvironmentUtil {
    val environmentUtil: EnvironmentUtil get() = EnvironmentUtil.Companion.getInstance()

}
