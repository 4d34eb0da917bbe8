/*
 * Supplies UUID strings through a single shared instance, since the private constructor blocks
 * other instances.
 */
package com.garmevo.somewearshared.core.util;

import org.jetbrains.annotations.NotNull;

import com.garmevo.somewearshared.common.UUID;

public final class DefaultUuidProvider implements UuidProvider {
    @NotNull
    public static final DefaultUuidProvider INSTANCE = new DefaultUuidProvider();

    private DefaultUuidProvider() {
    }

    @Override
    @NotNull
    public String nextUuid() {
        // Builds a new UUID object on every call and returns its string form.
        return (new UUID()).toString();
    }
}
