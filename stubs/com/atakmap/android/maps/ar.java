// Stand-in for the ATAK host API: a map marker, with icon-change listeners and persistence.
package com.atakmap.android.maps;

import android.os.Bundle;

import com.atakmap.coremap.maps.coords.GeoPoint;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class ar extends ay {
    /** Told when the marker's icon (colour or team) changes. */
    public interface c {
        void onIconChanged(ar marker);
    }

    private final CopyOnWriteArrayList<c> iconListeners = new CopyOnWriteArrayList<>();

    public ar(String uid, String type, GeoPoint point) {
        super(uid, type, point);
    }

    public void addOnIconChangedListener(c listener) {
        if (listener != null) {
            iconListeners.addIfAbsent(listener);
        }
    }

    /** The team decides the icon colour, so a team change is an icon change. */
    @Override
    public void setMetaString(String key, String value) {
        String old = getMetaString(key, null);
        super.setMetaString(key, value);
        if ("team".equals(key) && !Objects.equals(old, value)) {
            fireIconChanged();
        }
    }

    public void setColor(int color) {
        long old = getMetaLong("color", -1L);
        setMetaLong("color", color);
        if (old != color) {
            fireIconChanged();
        }
    }

    /** Saves the marker's current state: reports it to the map's event dispatcher. */
    public void persist(MapEventDispatcher dispatcher, Bundle extras, Class<?> itemClass) {
        if (dispatcher != null) {
            dispatcher.dispatch(MapEventDispatcher.ITEM_PERSIST, this, extras);
        }
    }

    private void fireIconChanged() {
        for (c listener : iconListeners) {
            listener.onIconChanged(this);
        }
    }
}
