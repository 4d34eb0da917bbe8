/*
 * Final class that declares only private static constants: one integer and two non-null strings,
 * visible solely within itself.
 */
package com.garmevo.somewearshared.workspace;

import org.jetbrains.annotations.NotNull;

/**
 * Constants for workspace settings.
 */
public final class WorkspaceSettingsSourceKt {
    private static final int MESH_KEY_ROTATION_VERSION_ENABLED = 2;
    private @NotNull static final String DEFAULT = "default";
    private @NotNull static final String USER_DEFAULT_PREFIX = "user_default_";
}
