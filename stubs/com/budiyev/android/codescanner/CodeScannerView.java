// Stand-in for code-scanner (com.budiyev.android.codescanner, not served by Maven Central): the view that shows the
// camera preview (a SurfaceView filling it).
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    private final SurfaceView previewView;

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the preview surface is added; the library's view also draws a viewfinder frame and
        // mask over it.
        previewView = new SurfaceView(context);
        addView(previewView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    SurfaceHolder getPreviewHolder() {
        return previewView.getHolder();
    }
}
