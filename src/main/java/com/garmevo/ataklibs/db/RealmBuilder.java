package com.garmevo.ataklibs.db;

import atak.core.aqp;
import atak.core.aqq;

import com.garmevo.somewearcore.util.AnalyticsRecorder;

import io.realm.Realm;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface RealmBuilder {
    void beforeDestroy();

    /**
     * The analytics recorder may be null.
     */
    void correctEncryptionKeyError(@aqp DatabaseRecoveryAction databaseRecoveryAction, @aqq AnalyticsRecorder analyticsRecorder);

    @aqp
    MutableStateFlow<Boolean> getOnDatabaseChanged();

    @aqp
    Realm realm();

    /**
     * Opens a Realm by name; a null name is allowed.
     */
    @aqp
    Realm realm(@aqq String name);

    void setup();
}
