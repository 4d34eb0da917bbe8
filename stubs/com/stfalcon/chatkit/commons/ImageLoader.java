// Stand-in for ChatKit (com.stfalcon.chatkit, not served by Maven Central): loads avatar or image urls into views.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
