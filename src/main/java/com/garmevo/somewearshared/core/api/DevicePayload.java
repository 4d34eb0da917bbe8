/*
 * Holds default numbers for device payloads: the priority, the timeout, a collapse key of zero
 * meaning none, and a retry policy of Never.
 */
package com.garmevo.somewearshared.core.api;

import androidx.annotation.NonNull;

public final class DevicePayload {
    @NonNull
    public static final DevicePayload INSTANCE = new DevicePayload();
    private DevicePayload() { /* singleton */ }

    public static final int DefaultPriority = 11;
    /**
     * Computes to 300000.
     */
    public static final int DefaultTimeout = 5 * 60 * 1000;
    /**
     * Zero is reserved to mean that no collapse key is set.
     */
    public static final int CollapseKeyNone = 0;

    @NonNull private static final DevicePayloadRetry DefaultRetry = DevicePayloadRetry.Never;

    @NonNull
    public final DevicePayloadRetry getDefaultRetry() {
        return DefaultRetry;
    }

    /**
     * Named priority levels. Tracking (10) ranks below the default (11), Message and Waypoint
     * share 12, and Sos (100) ranks far above all of them.
     */
    public static final class Priority {

        @NonNull
        public static final Priority INSTANCE = new Priority();
        private Priority() { /* singleton */ }

        public static final int Tracking = 10;
        public static final int Message = 12;
        public static final int Waypoint = 12;
        public static final int Sos = 100;
        /**
         * Matches DevicePayload.DefaultPriority. Change both values together.
         */
        public static final int Default = 11;
    }

}
