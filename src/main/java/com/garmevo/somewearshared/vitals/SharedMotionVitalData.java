/*
 * Immutable value holding one motion-detected flag, fixed at construction and read through a final
 * getter.
 */
package com.garmevo.somewearshared.vitals;

/**
 * Shared vitals data for motion vitals.
 */
public final class SharedMotionVitalData {

    private final boolean motionDetected;

    public SharedMotionVitalData(final boolean motionDetected) {
        this.motionDetected = motionDetected;
    }

    public final boolean getMotionDetected() {
        return motionDetected;
    }
}
