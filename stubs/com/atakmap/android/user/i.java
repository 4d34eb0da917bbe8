// Stand-in for the ATAK host API: places a marker on the map, built step by step.
package com.atakmap.android.user;

import com.atakmap.android.maps.MapView;
import com.atakmap.android.maps.am;
import com.atakmap.android.maps.ar;
import com.atakmap.coremap.maps.coords.GeoPoint;

import java.util.UUID;

public class i {
    /** Map group that holds the markers placed with this builder. */
    public static final String USER_GROUP = "User Objects";

    private final GeoPoint point;
    private String type = "a-u-G";
    private String title;
    private Integer color;
    private String uid;
    private boolean showDetails = true;

    private i(GeoPoint point) {
        this.point = point;
    }

    /** Starts a marker at this point. */
    public static i a(GeoPoint point) {
        return new i(point);
    }

    /** Sets the CoT type. */
    public i a(String type) {
        this.type = type;
        return this;
    }

    /** Sets the title (callsign). */
    public i e(String title) {
        this.title = title;
        return this;
    }

    /** Sets the colour. */
    public i a(int color) {
        this.color = color;
        return this;
    }

    /** Sets the uid; without one a random uid is used. */
    public i b(String uid) {
        this.uid = uid;
        return this;
    }

    /** Whether the host opens the new marker's details pane (kept as "showCotDetails"). */
    public i g(boolean showDetails) {
        this.showDetails = showDetails;
        return this;
    }

    /**
     * Places the marker: it replaces any item with the same uid and is then found by uid.
     *
     * @return the marker, or null when the host has no map
     */
    public ar a() {
        MapView mapView = MapView.getMapView();
        if (mapView == null) {
            return null;
        }
        String markerUid = uid != null ? uid : UUID.randomUUID().toString();
        am old = mapView.a(markerUid);
        if (old != null) {
            old.removeFromGroup();
        }
        ar marker = new ar(markerUid, type, point);
        marker.setTitle(title);
        if (color != null) {
            marker.setColor(color);
        }
        marker.setMetaString("showCotDetails", Boolean.toString(showDetails));
        mapView.getRootGroup().a(USER_GROUP).addItem(marker);
        return marker;
    }
}
