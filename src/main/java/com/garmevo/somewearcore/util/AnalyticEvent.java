package com.garmevo.somewearcore.util;

import atak.core.aqp;
import atak.core.aqq;

import org.json.JSONObject;

public interface AnalyticEvent {
    public @aqp String getKey();
    /**
     * May be null when the event carries only its key.
     */
    public @aqq JSONObject getProperties();
}
