/*
 * Keeps this device's own contact metadata (callsign, team, role, display type) current, publishes
 * each change on a shared flow, and writes peers' changed metadata to Realm. start() loads the
 * default shared preferences, registers this object as their listener and seeds the metadata from
 * them. Preference changes, self reports from updateContactMetadata and direct calls all end in
 * the TakContactMetadata overload, which assigns selfMetadata and launches an emit on scope.
 * destroy() unregisters the listener and cancels scope, so launches made after it never emit.
 */
package com.garmevo.ataklibs.user

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import io.reactivex.disposables.CompositeDisposable

import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.extension.useRealm
import com.garmevo.ataklibs.model.findContactByUid
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearshared.util.CommonSharedFlow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * selfMetadata starts as the constructor value and is replaced on each update, whether or not
 * start() has run.
 */
class UserRegistryImpl(
    val mapContext: Context,
    override var selfMetadata: TakContactMetadata
) : UserRegistry, SharedPreferences.OnSharedPreferenceChangeListener, HasRealm {

    /**
     * Collectors get each new value asynchronously, after selfMetadata has already been assigned.
     */
    override val selfMetadataFlow: CommonSharedFlow<TakContactMetadata> = CommonSharedFlow()
    override val selfCallsign: String
        get() = selfMetadata.callsign

    /**
     * Stays null until start(), so destroy() before start() skips unregistering.
     */
    private var sharedPrefs: SharedPreferences? = null
    /**
     * destroy() disposes this container and swaps in a fresh one, so the field is never left
     * holding a disposed instance.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()
    val scope = Scopes.main()

    override fun start() {
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(mapContext)
        sharedPrefs?.registerOnSharedPreferenceChangeListener(this)
        // Seeding runs after registration, so later preference edits arrive through
        // onSharedPreferenceChanged.
        sharedPrefs?.let { updateSelfContactMetadata(TakContactMetadataValues.build(it)) }
    }

    /**
     * A null argument keeps the current value: callsign = "Alpha" with the rest null changes only
     * the callsign.
     */
    fun updateSelfContactMetadata(
        callsign: String? = null,
        teamName: String? = null,
        role: String? = null,
        displayType: String? = null
    ) {
        updateSelfContactMetadata(TakContactMetadataValues.build(
            callsign ?: selfMetadata.callsign,
            teamName ?: selfMetadata.teamName,
            role ?: selfMetadata.role,
            displayType ?: selfMetadata.displayType).toMetadata()
        )
    }

    fun updateSelfContactMetadata(values: TakContactMetadataValues) {
        updateSelfContactMetadata(values.toMetadata())
    }

    /**
     * Every update path ends here, so selfCallsign shows the new value before the emit is
     * delivered.
     */
    fun updateSelfContactMetadata(metadata: TakContactMetadata) {
        selfMetadata = metadata

        scope.launch {
            selfMetadataFlow.emit(metadata)
        }
    }

    override fun destroy() {
        sharedPrefs?.unregisterOnSharedPreferenceChangeListener(this)
        disposable.dispose()
        disposable = CompositeDisposable()
        scope.cancel()
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        if (preferences == null || key == null) return
        LogModule.logger(UserRegistryImpl::class.java.simpleName)
            .debug("onSharedPreferenceChanged: detected change with key=$key")
        // Only these four keys change metadata. A key whose value reads back null, such as a
        // removed one, returns with no update.
        when (key) {
            "locationCallsign" -> {
                val value = preferences.getString(key, null) ?: return
                updateSelfContactMetadata(callsign = value)
            }
            "locationTeam" -> {
                val value = preferences.getString(key, null) ?: return
                updateSelfContactMetadata(teamName = value)
            }
            "atakRoleType" -> {
                val value = preferences.getString(key, null) ?: return
                updateSelfContactMetadata(role = value)
            }
            "locationUnitType" -> {
                val value = preferences.getString(key, null) ?: return
                updateSelfContactMetadata(displayType = value)
            }
        }
    }

    override fun updateContactMetadata(
        uid: String,
        deviceUid: String,
        values: TakContactMetadataValues,
        workspaceId: String
    ) {
        // An empty uid is ignored entirely.
        if (uid.isEmpty()) return

        // A report about this device takes the self path and never touches Realm.
        if (deviceUid == uid) {
            updateSelfContactMetadata(values.toMetadata())
            return
        }

        // A uid with no stored contact in this workspace is skipped, so this path updates contacts
        // but never creates them.
        Scopes.serial().launch {
            useRealm { realm ->
                val peer = realm.findContactByUid(uid, workspaceId)

                if (peer != null) {
                    val peerMetadata = values.toMetadata()
                    // The write only happens when the reported metadata differs from the stored
                    // peer's.
                    if (peerMetadata != TakContactMetadataValues.build(peer).toMetadata()) {
                        // The log tag here is CoroutineScope's simple name, not this class's name.
                        val logger = LogModule.logger(CoroutineScope::class.java.simpleName)
                        if (logger.isDebugEnabled) {
                            logger.debug("updateContactMetadata: updating peer's metadata; uid=$uid; role=${peerMetadata.role}")
                        }
                        realm.executeTransaction { transactionRealm ->
                            with(peer) {
                                callsign = peerMetadata.callsign
                                role = peerMetadata.role
                                displayType = peerMetadata.displayType
                                // The team name is stored in the contact's teamColor field.
                                teamColor = peerMetadata.teamName
                            }
                            transactionRealm.copyToRealmOrUpdate(peer)
                        }
                    }
                }
            }
        }
    }
    companion object : Log()
}
