/*
 * Immutable value holding a device time, a server time and the server offset in both nanoseconds
 * and milliseconds. The four fields are set once by the constructor, read through getters and
 * componentN accessors, and compared field by field in equals and hashCode. Changes are made
 * through copy, which returns a new instance, and the static copy lets callers keep selected
 * fields by means of a bit mask.
 */
package talvator.aldanex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TimeInfo {
    private final long deviceTimeNs;
    private final long serverTimeNs;
    private final long serverTimeOffsetNs;
    /**
     * Stored as given; nothing checks that it agrees with serverTimeOffsetNs.
     */
    private final long serverTimeOffsetMs;


    public TimeInfo(long deviceTimeNs, long serverTimeNs, long serverTimeOffsetNs, long serverTimeOffsetMs) {
        this.deviceTimeNs = deviceTimeNs;
        this.serverTimeNs = serverTimeNs;
        this.serverTimeOffsetNs = serverTimeOffsetNs;
        this.serverTimeOffsetMs = serverTimeOffsetMs;
    }

    public static TimeInfo copy(TimeInfo timeInfo, long deviceTimeNs, long serverTimeNs, long serverTimeOffsetNs,
                                long serverTimeOffsetMs, int mask, Object obj) {
        // Each set mask bit keeps the original field over the argument: 1 is device time, 2 server
        // time, 4 offset in ns and 8 offset in ms. With mask 5, deviceTimeNs and
        // serverTimeOffsetNs come from timeInfo, while serverTimeNs and serverTimeOffsetMs come
        // from the arguments; obj is never read.
        if ((mask & 1) != 0) {
            deviceTimeNs = timeInfo.deviceTimeNs;
        }
        long newDeviceTimeNs = deviceTimeNs;
        if ((mask & 2) != 0) {
            serverTimeNs = timeInfo.serverTimeNs;
        }
        long newServerTimeNs = serverTimeNs;
        if ((mask & 4) != 0) {
            serverTimeOffsetNs = timeInfo.serverTimeOffsetNs;
        }
        long newServerTimeOffsetNs = serverTimeOffsetNs;
        if ((mask & 8) != 0) {
            serverTimeOffsetMs = timeInfo.serverTimeOffsetMs;
        }
        return timeInfo.copy(newDeviceTimeNs, newServerTimeNs, newServerTimeOffsetNs, serverTimeOffsetMs);
    }

    public final long getDeviceTimeNs() {
        return deviceTimeNs;
    }

    public final long getServerTimeNs() {
        return serverTimeNs;
    }

    public final long getServerTimeOffsetNs() {
        return serverTimeOffsetNs;
    }

    public final long getServerTimeOffsetMs() {
        return serverTimeOffsetMs;
    }

    public final @NonNull TimeInfo copy(long deviceTimeNs, long serverTimeNs, long serverTimeOffsetNs,
                                    long serverTimeOffsetMs) {
        return new TimeInfo(deviceTimeNs, serverTimeNs, serverTimeOffsetNs, serverTimeOffsetMs);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeInfo)) {
            return false;
        }
        TimeInfo other = (TimeInfo) obj;
        if (deviceTimeNs != other.deviceTimeNs) {
            return false;
        }
        if (serverTimeNs != other.serverTimeNs) {
            return false;
        }
        if (serverTimeOffsetNs != other.serverTimeOffsetNs) {
            return false;
        }
        return serverTimeOffsetMs == other.serverTimeOffsetMs;
    }

    /**
     * Components are numbered in field order, so component3 is the nanosecond offset and
     * component4 the millisecond one.
     */
    public final long component1() {
        return deviceTimeNs;
    }

    public final long component2() {
        return serverTimeNs;
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes with factor 31 in declaration order; int overflow simply
        // wraps.
        return (((((Long.hashCode(deviceTimeNs) * 31) + Long.hashCode(serverTimeNs)) * 31) + Long.hashCode(serverTimeOffsetNs)) * 31) + Long.hashCode(serverTimeOffsetMs);
    }

    public final long component4() {
        return serverTimeOffsetMs;
    }

    public final long component3() {
        return serverTimeOffsetNs;
    }

    @Override
    public @NonNull String toString() {
        return "TimeInfo(deviceTimeNs=" + deviceTimeNs + ", serverTimeNs=" + serverTimeNs + ", serverTimeOffsetNs=" + serverTimeOffsetNs + ", serverTimeOffsetMs=" + serverTimeOffsetMs + ")";
    }
}
