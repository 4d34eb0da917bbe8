// Stand-in for StfalconImageViewer (com.stfalcon.imageviewer, not served by Maven Central): told when the viewer closes.
package com.stfalcon.imageviewer.listeners;

public interface OnDismissListener {
    void onDismiss();
}
