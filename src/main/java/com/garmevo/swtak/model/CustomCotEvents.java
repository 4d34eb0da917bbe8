package com.garmevo.swtak.model;

import androidx.annotation.NonNull;

/**
 * Keys of the custom detail elements that we pass within CoT events.
 */
public final class CustomCotEvents {
    /**
     * Single shared instance; the constructor is private.
     */
    @NonNull
    public static final CustomCotEvents INSTANCE = new CustomCotEvents();
    /**
     * These keys name detail elements inside CoT events, so changing one stops other devices from
     * recognising the element.
     */
    @NonNull
    private static final String DetailKeyAldanex = "aldanex";
    @NonNull
    private static final String DetailKeyExample = "example";

    private CustomCotEvents() {
    }

    @NonNull
    public final String getDetailKeyExample() {
        return DetailKeyExample;
    }

    @NonNull
    public final String getDetailKeyAldanex() {
        return DetailKeyAldanex;
    }
}
