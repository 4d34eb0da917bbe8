// Stand-in for the ATAK host API: base map component; onDestroy runs onDestroyImpl once.
package com.atakmap.android.maps;

import android.content.Context;
import android.content.res.Configuration;

public abstract class AbstractMapComponent implements MapComponent {
    private boolean destroyed;

    protected abstract void onDestroyImpl(Context context, MapView view);

    @Override
    public void onDestroy(Context context, MapView view) {
        if (destroyed) {
            return;
        }
        destroyed = true;
        onDestroyImpl(context, view);
    }

    @Override
    public void onStart(Context context, MapView view) {
    }

    @Override
    public void onStop(Context context, MapView view) {
    }

    @Override
    public void onPause(Context context, MapView view) {
    }

    @Override
    public void onResume(Context context, MapView view) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }
}
