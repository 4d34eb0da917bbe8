/*
 * Bundles the dependencies and settings the core module is configured with: the constructor takes
 * the Android context, a supplier of the location permission helper, the Bluetooth permissions
 * helper and four optional DAO factories, while the other settings are mutable properties set
 * after construction. As a data class, equality, hashing, toString and copy cover only the
 * constructor parameters, so instances differing only in body properties compare equal and copy()
 * resets those properties to their defaults. resolvePreferencesName derives the preferences file
 * name from the optional override or the package name.
 */
package com.garmevo.somewearcore.api

import android.content.Context
import com.garmevo.somewearcore.util.AnalyticsRecorder
import com.garmevo.somewearshared.auth.AuthProviderFactory
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.contact.ContactDao
import com.garmevo.somewearshared.core.api.AppStateProvider
import com.garmevo.somewearshared.core.api.TrackingCoordinateProvider
import com.garmevo.somewearshared.core.util.MetricEventStore
import com.garmevo.somewearshared.database.DaoFactory
import com.garmevo.somewearshared.notification.SharedNotificationUtil
import com.garmevo.somewearshared.service.UnauthenticatedClientFactory
import com.garmevo.somewearshared.workspace.WorkspaceDao
import com.garmevo.somewearshared.workspace.settings.UserWorkspaceSettingsDao
import com.garmevo.somewearshared.workspace.settings.WorkspaceDefaultSettingsDao
import no.nordicsemi.android.dfu.DfuBaseService

data class AldanexProperties(
    val context: Context,
    val locationPermissionUtilProvider: () -> LocationPermissionUtil,
    var bluetoothPermissionsUtil: BluetoothPermissionsUtil,
    val workspaceDaoFactory: DaoFactory<WorkspaceDao>? = null,
    val contactDaoFactory: DaoFactory<ContactDao>? = null,
    val userWorkspaceSettingsDao: DaoFactory<UserWorkspaceSettingsDao>? = null,
    val workspaceDefaultSettingsDaoFactory: DaoFactory<WorkspaceDefaultSettingsDao>? = null
) {
    var applicationClientIdProvider: (() -> String)? = null
    var notificationUtil: SharedNotificationUtil? = null
    var metricEventStore: (() -> MetricEventStore)? = null
    var apiKey: String? = null
    var unauthenticatedClientFactory: UnauthenticatedClientFactory? = null
    /**
     * These default to empty strings rather than null, so readers need no null check.
     */
    var appVersion: String = ""
    var buildVersion: String = ""
    var dbFileDirectory: String = ""
    var coordinateProvider: TrackingCoordinateProvider? = null
    var preferencesName: String? = null
    var dfuServiceClass: Class<out DfuBaseService>? = null
    var displayFirmwareUpdateProgressNotification: Boolean = true
    var authProviderFactory: AuthProviderFactory? = null
    var appStateProvider: AppStateProvider? = null
    var analyticsRecorder: AnalyticsRecorder? = null
    var userContextUtil: UserContextUtil? = null


    /**
     * Falls back when preferencesName is null or empty; with package com.example.app and no
     * override, the result is com.example.app.AppPreferences.
     */
    fun resolvePreferencesName(): String =
        preferencesName?.takeIf { it.isNotEmpty() } ?: "${context.packageName}.AppPreferences"
}
