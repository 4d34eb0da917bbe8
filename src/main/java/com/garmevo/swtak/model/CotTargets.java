package com.garmevo.swtak.model;

import androidx.annotation.NonNull;

import kotlin.text.Regex;

/**
 * Target strings used to address Cursor on Target messages.
 */

public final class CotTargets {
    /**
     * Single shared instance; the private constructor keeps other code from creating more.
     */
    @NonNull
    public static final CotTargets INSTANCE = new CotTargets();
    /**
     * The pattern must match the whole target, so "mission" followed by a space and any text
     * matches, but plain "mission" does not.
     */
    @NonNull
    private static final Regex DataSyncFeedRegex = new Regex("mission .*");
    @NonNull
    private static final String Broadcast = "broadcast";

    private CotTargets() {
    }

    /**
     * Target that sends the CoT to all connected devices.
     */
    @NonNull
    public final String getBroadcast() {
        return Broadcast;
    }

    /** Matches targets of the form "mission ..." used by data sync feeds. */
    @NonNull
    public final Regex getDataSyncFeedRegex() {
        return DataSyncFeedRegex;
    }
}
