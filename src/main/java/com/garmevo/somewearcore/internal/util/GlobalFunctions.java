/*
 * Singleton that exposes one slf4j logger named after this class. The private constructor leaves
 * INSTANCE as the only object, and every getLogger call returns the same logger.
 */
package com.garmevo.somewearcore.internal.util;

import org.jetbrains.annotations.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GlobalFunctions {

    @NotNull
    public static final GlobalFunctions INSTANCE = new GlobalFunctions();

    private static final Logger logger = LoggerFactory.getLogger(GlobalFunctions.class);

    private GlobalFunctions() {
    }

    public final Logger getLogger() {
        return logger;
    }
}
