// Stand-in for the ATAK host API: the host's CoT comms. Keeps the CoT loggers (b) and tells them of
// each event the host sends or receives.
package com.atakmap.comms;

import com.atakmap.coremap.cot.event.CotEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CommsMapComponent {
    /** Result of importing a CoT detail into a map item. */
    public enum d {
        /** Imported. */
        a,
    }

    private static final CommsMapComponent INSTANCE = new CommsMapComponent();

    private final CopyOnWriteArrayList<b> loggers = new CopyOnWriteArrayList<>();

    private CommsMapComponent() {
    }

    public static CommsMapComponent c() {
        return INSTANCE;
    }

    /** Adds a logger; null is ignored. */
    public void a(b logger) {
        if (logger != null) {
            loggers.addIfAbsent(logger);
        }
    }

    /** Removes a logger; null is ignored. */
    public void b(b logger) {
        if (logger != null) {
            loggers.remove(logger);
        }
    }

    /** The loggers added so far. */
    public List<b> getLoggers() {
        return new ArrayList<>(loggers);
    }

    /** The host sent the event to one destination ("broadcast" for all). */
    public void sent(CotEvent event, String dest) {
        for (b logger : loggers) {
            logger.a(event, dest);
        }
    }

    /** The host sent the event to these contact uids. */
    public void sent(CotEvent event, String[] toUids) {
        for (b logger : loggers) {
            logger.a(event, toUids);
        }
    }

    /** The host received the event from a server: loggers, then stream listeners, are told. */
    public void received(CotEvent event, String rxid, String server) {
        for (b logger : loggers) {
            logger.a(event, rxid, server);
        }
        h.received(event, server);
    }
}
