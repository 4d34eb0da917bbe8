// Stand-in for the ATAK host API: a parsed server connect string "host:port:proto".
package com.atakmap.comms;

public class k {
    private final String host;
    private final int port;
    private final String proto;

    private k(String host, int port, String proto) {
        this.host = host;
        this.port = port;
        this.proto = proto;
    }

    /** @return the parsed connect string, or null when it is not "host:port:proto" */
    public static k b(String connectString) {
        if (connectString == null) {
            return null;
        }
        String[] parts = connectString.split(":");
        if (parts.length != 3 || parts[0].isEmpty() || parts[2].isEmpty()) {
            return null;
        }
        try {
            int port = Integer.parseInt(parts[1]);
            if (port < 0 || port > 65535) {
                return null;
            }
            return new k(parts[0], port, parts[2]);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** @return the protocol, such as "ssl" or "tcp" */
    public String a() {
        return proto;
    }

    /** @return the host name or address */
    public String b() {
        return host;
    }

    @Override
    public String toString() {
        return host + ":" + port + ":" + proto;
    }
}
