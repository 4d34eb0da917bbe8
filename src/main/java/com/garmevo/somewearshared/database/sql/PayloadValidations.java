/*
 * Holds one shared instance whose only state is a logger, created once when the class loads and
 * returned by getLog.
 */
package com.garmevo.somewearshared.database.sql;

import org.jetbrains.annotations.NotNull;

import com.garmevo.somewearshared.util.Logger;
import com.garmevo.somewearshared.util.LoggerModule;

import kotlin.jvm.internal.Reflection;

final class PayloadValidations {
    @NotNull
    public static final PayloadValidations INSTANCE = new PayloadValidations();
    @NotNull
    private static final Logger log;

    private PayloadValidations() {
    }

    @NotNull
    public final Logger getLog() {
        return log;
    }

    static {
        // The Kotlin simple name is nullable, so an empty string is used in its place before a
        // logger is requested.
        String name = Reflection.getOrCreateKotlinClass(PayloadValidations.class).getSimpleName();
        if (name == null) {
            name = "";
        }

        // The provider is called like a function from name to logger, and its result is cast to
        // Logger.
        log = (Logger)LoggerModule.INSTANCE.getProvider().invoke(name);
    }
}
