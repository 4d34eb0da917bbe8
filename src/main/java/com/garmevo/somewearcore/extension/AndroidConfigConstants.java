/*
 * Supplies the running device's API level through AndroidBuildConstants by reading
 * Build.VERSION.SDK_INT.
 */
package com.garmevo.somewearcore.extension;

import android.os.Build;

public final class AndroidConfigConstants implements AndroidBuildConstants {
    @Override
    public int buildSdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
