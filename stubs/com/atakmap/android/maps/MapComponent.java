// Stand-in for the ATAK host API: a component the host creates and drives through its lifecycle.
package com.atakmap.android.maps;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

public interface MapComponent {
    void onCreate(Context context, Intent intent, MapView view);

    void onDestroy(Context context, MapView view);

    void onStart(Context context, MapView view);

    void onStop(Context context, MapView view);

    void onPause(Context context, MapView view);

    void onResume(Context context, MapView view);

    void onConfigurationChanged(Configuration newConfig);
}
