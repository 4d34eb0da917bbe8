/*
 * Package-private stateless singleton with no fields or methods, so only the identity of INSTANCE
 * distinguishes it.
 */
package com.garmevo.somewearcore.util;

import androidx.annotation.NonNull;

final class UninitializedValue {
    @NonNull
    public static final UninitializedValue INSTANCE;

    private UninitializedValue() {}

    static {
        UninitializedValue uninitializedValue = new UninitializedValue();
        INSTANCE = uninitializedValue;
    }
}
