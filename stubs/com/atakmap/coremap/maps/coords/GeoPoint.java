// Stand-in for the ATAK host API: a geographic point (latitude, longitude in degrees).
package com.atakmap.coremap.maps.coords;

/**
 * Only latitude and longitude are kept; ATAK's GeoPoint also carries an altitude.
 */
public class GeoPoint {
    private final double latitude;
    private final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** "lat,lon", the form used in CoT link points. */
    public String toStringRepresentation() {
        return latitude + "," + longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GeoPoint)) return false;
        GeoPoint other = (GeoPoint) o;
        return Double.compare(latitude, other.latitude) == 0
                && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Double.hashCode(latitude) + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return toStringRepresentation();
    }
}
