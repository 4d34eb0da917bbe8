// Stand-in for the ATAK host API: the CoT service types.
package com.atakmap.comms;

import android.os.Bundle;

import com.atakmap.coremap.cot.event.CotEvent;

public class g {
    /** Told of CoT events that arrive through a stream. */
    public interface b {
        void a(CotEvent event, Bundle extra);
    }
}
