package com.garmevo.swtak.model;

import atak.core.aqp;

/**
 * Keys of the custom detail elements that we pass within CoT events.
 */
public final class CustomCotEvents {
    /**
     * Single shared instance; the constructor is private.
     */
    @aqp
    public static final CustomCotEvents INSTANCE = new CustomCotEvents();
    /**
     * These keys name detail elements inside CoT events, so changing one stops other devices from
     * recognising the element.
     */
    @aqp
    private static final String DetailKeyAldanex = "aldanex";
    @aqp
    private static final String DetailKeyExample = "example";

    private CustomCotEvents() {
    }

    @aqp
    public final String getDetailKeyExample() {
        return DetailKeyExample;
    }

    @aqp
    public final String getDetailKeyAldanex() {
        return DetailKeyAldanex;
    }
}
