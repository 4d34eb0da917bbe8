package com.garmevo.somewearshared.util;

import org.jetbrains.annotations.NotNull;

public interface HasSharedConnectivityUtil {
    @NotNull
    default SharedConnectivityUtil getConnectivityUtil() { return DefaultImpls.getConnectivityUtil(this); }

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
