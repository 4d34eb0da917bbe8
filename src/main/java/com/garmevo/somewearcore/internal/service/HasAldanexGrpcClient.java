/*
 * Supplies default access to the AldanexGrpcClient companion instance. Both getters return the
 * same instance and differ only in their nullability annotations. The bodies live in DefaultImpls
 * so implementing classes can call them directly, as the interface defaults do.
 */
package com.garmevo.somewearcore.internal.service;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.garmevo.somewearcore.api.AldanexGrpcClient;

public interface HasAldanexGrpcClient {

    public static final class DefaultImpls {

        @Nullable
        public static AldanexGrpcClient getGrpcClient(@NotNull HasAldanexGrpcClient this_) {
            return AldanexGrpcClient.Companion.getInstance();
        }

        @NotNull
        public static AldanexGrpcClient getRequireGrpcClient(@NotNull HasAldanexGrpcClient this_) {
            return AldanexGrpcClient.Companion.getInstance();
        }
    }

    @Nullable
    default AldanexGrpcClient getGrpcClient() { return DefaultImpls.getGrpcClient(this); }

    @NotNull
    default AldanexGrpcClient getRequireGrpcClient() { return DefaultImpls.getRequireGrpcClient(this); }
}
