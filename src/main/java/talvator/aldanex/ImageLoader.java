/*
 * Contract for loading an image into an ImageView from two optional arguments.
 */
package talvator.aldanex;

import android.widget.ImageView;

import androidx.annotation.Nullable;

public interface ImageLoader {
    void loadImage(ImageView imageView, @Nullable String str, @Nullable Object obj);
}
