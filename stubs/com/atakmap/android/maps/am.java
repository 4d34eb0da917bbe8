// Stand-in for the ATAK host API: a map item (uid, type, title, metadata, owning group).
package com.atakmap.android.maps;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class am {
    private final String uid;
    private volatile String type;
    private volatile String title;
    private volatile MapGroup group;
    private final Map<String, Object> meta = new ConcurrentHashMap<>();

    public am(String uid, String type) {
        this.uid = uid;
        this.type = type == null ? "" : type;
    }

    public String getUID() {
        return uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMetaString(String key, String fallback) {
        Object value = meta.get(key);
        return value instanceof String ? (String) value : fallback;
    }

    public void setMetaString(String key, String value) {
        if (value == null) {
            meta.remove(key);
        } else {
            meta.put(key, value);
        }
    }

    public long getMetaLong(String key, long fallback) {
        Object value = meta.get(key);
        return value instanceof Long ? (Long) value : fallback;
    }

    public void setMetaLong(String key, long value) {
        meta.put(key, value);
    }

    public MapGroup getGroup() {
        return group;
    }

    void setGroup(MapGroup group) {
        this.group = group;
    }

    /** Takes the item off the map: it is no longer found by uid. */
    public boolean removeFromGroup() {
        MapGroup g = group;
        return g != null && g.removeItem(this);
    }
}
