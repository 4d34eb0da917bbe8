// Stand-in for ChatKit (com.github.stfalcon:chatkit 0.4.1, served only by JitPack): loads an image
// from a URL into a view (avatars); the message list works without one.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
