// Stand-in for the ATAK host API: a map item that sits at a point.
package com.atakmap.android.maps;

import com.atakmap.coremap.maps.coords.GeoPoint;

public class ay extends am {
    private volatile GeoPoint point;

    public ay(String uid, String type, GeoPoint point) {
        super(uid, type);
        this.point = point;
    }

    public GeoPoint getPoint() {
        return point;
    }

    public void setPoint(GeoPoint point) {
        this.point = point;
    }
}
