package com.garmevo.ataklibs.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmevo.somewearcore.util.AnalyticsRecorder;

import io.realm.Realm;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface RealmBuilder {
    void beforeDestroy();

    /**
     * The analytics recorder may be null.
     */
    void correctEncryptionKeyError(@NonNull DatabaseRecoveryAction databaseRecoveryAction, @Nullable AnalyticsRecorder analyticsRecorder);

    @NonNull
    MutableStateFlow<Boolean> getOnDatabaseChanged();

    @NonNull
    Realm realm();

    /**
     * Opens a Realm by name; a null name is allowed.
     */
    @NonNull
    Realm realm(@Nullable String name);

    void setup();
}
