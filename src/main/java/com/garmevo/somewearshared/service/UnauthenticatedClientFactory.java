/*
 * Declares one call that turns shared environment info into a UnaryGrpcDelegate.
 */
package com.garmevo.somewearshared.service;

import org.jetbrains.annotations.NotNull;

public interface UnauthenticatedClientFactory {
    @NotNull
    UnaryGrpcDelegate buildUnauthenticated(@NotNull SharedEnvironmentInfo environment);
}
