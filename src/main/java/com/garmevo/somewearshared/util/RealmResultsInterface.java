/*
 * Subscribes a callback that receives each full list of results and returns a Disposable for that
 * subscription.
 */
package com.garmevo.somewearshared.util;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface RealmResultsInterface<T> {
   @NotNull
   Disposable subscribe(@NotNull Function1<? super List<? extends T>, Unit> fn);
}
