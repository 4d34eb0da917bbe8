package com.garmevo.somewearshared.workspace.meshkey;

import org.jetbrains.annotations.NotNull;

public interface HasWorkspaceMeshKeySource {
    @NotNull
    default WorkspaceMeshKeySource getWorkspaceMeshKeySource() { return DefaultImpls.getWorkspaceMeshKeySource(this); }

    /**
     * Java form of a Kotlin interface default; the source argument is unused and the shared
     * instance is returned.
     */
    public static final class DefaultImpls {
        @NotNull
        public static WorkspaceMeshKeySource getWorkspaceMeshKeySource(@NotNull HasWorkspaceMeshKeySource source) {
            return WorkspaceMeshKeySource.Companion.getInstance();
        }
    }
}
