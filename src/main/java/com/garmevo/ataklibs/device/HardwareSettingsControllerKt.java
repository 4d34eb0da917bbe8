package com.garmevo.ataklibs.device;

import android.content.Context;

import com.aldanex.wire.SettingsCommand;
import com.garmevo.ataklibs.R;

import kotlin.NoWhenBranchMatchedException;

public final class HardwareSettingsControllerKt {
    /**
     * Maps each power mode to its localized label.
     */
    static final CharSequence toText(SettingsCommand.PowerMode mode, Context context) {
        switch (mode) {
            case PowerModeLow:
                return context.getString(R.string.swui_low);
            case PowerModeMedium:
                return context.getString(R.string.swui_medium);
            case PowerModeHigh:
                return context.getString(R.string.swui_high);
            default:
                // Thrown for any PowerMode value not listed above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
