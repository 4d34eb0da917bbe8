package com.garmevo.somewearshared.service;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Server-streaming gRPC transport; the request and every streamed element are raw encoded bytes.
 */
public interface StreamGrpcDelegate {
    @Nullable
    Object streamCall(@NotNull String host, @NotNull String service, @NotNull String method, @NotNull byte[] request, @Nullable SharedGrpcDelegate.Metadata metadata, @NotNull Continuation<? super Flow<byte[]>> continuation);
}
