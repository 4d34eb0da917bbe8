package com.garmevo.somewearshared.core.api

import com.garmevo.somewearshared.auth.AuthProviderFactory
import com.garmevo.somewearshared.auth.AuthUtil
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.contact.ContactDao
import com.garmevo.somewearshared.core.api.database.CoreDatabase
import com.garmevo.somewearshared.core.internal.service.PackageStreamClient
import com.garmevo.somewearshared.core.internal.util.DeviceBridge
import com.garmevo.somewearshared.core.internal.util.LocationDecoderAdapter
import com.garmevo.somewearshared.core.internal.util.LocationEncoderAdapter
import com.garmevo.somewearshared.core.internal.util.PhoneNumberFormatter
import com.garmevo.somewearshared.core.source.PayloadSource
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.core.util.EnvironmentUtil
import com.garmevo.somewearshared.core.util.IdProvider
import com.garmevo.somewearshared.core.util.MetricEventStore
import com.garmevo.somewearshared.core.util.TimeUtil
import com.garmevo.somewearshared.database.DaoFactory
import com.garmevo.somewearshared.database.sql.SqlDriverFactory
import com.garmevo.somewearshared.device.DeviceSource
import com.garmevo.somewearshared.notification.SharedNotificationUtil
import com.garmevo.somewearshared.service.SharedGrpcDelegate
import com.garmevo.somewearshared.service.UnauthenticatedClientFactory
import com.garmevo.somewearshared.source.FeatureFlagSource
import com.garmevo.somewearshared.util.AppContext
import com.garmevo.somewearshared.util.SharedConnectivityUtil
import com.garmevo.somewearshared.vitals.GpsVitalsDao
import com.garmevo.somewearshared.vitals.RadioVitalsDao
import com.garmevo.somewearshared.vitals.SatVitalsDao
import com.garmevo.somewearshared.workspace.WorkspaceDao
import com.garmevo.somewearshared.workspace.settings.UserWorkspaceSettingsDao
import com.garmevo.somewearshared.workspace.settings.WorkspaceDefaultSettingsDao

/**
 * Shared module properties.
 *
 * @property util general-purpose utilities
 * @property database database interfaces
 * @property auth authentication methods
 * @property device device interfaces
 * @property service service utilities
 * @property source data sources
 */
data class SharedProperties(
    val util: Util,
    val database: Database,
    val auth: Auth,
    val device: Device,
    val service: Service,
    val source: Source,
) {
    /**
     * General-purpose utilities.
     *
     * @property context application context wrapper
     * @property scopeProvider callback to access a [ScopeProvider]
     * @property timeUtil time utils
     * @property appStateProvider application state provider
     * @property connectivityUtil connectivity utils
     * @property environmentUtil environment utils
     * @property idProvider id provider
     * @property notificationUtil notification utils
     * @property phoneNumberFormatter phone number formatter
     */
    data class Util(
        val context: AppContext,
        val scopeProvider: (() -> ScopeProvider)? = null,
        val timeUtil: TimeUtil? = null,
        val appStateProvider: AppStateProvider? = null,
        val connectivityUtil: SharedConnectivityUtil? = null,
        val environmentUtil: EnvironmentUtil? = null,
        val idProvider: IdProvider? = null,
        val notificationUtil: SharedNotificationUtil? = null,
        val phoneNumberFormatter: PhoneNumberFormatter,
    )

    /**
     * Database stores and their factories.
     *
     * @property coreDatabase CoreDatabase dependency
     * @property workspaceDaoFactory factory for [WorkspaceDao]
     * @property contactDaoFactory factory for [ContactDao]
     * @property userWorkspaceSettingsDaoFactory factory for [UserWorkspaceSettingsDao]
     * @property workspaceDefaultSettingsDaoFactory factory for [WorkspaceDefaultSettingsDao]
     * @property payloadSource payload source
     * @property sqlDriverFactory SqlDriverFactory dependency
     * @property satVitalsFactory factory for [SatVitalsDao]
     * @property gpsVitalsFactory factory for [GpsVitalsDao]
     * @property radioVitalsFactory factory for [RadioVitalsDao]
     */
    data class Database(
        val coreDatabase: CoreDatabase? = null,
        val workspaceDaoFactory: DaoFactory<WorkspaceDao>? = null,
        val contactDaoFactory: DaoFactory<ContactDao>? = null,
        val userWorkspaceSettingsDaoFactory: DaoFactory<UserWorkspaceSettingsDao>? = null,
        val workspaceDefaultSettingsDaoFactory: DaoFactory<WorkspaceDefaultSettingsDao>? = null,
        val payloadSource: PayloadSource? = null,
        val sqlDriverFactory: SqlDriverFactory? = null,
        val satVitalsFactory: DaoFactory<SatVitalsDao>? = null,
        val gpsVitalsFactory: DaoFactory<GpsVitalsDao>? = null,
        val radioVitalsFactory: DaoFactory<RadioVitalsDao>? = null,
    )

    /**
     * Authentication methods.
     *
     * @property authProviderFactory [AuthProviderFactory] dependency
     * @property authUtil authentication utils
     * @property userContextUtil user context utils
     * @property applicationClientIdProvider method to provide the application client id
     * @property unauthenticatedClientFactory [UnauthenticatedClientFactory] dependency
     */
    data class Auth(
        var authProviderFactory: AuthProviderFactory? = null,
        var authUtil: AuthUtil? = null,
        var userContextUtil: UserContextUtil? = null,
        var applicationClientIdProvider: (() -> String)? = null,
        val unauthenticatedClientFactory: UnauthenticatedClientFactory,
    )

    /**
     * Device methods.
     *
     * @property deviceUtil device utilities
     * @property bleBridgeProvider provider for the BLE [DeviceBridge]
     * @property usbBridgeProvider provider for the USB [DeviceBridge]
     * @property deviceEmulatorProvider provider for the device emulator [DeviceBridge]
     * @property locationDecoderProvider provider for the [LocationDecoderAdapter]
     * @property locationEncoderProvider provider for the [LocationEncoderAdapter]
     * @property coordinateProvider the [TrackingCoordinateProvider] implementation
     * @property resourceAssignmentAllowed whether resource assignment is allowed
     */
    data class Device(
        val deviceUtil: DeviceUtil? = null,
        var bleBridgeProvider: (DeviceBridge.Delegate) -> DeviceBridge,
        val usbBridgeProvider: (DeviceBridge.Delegate) -> DeviceBridge,
        val deviceEmulatorProvider: (DeviceBridge.Delegate) -> DeviceBridge,
        val locationDecoderProvider: ((Boolean, Boolean) -> LocationDecoderAdapter)? = null,
        val locationEncoderProvider: ((Boolean, Boolean) -> LocationEncoderAdapter)? = null,
        var coordinateProvider: TrackingCoordinateProvider? = null,
        val resourceAssignmentAllowed: Boolean = false,
    )

    /**
     * Service providers.
     *
     * @property aldanexGrpcDelegate callback to access the [SharedGrpcDelegate]
     * @property metricEventStore callback to access the [MetricEventStore]
     * @property packageStreamClient client to stream packages
     */
    data class Service(
        val aldanexGrpcDelegate: () -> SharedGrpcDelegate,
        var metricEventStore: (() -> MetricEventStore)? = null,
        val packageStreamClient: PackageStreamClient? = null,
    )

    /**
     * Data sources.
     *
     * @property featureFlagSource feature flag source
     * @property deviceSource device source
     * @property notificationUtil notification utils
     */
    data class Source(
        val featureFlagSource: FeatureFlagSource? = null,
        val deviceSource: DeviceSource? = null,
        val notificationUtil: SharedNotificationUtil? = null,
    )
}
