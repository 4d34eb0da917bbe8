package com.garmevo.somewearcore.util;

import atak.core.aqp;

/**
 * Marker object distinct from any real value, including null, for telling an unset value apart
 * from a stored one.
 */
final class UninitializedValue {
    @aqp
    public static final UninitializedValue INSTANCE;

    private UninitializedValue() {}

    static {
        UninitializedValue uninitializedValue = new UninitializedValue();
        INSTANCE = uninitializedValue;
    }
}
