package com.garmevo.ataklibs.tracking;

import talvator.aldanex.TrackingDuration;

public final class TrackingViewModelKt {
    /**
     * Pairs a tracking duration with the text shown for it.
     */
    static final DurationItem toItem(TrackingDuration duration, String displayText) {
        return new DurationItem(duration, displayText);
    }
}
