package com.garmevo.somewearshared.util;

import org.jetbrains.annotations.NotNull;

public interface HasSharedConnectivityUtil {
    @NotNull
    SharedConnectivityUtil getConnectivityUtil();

    /**
     * Default getter returning the shared SharedConnectivityUtil singleton.
     */
    public static final class DefaultImpls {
        @NotNull
        public static SharedConnectivityUtil getConnectivityUtil(@NotNull HasSharedConnectivityUtil util) {
            return SharedConnectivityUtil.Companion.getInstance();
        }
    }
}
