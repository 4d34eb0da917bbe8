// Stand-in for the ATAK host API: the map's event dispatcher; keeps the events reported to it.
package com.atakmap.android.maps;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class MapEventDispatcher {
    public static final String ITEM_PERSIST = "item_persist";

    /** One reported event: its type and the uid of its item. */
    public static final class Event {
        public final String type;
        public final String itemUid;
        public final Bundle extras;

        Event(String type, String itemUid, Bundle extras) {
            this.type = type;
            this.itemUid = itemUid;
            this.extras = extras;
        }
    }

    private final List<Event> events = new ArrayList<>();

    /**
     * Only records the event; the host dispatcher instead hands each event to its registered
     * listeners.
     */
    public synchronized void dispatch(String type, am item, Bundle extras) {
        events.add(new Event(type, item.getUID(), extras));
    }

    public synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }
}
