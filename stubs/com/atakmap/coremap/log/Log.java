// Stand-in for the ATAK host API: the host's log facade, handed on to android.util.Log.
package com.atakmap.coremap.log;

public final class Log {
    private Log() {
    }

    public static int w(String tag, String msg) {
        return android.util.Log.w(tag, msg);
    }
}
