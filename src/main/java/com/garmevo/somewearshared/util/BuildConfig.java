package com.garmevo.somewearshared.util;

import org.jetbrains.annotations.NotNull;

public final class BuildConfig {
    @NotNull
    public static final BuildConfig INSTANCE = new BuildConfig();

    private BuildConfig() {
    }

    public final boolean getDebug() {
        return false;
    }
}
