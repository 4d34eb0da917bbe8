// Stand-in for the ATAK host API: a broadcast receiver that shows a view in a drop-down pane of the
// map view (a real child of the map's ViewGroup) and closes it again.
package com.atakmap.android.dropdown;

import android.content.BroadcastReceiver;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.atakmap.android.maps.MapView;

public abstract class DropDownReceiver extends BroadcastReceiver {
    private static DropDownReceiver open;

    private final MapView mapView;
    private View view;
    private boolean closed = true;
    private boolean ignoreBackButton;
    private boolean disposed;

    protected DropDownReceiver(MapView mapView) {
        this.mapView = mapView;
    }

    /** Frees what the receiver holds; run once by {@link #dispose()}. */
    protected abstract void disposeImpl();

    /** @return true when the receiver handled the back press; false lets the host close it */
    public boolean onBackButtonPressed() {
        return false;
    }

    /**
     * Shows the view in a pane at the map's edge: right side, lwFraction x lhFraction of the map in
     * landscape; bottom, pwFraction x phFraction in portrait. Any pane open before is closed.
     */
    public void showDropDown(View contentView, double lwFraction, double lhFraction,
            double pwFraction, double phFraction, boolean ignoreBackButton) {
        DropDownReceiver previous = open;
        if (previous != null && previous != this) {
            previous.closeDropDown();
        }
        if (view != null && view != contentView) {
            detach(view);
        }
        boolean portrait = mapView.b();
        double wf = portrait ? pwFraction : lwFraction;
        double hf = portrait ? phFraction : lhFraction;
        DisplayMetrics metrics = mapView.getResources().getDisplayMetrics();
        int mapWidth = mapView.getWidth() > 0 ? mapView.getWidth() : metrics.widthPixels;
        int mapHeight = mapView.getHeight() > 0 ? mapView.getHeight() : metrics.heightPixels;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                size(wf, mapWidth), size(hf, mapHeight),
                portrait ? Gravity.BOTTOM : Gravity.END);
        detach(contentView);
        mapView.addView(contentView, params);
        view = contentView;
        closed = false;
        this.ignoreBackButton = ignoreBackButton;
        open = this;
        if (this instanceof DropDown.OnStateListener) {
            DropDown.OnStateListener listener = (DropDown.OnStateListener) this;
            listener.onDropDownVisible(true);
            listener.onDropDownSizeChanged(wf, hf);
        }
    }

    /** Takes the pane off the map and tells the state listener it closed. */
    public void closeDropDown() {
        if (closed) {
            return;
        }
        hide();
        if (this instanceof DropDown.OnStateListener) {
            DropDown.OnStateListener listener = (DropDown.OnStateListener) this;
            listener.onDropDownVisible(false);
            listener.onDropDownClose();
        }
    }

    public boolean isVisible() {
        return !closed && view != null && view.getVisibility() == View.VISIBLE;
    }

    public boolean isClosed() {
        return closed;
    }

    /** Takes the pane off the map without callbacks and runs {@link #disposeImpl()} once. */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        if (!closed) {
            hide();
        }
        disposeImpl();
    }

    /**
     * The host's back key: the open pane's receiver gets {@link #onBackButtonPressed()}; when it
     * does not handle it (and the pane does not ignore the back key) the pane closes.
     *
     * @return true when a drop-down pane was open
     */
    public static boolean backButtonPressed() {
        DropDownReceiver receiver = open;
        if (receiver == null || receiver.closed) {
            return false;
        }
        if (receiver.ignoreBackButton) {
            return true;
        }
        if (!receiver.onBackButtonPressed()) {
            receiver.closeDropDown();
        }
        return true;
    }

    private void hide() {
        if (view != null) {
            detach(view);
            view = null;
        }
        closed = true;
        if (open == this) {
            open = null;
        }
    }

    private static void detach(View v) {
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
    }

    private static int size(double fraction, int total) {
        return fraction >= 1.0 ? ViewGroup.LayoutParams.MATCH_PARENT : (int) Math.round(fraction * total);
    }
}
