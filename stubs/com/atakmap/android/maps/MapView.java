// Stand-in for the ATAK host API: the map view. A real FrameLayout that holds the map model
// (groups of items, the self marker), the device uid and callsign, and hosts drop-down panes.
package com.atakmap.android.maps;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.atakmap.android.ipc.AtakBroadcast;
import com.atakmap.coremap.maps.coords.GeoPoint;

import java.security.SecureRandom;
import java.util.Locale;

public class MapView extends FrameLayout {
    public static final String PREF_DEVICE_UID = "bestDeviceUID";
    public static final String PREF_CALLSIGN = "locationCallsign";
    public static final String PREF_TEAM = "locationTeam";

    private static volatile MapView mapView;
    private static volatile String deviceUid;

    private final String callsign;
    private final MapGroup rootGroup = new MapGroup("Root");
    private final MapEventDispatcher mapEventDispatcher = new MapEventDispatcher();
    private final ar selfMarker;
    private volatile GeoPoint centerPoint = new GeoPoint(0.0, 0.0);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The host's default preferences hold the device identity; the plug-in reads its callsign there.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String uid = prefs.getString(PREF_DEVICE_UID, null);
        if (uid == null || uid.isEmpty()) {
            byte[] bytes = new byte[8];
            new SecureRandom().nextBytes(bytes);
            StringBuilder hex = new StringBuilder("ANDROID-");
            for (byte b : bytes) {
                hex.append(String.format(Locale.US, "%02x", b));
            }
            uid = hex.toString();
            prefs.edit().putString(PREF_DEVICE_UID, uid).apply();
        }
        String name = prefs.getString(PREF_CALLSIGN, null);
        if (name == null || name.isEmpty()) {
            name = "UNIT-" + uid.substring(uid.length() - 4).toUpperCase(Locale.US);
            prefs.edit().putString(PREF_CALLSIGN, name).apply();
        }
        callsign = name;

        // No position fix yet: the self marker starts at 0/0.
        selfMarker = new ar(uid, "self", new GeoPoint(0.0, 0.0));
        selfMarker.setTitle(callsign);
        selfMarker.setMetaString("callsign", callsign);
        selfMarker.setMetaString("team", prefs.getString(PREF_TEAM, "Cyan"));
        rootGroup.a("Self").addItem(selfMarker);

        deviceUid = uid;
        mapView = this;
        AtakBroadcast.init(context);
    }

    /** @return the host's map view, or null before one is created */
    public static MapView getMapView() {
        return mapView;
    }

    /** @return this device's uid, or null before the map view is created */
    public static String getDeviceUid() {
        return deviceUid;
    }

    public String getDeviceCallsign() {
        return callsign;
    }

    public ar getSelfMarker() {
        return selfMarker;
    }

    public MapGroup getRootGroup() {
        return rootGroup;
    }

    public MapEventDispatcher getMapEventDispatcher() {
        return mapEventDispatcher;
    }

    /** @return the map item with this uid, searched through all groups, or null */
    public am a(String uid) {
        return uid == null ? null : rootGroup.deepFindUID(uid);
    }

    /** @return true when the screen is in portrait orientation */
    public boolean b() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /** The point the map is centred on. */
    public GeoPoint getCenterPoint() {
        return centerPoint;
    }

    void focusOn(ay item) {
        centerPoint = item.getPoint();
    }
}
