// Stand-in for the ATAK host API: a view the host adds to a map item's details pane.
package com.atakmap.android.cotdetails;

import android.content.Context;
import android.widget.LinearLayout;

import com.atakmap.android.maps.ay;

public abstract class ExtendedInfoView extends LinearLayout {
    public ExtendedInfoView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** Shows the details of this item. */
    public abstract void setMarker(ay item);
}
