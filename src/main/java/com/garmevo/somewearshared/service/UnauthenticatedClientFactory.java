package com.garmevo.somewearshared.service;

import atak.core.NotNull;

/**
 * Builds a unary gRPC client that sends no authentication for the given environment.
 */
public interface UnauthenticatedClientFactory {
    @NotNull
    UnaryGrpcDelegate buildUnauthenticated(@NotNull SharedEnvironmentInfo environment);
}
