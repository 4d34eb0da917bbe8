// Stand-in for StfalconImageViewer (com.stfalcon.imageviewer, not served by Maven Central): told the new page after a swipe.
package com.stfalcon.imageviewer.listeners;

public interface OnImageChangeListener {
    void onImageChange(int position);
}
