// Stand-in for the ATAK host API: the host's in-process intent bus. Receivers registered with an
// intent filter get each matching intent on the main thread, in registration order.
package com.atakmap.android.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AtakBroadcast {
    /** An intent filter the host registers with this bus. */
    public static class DocumentedIntentFilter extends IntentFilter {
        public DocumentedIntentFilter() {
            super();
        }
    }

    private static final String TAG = "AtakBroadcast";
    private static final AtakBroadcast INSTANCE = new AtakBroadcast();

    private static final class Registration {
        final Context context;
        final BroadcastReceiver receiver;
        final DocumentedIntentFilter filter;

        Registration(Context context, BroadcastReceiver receiver, DocumentedIntentFilter filter) {
            this.context = context;
            this.receiver = receiver;
            this.filter = filter;
        }
    }

    private final List<Registration> registrations = new ArrayList<>();
    private volatile Context context;

    private AtakBroadcast() {
    }

    public static AtakBroadcast getInstance() {
        return INSTANCE;
    }

    public static AtakBroadcast a() {
        return INSTANCE;
    }

    /** Called by the host when its map view is created; receivers get this context by default. */
    public static void init(Context context) {
        INSTANCE.context = context;
    }

    public void registerReceiver(BroadcastReceiver receiver, DocumentedIntentFilter filter) {
        registerReceiver(null, receiver, filter);
    }

    /** Registers a receiver that gets the given context with each intent. */
    public void registerReceiver(Context receiverContext, BroadcastReceiver receiver,
            DocumentedIntentFilter filter) {
        if (receiver == null || filter == null) {
            return;
        }
        synchronized (registrations) {
            registrations.add(new Registration(receiverContext, receiver, filter));
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (registrations) {
            registrations.removeIf(r -> r.receiver == receiver);
        }
    }

    /**
     * Sends the intent to every receiver whose filter matches it. Safe from any thread; delivery
     * happens on the main thread, and a receiver unregistered before then does not get it.
     */
    public void a(Intent intent) {
        if (intent == null) {
            return;
        }
        List<Registration> matches = new ArrayList<>();
        synchronized (registrations) {
            for (Registration r : registrations) {
                if (matches(r.filter, intent)) {
                    matches.add(r);
                }
            }
        }
        if (matches.isEmpty()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Registration r : matches) {
                boolean stillRegistered;
                synchronized (registrations) {
                    stillRegistered = registrations.contains(r);
                }
                if (stillRegistered) {
                    r.receiver.onReceive(r.context != null ? r.context : context, intent);
                }
            }
        });
    }

    private boolean matches(IntentFilter filter, Intent intent) {
        Context ctx = context;
        if (ctx == null) {
            return intent.getAction() != null && filter.matchAction(intent.getAction());
        }
        return filter.match(ctx.getContentResolver(), intent, false, TAG) >= 0;
    }
}
