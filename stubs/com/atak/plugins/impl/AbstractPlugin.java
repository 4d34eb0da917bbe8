// Stand-in for the ATAK host API: a plug-in built from a toolbar item and a map component. The host
// starts it (the component is created with the plug-in Context and the host's map view, on the main
// thread) and stops it (the component is destroyed).
package com.atak.plugins.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.atakmap.android.maps.MapComponent;
import com.atakmap.android.maps.MapView;

import gov.tak.api.plugin.IServiceController;

public class AbstractPlugin {
    private final IServiceController serviceController;
    private final IToolbarItem toolbarItem;
    private final MapComponent mapComponent;
    private boolean started;

    public AbstractPlugin(IServiceController serviceController, IToolbarItem toolbarItem,
            MapComponent mapComponent) {
        this.serviceController = serviceController;
        this.toolbarItem = toolbarItem;
        this.mapComponent = mapComponent;
    }

    public IToolbarItem getToolbarItem() {
        return toolbarItem;
    }

    /** Creates the map component; a no-op when started already or when the host has no map. */
    public void onStart() {
        runOnMain(() -> {
            MapView mapView = MapView.getMapView();
            if (started || mapView == null || mapComponent == null) {
                return;
            }
            started = true;
            Context hostContext = mapView.getContext();
            Intent intent = hostContext instanceof Activity
                    ? ((Activity) hostContext).getIntent() : new Intent();
            mapComponent.onCreate(pluginContext(), intent, mapView);
        });
    }

    /** Destroys the map component. */
    public void onStop() {
        runOnMain(() -> {
            if (!started) {
                return;
            }
            started = false;
            mapComponent.onDestroy(pluginContext(), MapView.getMapView());
        });
    }

    private Context pluginContext() {
        PluginContextProvider provider = serviceController.getService(PluginContextProvider.class);
        return provider != null ? provider.getPluginContext() : MapView.getMapView().getContext();
    }

    private static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}
