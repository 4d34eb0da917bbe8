/*
 * Gives implementers a default getMemfaultClient that returns the MemfaultClientConfig companion
 * instance. DefaultImpls holds the body so a Java class can delegate to it explicitly.
 */
package com.garmevo.somewearcore.internal.service;

import org.jetbrains.annotations.NotNull;

import com.garmevo.somewearcore.api.MemfaultClientConfig;
import com.garmevo.somewearcore.common.MemfaultClient;

public interface HasMemfaultClient {

    public static final class DefaultImpls {

        @NotNull
        public static MemfaultClient getMemfaultClient(@NotNull HasMemfaultClient this_) {
            return MemfaultClientConfig.Companion.getInstance();
        }
    }

    @NotNull
    default MemfaultClient getMemfaultClient() { return DefaultImpls.getMemfaultClient(this); }
}
