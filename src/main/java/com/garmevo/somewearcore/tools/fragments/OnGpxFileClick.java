/*
 * Callback that receives the single GpxFileContent.GpxFile that was clicked.
 */
package com.garmevo.somewearcore.tools.fragments;

import androidx.annotation.NonNull;

import com.garmevo.somewearcore.tools.fragments.placeholder.GpxFileContent;

public interface OnGpxFileClick {
    public void onGpxFileClick(@NonNull GpxFileContent.GpxFile file);
}
