/*
 * Inflates a view from a resource id into an optional parent; the second overload also says
 * whether the new view is attached to that parent.
 */
package com.garmevo.ataklibs.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AldanexInflaterWrapper {
    @NonNull
    View inflate(int id, @Nullable ViewGroup parent);

    @NonNull
    View inflate(int id, @Nullable ViewGroup parent, boolean attachToRoot);
}
