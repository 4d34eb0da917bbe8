package com.garmevo.somewearcore.util;

import atak.core.aqp;
import atak.core.aqq;

public interface EncryptedDataStore {
    public @aqq String getString(@aqp String key);
    /**
     * A null value is accepted, so getString returns null both for an absent key and for a stored
     * null.
     */
    public void putString(@aqp String key, @aqq String value);
    public @aqq Boolean getBoolean(@aqp String key);
    public void putBoolean(@aqp String key, @aqq Boolean value);
    public @aqq Integer getInt(@aqp String key);
    public void putInt(@aqp String key, @aqq Integer value);
    public @aqq Long getLong(@aqp String key);
    public void putLong(@aqp String key, @aqq Long value);
}
