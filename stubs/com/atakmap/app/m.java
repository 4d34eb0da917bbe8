// Stand-in for the ATAK host API: host network types.
package com.atakmap.app;

public final class m {
    private m() {
    }

    /** Connection protocols of a TAK server connect string. */
    public enum o {
        ssl,
    }
}
