package com.garmevo.ataklibs.ui.satellite;

import com.garmevo.uicomponent.ui.device.SignalQuality;

import kotlin.NoWhenBranchMatchedException;

public final class SatelliteStatusViewModelKt {
    static final String getText(SignalQuality quality) {
        switch (quality) {
            case Strong:
                return "Strong";
            case Medium:
                return "Medium";
            case Weak:
                return "Weak";
            case Disabled:
                return "Disabled";
            default:
                // Reached only if SignalQuality gains a constant not listed above. Add a case here
                // when one is added.
                throw new NoWhenBranchMatchedException();
        }
    }
}
