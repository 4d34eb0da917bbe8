package com.garmevo.somewearshared.core.api.database;

import org.jetbrains.annotations.NotNull;

/**
 * Gives access to the core database; implementers can delegate to the shared default.
 */
public interface HasCoreDatabase {

    @NotNull
    default CoreDatabase getCoreDatabase() { return DefaultImpls.getCoreDatabase(this); }

    final class DefaultImpls {
        @NotNull
        public static CoreDatabase getCoreDatabase(@NotNull HasCoreDatabase database) {
            return CoreDatabase.Companion.getInstance();
        }
    }
}
