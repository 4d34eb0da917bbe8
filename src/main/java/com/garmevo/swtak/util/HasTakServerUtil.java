package com.garmevo.swtak.util;

import androidx.annotation.NonNull;

/**
 *  Interface to provide access to the TakServer Util
 */
public interface HasTakServerUtil {
    /**
     * Provides access to the shared [TakServerUtil] instance. Any class which implements
     * [HasTakServerUtil] gets this default without needing to implement it manually.
     */
    @NonNull
    default TakServerUtil getTakServerUtil() {
        // Every implementer receives the shared instance from the companion, so all callers see
        // the same util state.
        return TakServerUtil.Companion.getInstance();
    }
}
