package com.garmevo.somewearshared.util;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public abstract class Singleton<T> {
   /**
    * The provider runs once, on first getInstance; later setInstanceProvider calls do not affect
    * the cached instance.
    */
   @NotNull
   private final Lazy instance$delegate = LazyKt.lazy(() -> this.getInstanceProvider().invoke());

   @NotNull
   public abstract Function0<T> getInstanceProvider();

   public abstract void setInstanceProvider(@NotNull Function0<? extends T> provider);

   @NotNull
   public final T getInstance() {
      return (T)this.instance$delegate.getValue();
   }

   @NotNull
   public final T build() {
      return this.getInstanceProvider().invoke();
   }
}
