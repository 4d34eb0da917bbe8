// Stand-in for androidx.viewbinding.ViewBinding (part of the Android build tools, not served by the
// registry): a binding gives the root view of the layout it binds.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
