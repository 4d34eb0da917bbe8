// Stand-in for the ATAK host API: a map component that registers drop-down receivers with the
// host's intent bus and unregisters them when destroyed.
package com.atakmap.android.dropdown;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.atakmap.android.ipc.AtakBroadcast;
import com.atakmap.android.maps.AbstractMapComponent;
import com.atakmap.android.maps.MapView;

import java.util.ArrayList;
import java.util.List;

public class DropDownMapComponent extends AbstractMapComponent {
    private final List<BroadcastReceiver> receivers = new ArrayList<>();

    public DropDownMapComponent() {
    }

    @Override
    public void onCreate(Context context, Intent intent, MapView view) {
    }

    public void registerReceiver(Context context, DropDownReceiver receiver,
            AtakBroadcast.DocumentedIntentFilter filter) {
        if (receiver == null) {
            return;
        }
        synchronized (receivers) {
            receivers.add(receiver);
        }
        AtakBroadcast.getInstance().registerReceiver(context, receiver, filter);
    }

    public void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        synchronized (receivers) {
            receivers.remove(receiver);
        }
        AtakBroadcast.getInstance().unregisterReceiver(receiver);
    }

    /** Unregisters the receivers still registered through this component. */
    @Override
    protected void onDestroyImpl(Context context, MapView view) {
        List<BroadcastReceiver> left;
        synchronized (receivers) {
            left = new ArrayList<>(receivers);
            receivers.clear();
        }
        for (BroadcastReceiver receiver : left) {
            AtakBroadcast.getInstance().unregisterReceiver(receiver);
        }
    }
}
