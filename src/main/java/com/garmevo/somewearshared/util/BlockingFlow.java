/*
 * Describes a disposable stream of items: each listener registers through onEach and gets its own
 * Disposable, emit pushes one item, and Companion.create returns a new BlockingFlowImpl.
 */
package com.garmevo.somewearshared.util;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface BlockingFlow<ElementType> extends Disposable {
   @NotNull
   BlockingFlow.Companion Companion = BlockingFlow.Companion.$$INSTANCE;

   @NotNull
   Disposable onEach(@NotNull Function1<? super ElementType, Unit> listener);

   void emit(@NotNull ElementType item);

   public static final class Companion {
      static final BlockingFlow.Companion $$INSTANCE = new BlockingFlow.Companion();

      private Companion() {
      }

      @NotNull
      public final <V> BlockingFlow<V> create() {
         return new BlockingFlowImpl<>();
      }
   }
}
