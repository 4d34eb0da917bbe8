package com.garmevo.somewearshared.util;

import org.jetbrains.annotations.NotNull;

public interface HasLiveLocationUtil {
    @NotNull
    LiveLocationUtil getLiveLocationUtil();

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
