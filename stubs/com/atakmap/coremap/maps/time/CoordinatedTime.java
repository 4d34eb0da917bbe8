// Stand-in for the ATAK host API: a point in time as used by CoT (epoch milliseconds, UTC text).
package com.atakmap.coremap.maps.time;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public class CoordinatedTime {
    private static final DateTimeFormatter COT_FORMAT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final long milliseconds;

    public CoordinatedTime(long milliseconds) {
        this.milliseconds = milliseconds;
    }

    /**
     * Parses CoT time text (ISO-8601 UTC, 0 to 9 fraction digits, "Z" suffix).
     *
     * @throws java.time.format.DateTimeParseException on text in any other form
     */
    public static CoordinatedTime fromCot(String text) {
        if (text == null) {
            throw new IllegalArgumentException("null CoT time");
        }
        return new CoordinatedTime(Instant.parse(text.trim()).toEpochMilli());
    }

    public long getMilliseconds() {
        return milliseconds;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CoordinatedTime && ((CoordinatedTime) o).milliseconds == milliseconds;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(milliseconds);
    }

    /** CoT time text, e.g. 2024-05-01T12:00:00.000Z. */
    @Override
    public String toString() {
        return COT_FORMAT.format(Instant.ofEpochMilli(milliseconds));
    }
}
