// Stand-in for the ATAK host API: host build flags.
package com.atakmap.app;

/**
 * The flag a is fixed to true in this stub; in the host it follows the build.
 */
public final class c {
    /** This host is a development build (not a release build). */
    public static final boolean a = true;

    private c() {
    }
}
