// Stand-in for the ATAK host API: one server (stream) connection known to the host.
package com.atakmap.comms;

public class p {
    private final String connectString;
    private final String description;
    private final boolean connected;

    public p(String connectString, String description, boolean connected) {
        this.connectString = connectString;
        this.description = description;
        this.connected = connected;
    }

    /** @return the connect string, "host:port:proto" */
    public String a() {
        return connectString;
    }

    /** @return the server's description (its name), or null */
    public String k() {
        return description;
    }

    /** @return true while the connection is up */
    public boolean o() {
        return connected;
    }
}
