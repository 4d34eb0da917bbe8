/*
 * Reads and writes a value of type V in SharedPreferences under a key. Writes go through an
 * Editor, so callers must commit or apply it.
 */
package com.garmevo.somewearcore.util;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PreferenceMapper<V> {
    public @Nullable V getValue(@NonNull SharedPreferences sharedPreferences, @NonNull String key);
    public void putValue(@NonNull SharedPreferences.Editor editor, @NonNull String key, V value);
}
