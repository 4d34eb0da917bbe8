// Stand-in for the ATAK host API: the host's CoT dispatcher. Each dispatched event is recorded and
// placed on the map: the marker with the event's uid is created or updated, then the registered
// detail handlers read the event's detail elements into it.
package com.atakmap.android.cot;

import android.os.Bundle;

import atak.core.an;
import atak.core.ao;

import com.atakmap.android.maps.MapView;
import com.atakmap.android.maps.am;
import com.atakmap.android.maps.ar;
import com.atakmap.android.maps.ay;
import com.atakmap.coremap.cot.event.CotDetail;
import com.atakmap.coremap.cot.event.CotEvent;
import com.atakmap.coremap.maps.coords.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class CotMapComponent {
    /** Map group that holds the items placed from CoT events. */
    public static final String COT_GROUP = "Cursor on Target";

    private static final CotMapComponent INSTANCE = new CotMapComponent();

    private final List<CotEvent> dispatched = new ArrayList<>();

    private CotMapComponent() {
    }

    public static CotMapComponent i() {
        return INSTANCE;
    }

    /** Handles the event inside the host as if it had been received; extras may be null. */
    public void a(CotEvent event, Bundle extras) {
        if (event == null) {
            return;
        }
        synchronized (dispatched) {
            dispatched.add(event);
        }
        MapView mapView = MapView.getMapView();
        String uid = event.getUID();
        if (mapView == null || uid == null || uid.isEmpty()) {
            return;
        }
        synchronized (this) {
            am item = mapView.a(uid);
            if (item == null) {
                ar marker = new ar(uid, event.getType(), event.getGeoPoint());
                mapView.getRootGroup().a(COT_GROUP).addItem(marker);
                item = marker;
            } else if (item != mapView.getSelfMarker()) {
                // The self marker keeps its own type.
                item.setType(event.getType());
            }
            GeoPoint point = event.getGeoPoint();
            if (point != null && item instanceof ay) {
                ((ay) item).setPoint(point);
            }
            CotDetail detail = event.getDetail();
            if (detail == null) {
                return;
            }
            CotDetail contact = detail.getFirstChildByName(0, "contact");
            String callsign = contact == null ? null : contact.getAttribute("callsign");
            if (callsign != null) {
                item.setTitle(callsign);
            }
            for (CotDetail child : detail.getChildren()) {
                for (an handler : ao.a().getHandlers(child.getElementName())) {
                    handler.b(item, event, child);
                }
            }
        }
    }

    /** The events dispatched so far, oldest first. */
    public List<CotEvent> getDispatchedEvents() {
        synchronized (dispatched) {
            return new ArrayList<>(dispatched);
        }
    }
}
