// Stand-in for the ATAK host API: a CoT logger, told of each event the host sends or receives.
package com.atakmap.comms;

import com.atakmap.coremap.cot.event.CotEvent;

public interface b {
    /** Sent to one destination; "broadcast" means sent to all. */
    void a(CotEvent event, String dest);

    /** Sent to a list of contact uids. */
    void a(CotEvent event, String[] toUids);

    /** Received from a server. */
    void a(CotEvent event, String rxid, String server);

    void dispose();
}
