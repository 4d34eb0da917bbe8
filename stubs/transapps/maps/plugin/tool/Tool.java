// Stand-in for the ATAK host API: a legacy plug-in tool the host activates from its tool list.
package transapps.maps.plugin.tool;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import transapps.mapi.MapView;

public interface Tool {
    /** Told when a tool ends. */
    interface ToolCallback {
        void onToolDeactivated(Tool tool);
    }

    void onActivate(Activity activity, MapView mapView, ViewGroup content, Bundle extras,
            ToolCallback callback);

    void onDeactivate(ToolCallback callback);
}
