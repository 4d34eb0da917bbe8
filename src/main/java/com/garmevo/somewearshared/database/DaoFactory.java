/*
 * Builds a Dao from the starting authentication state given to it.
 */
package com.garmevo.somewearshared.database;

import org.jetbrains.annotations.NotNull;

import com.garmevo.somewearshared.auth.AuthProvider;

public interface DaoFactory<DaoType extends Dao<?>> {
    @NotNull
    DaoType build(@NotNull AuthProvider.State initialState);
}
