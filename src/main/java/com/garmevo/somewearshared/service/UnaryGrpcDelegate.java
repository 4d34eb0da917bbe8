package com.garmevo.somewearshared.service;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Unary gRPC transport that suspends until one encoded response or an error arrives.
 */
public interface UnaryGrpcDelegate {
    @Nullable
    Object unaryCall(@NotNull String host, @NotNull String service, @NotNull String method, @NotNull byte[] request, @Nullable SharedGrpcDelegate.Metadata metadata, @NotNull Continuation<? super GrpcResult<byte[]>> continuation);
}
