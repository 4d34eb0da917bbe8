// Stand-in for the ATAK host API: the registry of extended-info view factories. When the host
// shows an item's details it asks each factory for a view and adds it to the details pane.
package com.atakmap.android.contact;

import android.view.ViewGroup;

import com.atakmap.android.cotdetails.ExtendedInfoView;
import com.atakmap.android.maps.ay;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class k {
    /** Makes the extended-info view for an item, or null for none. */
    public interface a {
        ExtendedInfoView a(ay item);
    }

    private static final CopyOnWriteArrayList<a> FACTORIES = new CopyOnWriteArrayList<>();

    private k() {
    }

    // Generic, so a lambda written as "k.a { ... }" can only mean the factory's SAM constructor.
    public static <T extends a> void a(T factory) {
        if (factory != null) {
            FACTORIES.addIfAbsent(factory);
        }
    }

    public static <T extends a> void b(T factory) {
        FACTORIES.remove(factory);
    }

    /**
     * Host side: fills a details pane for the item with a view from each factory.
     *
     * @return the views added
     */
    public static List<ExtendedInfoView> showDetails(ay item, ViewGroup pane) {
        List<ExtendedInfoView> added = new ArrayList<>();
        for (a factory : FACTORIES) {
            ExtendedInfoView view = factory.a(item);
            if (view != null) {
                pane.addView(view);
                view.setMarker(item);
                added.add(view);
            }
        }
        return added;
    }
}
