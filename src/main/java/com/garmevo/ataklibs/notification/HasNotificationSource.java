package com.garmevo.ataklibs.notification;

import atak.core.aqp;

public interface HasNotificationSource {
   @aqp
   NotificationSource getNotificationSource();

   final class DefaultImpls {
      @aqp
      public static NotificationSource getNotificationSource(@aqp HasNotificationSource source) {
         return NotificationSource.Companion.getInstance();
      }
   }
}
