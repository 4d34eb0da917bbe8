package com.garmevo.somewearshared.workspace;

import org.jetbrains.annotations.NotNull;

/**
 * Provides access to the workspace settings source.
 */
public interface HasWorkspaceSettingsSource {
    default @NotNull WorkspaceSettingsSource getWorkspaceSettingsSource() { return DefaultImpls.getWorkspaceSettingsSource(this); }

    /**
     * Java form of a Kotlin interface default: implementers that don't override the getter
     * delegate here.
     */
    final class DefaultImpls {
        public static @NotNull WorkspaceSettingsSource getWorkspaceSettingsSource(@NotNull HasWorkspaceSettingsSource hasWorkspaceSettingsSource) {
            // The argument is ignored; every caller gets the same shared companion instance.
            return WorkspaceSettingsSource.Companion.getInstance();
        }
    }
}
