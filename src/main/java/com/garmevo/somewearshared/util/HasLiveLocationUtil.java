package com.garmevo.somewearshared.util;

import org.jetbrains.annotations.NotNull;

public interface HasLiveLocationUtil {
    @NotNull
    default LiveLocationUtil getLiveLocationUtil() { return DefaultImpls.getLiveLocationUtil(this); }

    /**
     * Default getter returning the shared LiveLocationUtil singleton.
     */
    public static final class DefaultImpls {
        @NotNull
        public static LiveLocationUtil getLiveLocationUtil(@NotNull HasLiveLocationUtil util) {
            return LiveLocationUtil.Companion.getInstance();
        }
    }
}
