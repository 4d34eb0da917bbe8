package com.garmevo.swtak.message;

import androidx.annotation.NonNull;

/**
 * Interface to provide access to the [CasevacSource]
 */
public interface HasCasevacSource {
    /**
     * Provides access to the shared [CasevacSource] instance. Any class which implements
     * [HasCasevacSource] gets this default without needing to implement it manually.
     */
    @NonNull
    default CasevacSource getCasevacSource() {
        // Each call goes through the companion, so every implementer shares the one instance it
        // returns rather than holding its own copy.
        return CasevacSource.Companion.getInstance();
    }
}
