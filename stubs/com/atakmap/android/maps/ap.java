// Stand-in for the ATAK host API: map focus; moves the map's centre to an item.
package com.atakmap.android.maps;

public final class ap {
    private ap() {
    }

    /**
     * Centres the map on the item's point. A null item, an item without a point, or no map leaves
     * the map where it is.
     *
     * @return true when the map moved
     */
    public static boolean a(am item, boolean showDetails) {
        MapView view = MapView.getMapView();
        if (view == null || !(item instanceof ay)) {
            return false;
        }
        if (((ay) item).getPoint() == null) {
            return false;
        }
        view.focusOn((ay) item);
        return true;
    }
}
