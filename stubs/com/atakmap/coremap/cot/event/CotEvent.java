// Stand-in for the ATAK host API: a Cursor-on-Target event, with its XML form (toString / parse).
package com.atakmap.coremap.cot.event;

import com.atakmap.coremap.maps.coords.GeoPoint;
import com.atakmap.coremap.maps.time.CoordinatedTime;

public class CotEvent {
    private String version = "2.0";
    private String uid;
    private String type;
    private String how;
    private CoordinatedTime time;
    private CoordinatedTime start;
    private CoordinatedTime stale;
    private CotPoint point;
    private CotDetail detail;

    public CotEvent() {
    }

    /** A copy of the given event; its point and detail are shared with it until replaced. */
    public CotEvent(CotEvent event) {
        this.version = event.version;
        this.uid = event.uid;
        this.type = event.type;
        this.how = event.how;
        this.time = event.time;
        this.start = event.start;
        this.stale = event.stale;
        this.point = event.point;
        this.detail = event.detail;
    }

    /**
     * Reads the XML form written by {@link #toString()} (single or double quotes, optional prolog).
     *
     * @throws Exception on text that is not a CoT event
     */
    public static CotEvent parse(String xml) throws Exception {
        return CotXml.parse(xml);
    }

    public String getUID() {
        return uid;
    }

    public void setUID(String uid) {
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getHow() {
        return how;
    }

    public void setHow(String how) {
        this.how = how;
    }

    public CoordinatedTime getTime() {
        return time;
    }

    public void setTime(CoordinatedTime time) {
        this.time = time;
    }

    public CoordinatedTime getStart() {
        return start;
    }

    public void setStart(CoordinatedTime start) {
        this.start = start;
    }

    public CoordinatedTime getStale() {
        return stale;
    }

    public void setStale(CoordinatedTime stale) {
        this.stale = stale;
    }

    public CotPoint getPoint() {
        return point;
    }

    public CotPoint getCotPoint() {
        return point;
    }

    public void setPoint(CotPoint point) {
        this.point = point;
    }

    /** @return the event's position, or null when it has no point */
    public GeoPoint getGeoPoint() {
        CotPoint p = point;
        return p == null ? null : new GeoPoint(p.getLat(), p.getLon());
    }

    public CotDetail getDetail() {
        return detail;
    }

    public void setDetail(CotDetail detail) {
        this.detail = detail;
    }

    /** Uid and type set, times and point present. A stale time in the past is still valid. */
    public boolean isValid() {
        return uid != null && !uid.isEmpty()
                && type != null && !type.isEmpty()
                && time != null && start != null && stale != null
                && point != null;
    }

    /** The event as CoT XML, attributes in single quotes. */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        out.append("<?xml version='1.0' encoding='UTF-8' standalone='yes'?>");
        out.append("<event");
        attribute(out, "version", version);
        attribute(out, "uid", uid);
        attribute(out, "type", type);
        attribute(out, "time", time == null ? null : time.toString());
        attribute(out, "start", start == null ? null : start.toString());
        attribute(out, "stale", stale == null ? null : stale.toString());
        attribute(out, "how", how);
        out.append('>');
        if (point != null) {
            point.appendXml(out);
        }
        if (detail != null) {
            detail.appendXml(out);
        }
        out.append("</event>");
        return out.toString();
    }

    private static void attribute(StringBuilder out, String name, String value) {
        if (value != null) {
            out.append(' ').append(name).append("='").append(CotXml.escape(value)).append('\'');
        }
    }
}
