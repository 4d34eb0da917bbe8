package com.garmevo.somewearcore.api

import com.garmevo.somewearcore.internal.config.DataStoreRecoveryAction

/**
 * Allows clients control over destroy/shutdown
 */
class CoreConfigDestroyOptions(
    var dataStoreRecoveryAction: DataStoreRecoveryAction? = null
)
