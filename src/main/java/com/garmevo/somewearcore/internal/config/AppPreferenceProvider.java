package com.garmevo.somewearcore.internal.config;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AppPreferenceProvider {
    /**
     * May be null when preferences are not available.
     */
    @Nullable
    SharedPreferences getSharedPreferences();

    /**
     * Called with a recovery action when stored preferences cannot be decrypted.
     */
    void correctEncryptionKeyError(@NonNull DataStoreRecoveryAction dataStoreRecoveryAction);
}
