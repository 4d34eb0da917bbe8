// Stand-in for StfalconImageViewer (com.stfalcon.imageviewer, not served by Maven Central): loads one image into a view.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
