/*
 * Gives each implementer a default getUserRegistry that returns the shared UserRegistry instance,
 * through a static body in DefaultImpls.
 */
package com.garmevo.ataklibs.user;

import androidx.annotation.NonNull;

public interface HasUserRegistry {
   @NonNull
   default UserRegistry getUserRegistry() { return DefaultImpls.getUserRegistry(this); }
   final class DefaultImpls {
      @NonNull
      public static UserRegistry getUserRegistry(@NonNull HasUserRegistry registry) {
         // The argument is not used.
         return UserRegistry.Companion.getInstance();
      }
   }
}
