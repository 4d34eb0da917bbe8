package com.garmevo.somewearcore.util;

import android.content.SharedPreferences;

import atak.core.aqp;
import atak.core.aqq;

public interface PreferenceMapper<V> {
    public @aqq V getValue(@aqp SharedPreferences sharedPreferences, @aqp String key);
    /**
     * value is not marked nullable here while getValue may return null.
     */
    public void putValue(@aqp SharedPreferences.Editor editor, @aqp String key, V value);
}
