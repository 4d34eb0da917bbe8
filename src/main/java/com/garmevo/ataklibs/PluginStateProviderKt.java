package com.garmevo.ataklibs;

import com.garmevo.ataklibs.util.PluginState;
import com.garmevo.somewearshared.core.api.ApplicationState;

import kotlin.NoWhenBranchMatchedException;

public final class PluginStateProviderKt {
    /**
     * Resumed counts as Active and Terminated as Background; only two app states exist.
     */
    static final ApplicationState toAppState(PluginState state) {
        switch (state) {
            case Active:
            case Resumed:
                return ApplicationState.Active;
            case Background:
            case Terminated:
                return ApplicationState.Background;
            default:
                // Reached only if PluginState gains a value not handled above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
