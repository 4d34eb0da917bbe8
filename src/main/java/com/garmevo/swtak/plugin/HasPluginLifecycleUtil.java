package com.garmevo.swtak.plugin;

import atak.core.aqp;

/**
 * Provides access to the shared [PluginLifecycleUtil] instance
 */
public interface HasPluginLifecycleUtil {
    @aqp
    default PluginLifecycleUtil getPluginLifecycleUtil() {
        // Every implementer gets the same instance from the companion instead of creating its own.
        return PluginLifecycleUtil.Companion.getInstance();
    }
}
