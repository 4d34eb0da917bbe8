/*
 * Key-value store contract for String, Boolean, Integer and Long values. All getters return
 * nullable values and all setters accept nullable ones.
 */
package com.garmevo.somewearcore.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface EncryptedDataStore {
    public @Nullable String getString(@NonNull String key);
    /**
     * The value may be null; what storing null does is up to the implementation.
     */
    public void putString(@NonNull String key, @Nullable String value);
    public @Nullable Boolean getBoolean(@NonNull String key);
    public void putBoolean(@NonNull String key, @Nullable Boolean value);
    public @Nullable Integer getInt(@NonNull String key);
    public void putInt(@NonNull String key, @Nullable Integer value);
    public @Nullable Long getLong(@NonNull String key);
    public void putLong(@NonNull String key, @Nullable Long value);
}
