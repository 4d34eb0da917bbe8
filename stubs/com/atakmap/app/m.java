// Stand-in for the ATAK host API: host network types.
package com.atakmap.app;

public final class m {
    private m() {
    }

    /** Connection protocols of a server connect string ("host:port:proto"). */
    public enum o {
        ssl,
    }
}
