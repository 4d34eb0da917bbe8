package com.garmevo.somewearcore.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface AnalyticEvent {
    public @NonNull String getKey();
    /**
     * May be null when the event carries only its key.
     */
    public @Nullable JSONObject getProperties();
}
