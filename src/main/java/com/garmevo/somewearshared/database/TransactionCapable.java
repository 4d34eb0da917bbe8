/*
 * Runs the given block as one database transaction and may throw any exception.
 */
package com.garmevo.somewearshared.database;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TransactionCapable {
    void transaction(@NotNull Function0<Unit> transaction) throws Exception;
}
