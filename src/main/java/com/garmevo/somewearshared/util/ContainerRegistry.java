package com.garmevo.somewearshared.util;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.random.Random;

import kotlinx.coroutines.CoroutineScope;

public interface ContainerRegistry {
   /**
    * Extra key under which an instance id is passed.
    */
   @NotNull
   String InstanceIdExtra = "instance-id";
   @NotNull
   ContainerRegistry.Companion Companion = ContainerRegistry.Companion.$$INSTANCE;

   <T> void onCreate(@NotNull String name, @NotNull T component, @NotNull String instanceId, @NotNull CoroutineScope scope);

   @NotNull
   <T> Container<T> prepare(@NotNull String name);

   /**
    * The instance id must match the one given to onCreate.
    */
   void onDestroy(@NotNull String name, @NotNull String instanceId);

   public static final class Companion {
      @NotNull
      public static final String InstanceIdExtra = "instance-id";
      static final ContainerRegistry.Companion $$INSTANCE;
      @NotNull
      private static final Lazy<ContainerRegistryImpl> instance$delegate;

      private Companion() {
      }

      @NotNull
      public final ContainerRegistry getInstance() {
         return instance$delegate.getValue();
      }

      @NotNull
      public final String buildInstanceId() {
         // A random 64-bit value as decimal text; ids are not guaranteed unique.
         return String.valueOf(Random.Default.nextLong());
      }

      static {
         ContainerRegistry.Companion companion = new ContainerRegistry.Companion();
         $$INSTANCE = companion;
         // Lazy with default synchronized mode, so one registry is built on first getInstance
         // call.
         instance$delegate = LazyKt.lazy(() -> new ContainerRegistryImpl());
      }
   }
}
