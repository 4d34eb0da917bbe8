// Stand-in for the ATAK host API: the legacy plug-in lifecycle the host drives.
package transapps.maps.plugin.lifecycle;

import android.app.Activity;
import android.content.res.Configuration;

import transapps.mapi.MapView;

public interface Lifecycle {
    void onCreate(Activity activity, MapView mapView);

    void onDestroy();

    void onFinish();

    void onPause();

    void onResume();

    void onStart();

    void onStop();

    void onConfigurationChanged(Configuration config);
}
