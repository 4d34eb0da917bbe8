package com.garmevo.swtak.plugin;

import androidx.annotation.NonNull;

/**
 * Provides access to the shared [PluginLifecycleUtil] instance
 */
public interface HasPluginLifecycleUtil {
    @NonNull
    default PluginLifecycleUtil getPluginLifecycleUtil() {
        // Every implementer gets the same instance from the companion instead of creating its own.
        return PluginLifecycleUtil.Companion.getInstance();
    }
}
