// Stand-in for the ATAK host API: a CoT detail handler, registered with ao. It is asked about the
// detail elements whose names it lists.
package atak.core;

import com.atakmap.android.maps.am;
import com.atakmap.comms.CommsMapComponent;
import com.atakmap.coremap.cot.event.CotDetail;
import com.atakmap.coremap.cot.event.CotEvent;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class an {
    private final Set<String> detailNames;

    protected an(Set<String> detailNames) {
        this.detailNames = Collections.unmodifiableSet(new LinkedHashSet<>(detailNames));
    }

    /** The detail element names this handler is asked about. */
    public Set<String> getDetailNames() {
        return detailNames;
    }

    /** Writes the item's state into the event's detail root. */
    public abstract boolean a(am item, CotEvent event, CotDetail root);

    /** Reads one detail element of a received event into the item. */
    public abstract CommsMapComponent.d b(am item, CotEvent event, CotDetail detail);
}
