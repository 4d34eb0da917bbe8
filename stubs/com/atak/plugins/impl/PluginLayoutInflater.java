// Stand-in for the ATAK host API: inflates a plug-in's layouts with an inflater kept per Context.
package com.atak.plugins.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public final class PluginLayoutInflater {
    private static final Map<Context, LayoutInflater> INFLATERS = new WeakHashMap<>();

    private PluginLayoutInflater() {
    }

    /** Inflates the layout; a non-null root gets the new view attached. */
    public static View inflate(Context context, int layoutId, ViewGroup root) {
        LayoutInflater inflater;
        synchronized (INFLATERS) {
            inflater = INFLATERS.get(context);
            if (inflater == null) {
                inflater = LayoutInflater.from(context).cloneInContext(context);
                INFLATERS.put(context, inflater);
            }
        }
        return inflater.inflate(layoutId, root);
    }

    /** Drops the kept inflaters. */
    public static void dispose() {
        synchronized (INFLATERS) {
            INFLATERS.clear();
        }
    }
}
