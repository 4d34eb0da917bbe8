// Stand-in for the ATAK host API: a named group of map items and child groups.
package com.atakmap.android.maps;

import java.util.ArrayList;
import java.util.List;

public class MapGroup {
    private final String name;
    private final List<MapGroup> groups = new ArrayList<>();
    private final List<am> items = new ArrayList<>();

    public MapGroup(String name) {
        this.name = name;
    }

    /** @return the child group with this name, created on first use */
    public synchronized MapGroup a(String groupName) {
        for (MapGroup g : groups) {
            if (g.name.equals(groupName)) {
                return g;
            }
        }
        MapGroup g = new MapGroup(groupName);
        groups.add(g);
        return g;
    }

    /** Adds the item here, taking it out of any group that held it before. */
    public void addItem(am item) {
        MapGroup old = item.getGroup();
        if (old != null && old != this) {
            old.removeItem(item);
        }
        synchronized (this) {
            if (!items.contains(item)) {
                items.add(item);
            }
            item.setGroup(this);
        }
    }

    public synchronized boolean removeItem(am item) {
        boolean removed = items.remove(item);
        if (removed && item.getGroup() == this) {
            item.setGroup(null);
        }
        return removed;
    }

    /** Searches this group and all groups below it. */
    public am deepFindUID(String uid) {
        List<MapGroup> children;
        synchronized (this) {
            for (am item : items) {
                if (item.getUID().equals(uid)) {
                    return item;
                }
            }
            children = new ArrayList<>(groups);
        }
        for (MapGroup g : children) {
            am found = g.deepFindUID(uid);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
