// Stand-in for the ATAK host API: a drawn shape on the map (polyline, rectangle, circle).
package com.atakmap.android.maps;

public class Shape extends am {
    public Shape(String uid, String type) {
        super(uid, type);
    }
}
