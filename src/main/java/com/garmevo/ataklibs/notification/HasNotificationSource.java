/*
 * Gives each implementer a default getNotificationSource that returns the shared
 * NotificationSource instance; DefaultImpls holds the body as a static method so Java code can
 * call it.
 */
package com.garmevo.ataklibs.notification;

import androidx.annotation.NonNull;

public interface HasNotificationSource {
   @NonNull
   default NotificationSource getNotificationSource() { return DefaultImpls.getNotificationSource(this); }
   final class DefaultImpls {
      @NonNull
      public static NotificationSource getNotificationSource(@NonNull HasNotificationSource source) {
         // The argument is ignored, so implementers that keep the default all get the same
         // instance.
         return NotificationSource.Companion.getInstance();
      }
   }
}
