// Stand-in for the ATAK host API: the point element of a CoT event.
package com.atakmap.coremap.cot.event;

import com.atakmap.coremap.maps.coords.GeoPoint;

public class CotPoint {
    /** Value of an unknown height or error. */
    public static final double UNKNOWN = 9999999.0;

    private final double lat;
    private final double lon;
    private final double hae;
    private final double ce;
    private final double le;

    public CotPoint(double lat, double lon, double hae, double ce, double le) {
        this.lat = lat;
        this.lon = lon;
        this.hae = hae;
        this.ce = ce;
        this.le = le;
    }

    public CotPoint(GeoPoint point) {
        this(point.getLatitude(), point.getLongitude(), UNKNOWN, UNKNOWN, UNKNOWN);
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    /**
     * Package-private in this stub, so code outside this package cannot read hae, ce or le, unlike
     * ATAK, whose CotPoint has public getters for them.
     */
    double getHae() {
        return hae;
    }

    double getCe() {
        return ce;
    }

    double getLe() {
        return le;
    }

    void appendXml(StringBuilder out) {
        out.append("<point lat='").append(CotXml.number(lat))
                .append("' lon='").append(CotXml.number(lon))
                .append("' hae='").append(CotXml.number(hae))
                .append("' ce='").append(CotXml.number(ce))
                .append("' le='").append(CotXml.number(le))
                .append("'/>");
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        appendXml(out);
        return out.toString();
    }
}
