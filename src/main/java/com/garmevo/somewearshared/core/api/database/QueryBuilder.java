/*
 * Declares a fluent query over records of type T. Each filter and sort call returns a
 * QueryBuilder, so calls chain. A terminal findAll, findFirst or delete call then produces the
 * result.
 */
package com.garmevo.somewearshared.core.api.database;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public interface QueryBuilder<T> {
    /**
     * Only this Integer overload accepts a null value; the String overload below requires a
     * non-null value.
     */
    @NotNull
    QueryBuilder<T> whereEqualTo(
      @NotNull String fieldName,
      @Nullable Integer value
    );

    @NotNull
    QueryBuilder<T> whereEqualTo(
      @NotNull String fieldName,
      @NotNull String value
    );

    @NotNull
    QueryBuilder<T> whereIntIn(@NotNull String fieldName, @NotNull List<Integer> values);

    @NotNull
    QueryBuilder<T> whereStringIn(@NotNull String fieldName, @NotNull List<String> values);

    @NotNull
    QueryBuilder<T> sortedBy(@NotNull String fieldName, @NotNull SortOrder sortOrder);

    @NotNull
    List<T> findAll();

    /**
     * Nullable, so callers must handle a query that matches nothing.
     */
    @Nullable
    T findFirst();

    int findAllAndDelete();

    int findAndDelete();
}
