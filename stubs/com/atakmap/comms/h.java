// Stand-in for the ATAK host API: a listener on the host's list of server streams. The host's
// list is kept here; started listeners are told of each change.
package com.atakmap.comms;

import android.content.Context;
import android.os.Bundle;

import com.atakmap.coremap.cot.event.CotEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class h {
    public static final String EXTRA_CONNECT_STRING = "connectString";
    public static final String EXTRA_DESCRIPTION = "description";
    public static final String EXTRA_CONNECTED = "connected";

    private static final List<p> SERVERS = new ArrayList<>();
    private static final CopyOnWriteArrayList<h> LISTENERS = new CopyOnWriteArrayList<>();

    private final g.b cotListener;

    protected h(Context context, String name, g.b cotListener) {
        this.cotListener = cotListener;
    }

    /** Starts listening to the host's server list. */
    public void j() {
        LISTENERS.addIfAbsent(this);
    }

    /** Stops listening. */
    public void dispose() {
        LISTENERS.remove(this);
    }

    /** @return the host's current server streams */
    public p[] s() {
        synchronized (SERVERS) {
            return SERVERS.toArray(new p[0]);
        }
    }

    /** A server stream was added or changed. */
    public void a_(Bundle data) {
    }

    /** A server stream was removed. */
    public void b(Bundle data) {
    }

    /** Host side: adds a server stream or replaces the one with the same connect string. */
    public static void addServer(p server) {
        synchronized (SERVERS) {
            SERVERS.removeIf(s -> s.a().equals(server.a()));
            SERVERS.add(server);
        }
        Bundle data = bundle(server);
        for (h listener : LISTENERS) {
            listener.a_(data);
        }
    }

    /** Host side: removes the server stream with this connect string. */
    public static void removeServer(String connectString) {
        p removed = null;
        synchronized (SERVERS) {
            for (p s : SERVERS) {
                if (s.a().equals(connectString)) {
                    removed = s;
                }
            }
            if (removed != null) {
                SERVERS.remove(removed);
            }
        }
        if (removed == null) {
            return;
        }
        Bundle data = bundle(removed);
        for (h listener : LISTENERS) {
            listener.b(data);
        }
    }

    /** Host side: a CoT event arrived through a server stream; started listeners get it. */
    static void received(CotEvent event, String server) {
        Bundle data = new Bundle();
        data.putString(EXTRA_CONNECT_STRING, server);
        for (h listener : LISTENERS) {
            if (listener.cotListener != null) {
                listener.cotListener.a(event, data);
            }
        }
    }

    private static Bundle bundle(p server) {
        Bundle data = new Bundle();
        data.putString(EXTRA_CONNECT_STRING, server.a());
        data.putString(EXTRA_DESCRIPTION, server.k());
        data.putBoolean(EXTRA_CONNECTED, server.o());
        return data;
    }
}
