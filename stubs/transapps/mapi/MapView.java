// Stand-in for the ATAK host API: the map handed to legacy plug-in entry points.
package transapps.mapi;

import android.view.View;

public interface MapView {
    /** @return the host's map view */
    View getView();
}
