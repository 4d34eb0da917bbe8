/*
 * Holds the process-wide RealmBuilder behind the Singleton base, built from the factory given to
 * setup. setup must run first: it installs the provider, marks the module initialized and calls
 * setup on the instance; until then the two forwarding helpers do nothing.
 */
package com.garmevo.ataklibs.db

import android.content.Context
import com.garmevo.somewearcore.util.AnalyticsRecorder
import com.garmevo.somewearcore.util.Singleton

@Suppress("unused")
object RealmBuilderModule : Singleton<RealmBuilder>() {

    override lateinit var instanceProvider: () -> RealmBuilder
    private var instanceInitialized = false

    fun correctEncryptionKeyErrorIfNeeded(
        recoveryAction: DatabaseRecoveryAction,
        recorder: AnalyticsRecorder?
    ) {
        if (instanceInitialized) {
            getInstance().correctEncryptionKeyError(recoveryAction, recorder)
        }
    }

    fun handleBeforeDestroy() {
        if (instanceInitialized) {
            getInstance().beforeDestroy()
        }
    }

    /**
     * Must be called before [getInstance].
     */
    fun setup(context: Context, realmFactory: RealmFactory) {
        instanceProvider = {
            realmFactory.newInstance(context)
        }
        instanceInitialized = true
        getInstance().setup()
    }
}
