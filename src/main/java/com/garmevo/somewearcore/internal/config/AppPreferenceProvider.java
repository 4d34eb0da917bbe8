package com.garmevo.somewearcore.internal.config;

import android.content.SharedPreferences;

import atak.core.aqp;
import atak.core.aqq;

public interface AppPreferenceProvider {
    /**
     * May be null when preferences are not available.
     */
    @aqq
    SharedPreferences getSharedPreferences();

    /**
     * Called with a recovery action when stored preferences cannot be decrypted.
     */
    void correctEncryptionKeyError(@aqp DataStoreRecoveryAction dataStoreRecoveryAction);
}
