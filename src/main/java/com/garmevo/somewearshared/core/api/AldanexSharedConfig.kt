/*
 * Builds and wires the shared library's object graph from a SharedProperties bundle. Each nested
 * section (Util, Database, Auth, Service, Device, Source) uses the caller's value for each slot
 * when it is non-null and otherwise builds a default. Each default takes its dependencies from
 * fields of sections built before it, so construction order is fixed by those reads. start and
 * destroy fan out to every section in set orders. The companion setup publishes the built objects
 * through global instance providers.
 */
package com.garmevo.somewearshared.core.api

import com.garmevo.somewearshared.auth.AuthProviderFactory
import com.garmevo.somewearshared.auth.AuthUtil
import com.garmevo.somewearshared.auth.AuthUtilImpl
import com.garmevo.somewearshared.auth.DefaultAuthProviderFactory
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.auth.UserContextUtilImpl
import com.garmevo.somewearshared.contact.ContactDao
import com.garmevo.somewearshared.core.api.database.CoreDatabase
import com.garmevo.somewearshared.core.api.database.HotspotSendStrategySource
import com.garmevo.somewearshared.core.api.database.OutboundTransferItemDao
import com.garmevo.somewearshared.core.api.database.OutboundTransferItemRepository
import com.garmevo.somewearshared.core.internal.service.PackageStreamClient
import com.garmevo.somewearshared.core.internal.service.SharedRouterImpl
import com.garmevo.somewearshared.core.internal.util.ConnectionQualityHeuristicImpl
import com.garmevo.somewearshared.core.internal.util.DeviceUtilImpl
import com.garmevo.somewearshared.core.internal.util.EnvironmentUtilImpl
import com.garmevo.somewearshared.core.internal.util.LocationDecoderAdapter
import com.garmevo.somewearshared.core.internal.util.LocationEncoderAdapter
import com.garmevo.somewearshared.core.internal.util.MetricUtilImpl
import com.garmevo.somewearshared.core.internal.util.PhoneNumberFormatter
import com.garmevo.somewearshared.core.internal.util.TrackingUtilImpl
import com.garmevo.somewearshared.core.source.PayloadSource
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.core.util.EnvironmentUtil
import com.garmevo.somewearshared.core.util.FallbackTimeUtil
import com.garmevo.somewearshared.core.util.IdProvider
import com.garmevo.somewearshared.core.util.MetricUtil
import com.garmevo.somewearshared.core.util.RandomIdProvider
import com.garmevo.somewearshared.core.util.RouterMetricUtil
import com.garmevo.somewearshared.core.util.RouterPayloadFactory
import com.garmevo.somewearshared.core.util.TimeUtil
import com.garmevo.somewearshared.core.util.TrackingUtil
import com.garmevo.somewearshared.database.DaoFactory
import com.garmevo.somewearshared.database.sql.SqlCoreDatabase
import com.garmevo.somewearshared.database.sql.SqlDaoFactories
import com.garmevo.somewearshared.database.sql.SqlDatabaseFactory
import com.garmevo.somewearshared.database.sql.SqlDatabaseFactoryImpl
import com.garmevo.somewearshared.device.DeviceSource
import com.garmevo.somewearshared.device.DeviceSourceImpl
import com.garmevo.somewearshared.notification.LoggingNotificationUtil
import com.garmevo.somewearshared.notification.SharedNotificationUtil
import com.garmevo.somewearshared.service.SharedGrpcClient
import com.garmevo.somewearshared.service.SharedGrpcClientImpl
import com.garmevo.somewearshared.source.FeatureFlagSource
import com.garmevo.somewearshared.source.FeatureFlagSourceImpl
import com.garmevo.somewearshared.user.UserDeviceRegistrationUtil
import com.garmevo.somewearshared.user.UserDeviceRegistrationUtilImpl
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.somewearshared.util.SharedConnectivityUtil
import com.garmevo.somewearshared.vitals.GpsVitalsDao
import com.garmevo.somewearshared.vitals.RadioVitalsDao
import com.garmevo.somewearshared.vitals.SatVitalsDao
import com.garmevo.somewearshared.vitals.VitalsLocalSourceImpl
import com.garmevo.somewearshared.vitals.VitalsRemoteSourceImpl
import com.garmevo.somewearshared.vitals.VitalsRepository
import com.garmevo.somewearshared.vitals.VitalsRepositoryImpl
import com.garmevo.somewearshared.workspace.WorkspaceDao
import com.garmevo.somewearshared.workspace.WorkspaceSettingsSource
import com.garmevo.somewearshared.workspace.WorkspaceSettingsSourceImpl
import com.garmevo.somewearshared.workspace.WorkspaceSource
import com.garmevo.somewearshared.workspace.WorkspaceSourceImpl
import com.garmevo.somewearshared.workspace.meshkey.WorkspaceMeshKeySource
import com.garmevo.somewearshared.workspace.meshkey.WorkspaceMeshKeySourceImpl
import com.garmevo.somewearshared.workspace.radiochannels.WorkspaceRadioChannelDao
import com.garmevo.somewearshared.workspace.settings.UserWorkspaceSettingsDao
import com.garmevo.somewearshared.workspace.settings.WorkspaceDefaultSettingsDao

/**
 * Sections are built in the property initializers near the end of the class; the constructor
 * throws IllegalArgumentException if the Database section cannot resolve a required DAO factory.
 */
class AldanexSharedConfig(val properties: SharedProperties) {
    /**
     * Each field prefers the caller's object from properties and builds a default only when that
     * is null.
     */
    class Auth(properties: SharedProperties.Auth, util: Util, database: Database) {
        val authProviderFactory: AuthProviderFactory = properties.authProviderFactory
                ?: DefaultAuthProviderFactory()

        /**
         * Passed through unchanged; it is only consumed by the default AuthUtilImpl below.
         */
        val unauthenticatedClientFactory = properties.unauthenticatedClientFactory

        /**
         * Must stay declared after authProviderFactory and unauthenticatedClientFactory, because
         * Kotlin runs property initializers top to bottom and this default reads both through
         * this.
         */
        val authUtil: AuthUtil = properties.authUtil
                ?: AuthUtilImpl(
                    util.context, util.scopeProvider, util.connectivityUtil, util.environmentUtil,
                    providerFactory = this.authProviderFactory,
                    unauthenticatedClientFactory = this.unauthenticatedClientFactory,
                )

        /**
         * The default needs the database's coreDatabase and workspaceDaoFactory, so Database must
         * be built before Auth. A caller-supplied userContextUtil skips that use entirely.
         */
        val userContextUtil: UserContextUtil = properties.userContextUtil
                ?: UserContextUtilImpl(
                    applicationClientIdProvider = properties.applicationClientIdProvider,
                    authUtil = this.authUtil,
                    scopeProvider = util.scopeProvider,
                    coreDatabase = database.coreDatabase,
                    workspaceDaoFactory = database.workspaceDaoFactory,
                )

        /**
         * Tears down in the reverse of start, so userContextUtil stops before the authUtil it was
         * built on.
         */
        fun destroy() {
            userContextUtil.destroy()
            authUtil.destroy()
        }

        /**
         * authUtil starts first because the default userContextUtil holds a reference to it.
         */
        fun start() {
            authUtil.start()
            userContextUtil.start()
        }
    }

    /**
     * Resolves storage: each field takes an explicit object from properties or derives one from
     * the SQL driver factory. Fields with no property override can only come from SQL, so a config
     * without sqlDriverFactory always throws during construction.
     */
    class Database(properties: SharedProperties.Database) {
        /**
         * Null when no driver factory is given; every SQL fallback below then also resolves to
         * null.
         */
        val sqlDatabaseFactory: SqlDatabaseFactory? = properties.sqlDriverFactory?.let {
            SqlDatabaseFactoryImpl(it)
        }

        private val sqlDaoFactories = sqlDatabaseFactory?.let { SqlDaoFactories(it) }

        /**
         * Precedence is explicit coreDatabase, then SqlCoreDatabase over the SQL factory, then an
         * exception. Example: both properties null throws IllegalArgumentException while
         * AldanexSharedConfig is being constructed.
         */
        val coreDatabase: CoreDatabase =
            properties.coreDatabase
                ?: sqlDatabaseFactory?.let { SqlCoreDatabase(it) }
                ?: throw IllegalArgumentException("CoreDatabase or SqlDriverFactory is required")

        val workspaceDaoFactory: DaoFactory<WorkspaceDao> =
            properties.workspaceDaoFactory
                ?: sqlDaoFactories?.workspaceDaoFactory
                ?: throw IllegalArgumentException("WorkspaceDaoFactory or SqlDriverFactory is required")

        /**
         * Has no property override, so it throws whenever sqlDriverFactory is absent, even if
         * coreDatabase and workspaceDaoFactory were supplied.
         */
        val outboundTransferItemDaoFactory: DaoFactory<OutboundTransferItemDao> =
            sqlDaoFactories?.outboundTransferItemDaoFactory
                ?: throw IllegalArgumentException("OutboundTransferItemDaoFactory is required")

        /**
         * The default reads from the resolved coreDatabase, whichever way that was obtained.
         */
        val payloadSource: PayloadSource =
            properties.payloadSource ?: PayloadSource(coreDatabase)

        /**
         * Always built here with no override. The same instance is shared by the router, the
         * payload factory and the default device util.
         */
        val hotspotSendStrategySource = HotspotSendStrategySource(coreDatabase)

        /**
         * The only factory allowed to stay null: with neither source it is passed on as null to
         * the router and the workspace source rather than throwing.
         */
        val contactDaoFactory: DaoFactory<ContactDao>? =
            properties.contactDaoFactory ?: sqlDaoFactories?.contactDaoFactory

        /**
         * Same precedence as the workspace factory. The three vitals factories each throw with
         * their own message when both the property and the SQL path are missing.
         */
        val satVitalsDaoFactory: DaoFactory<SatVitalsDao> =
            properties.satVitalsFactory
                ?: sqlDaoFactories?.satVitalsDaoFactory
                ?: throw IllegalArgumentException("SatVitalsDaoFactory or SqlDriverFactory is required")
        val gpsVitalsDaoFactory: DaoFactory<GpsVitalsDao> =
            properties.gpsVitalsFactory
                ?: sqlDaoFactories?.gpsVitalsDaoFactory
                ?: throw IllegalArgumentException("GPSVitalsDaoFactory or SqlDriverFactory is required")
        val radioVitalsDaoFactory: DaoFactory<RadioVitalsDao> =
            properties.radioVitalsFactory
                ?: sqlDaoFactories?.radioVitalsDaoFactory
                ?: throw IllegalArgumentException("RadioVitalsDaoFactory or SqlDriverFactory is required")

        /**
         * This and the next two factories come only from SQL, like the outbound transfer factory.
         */
        val workspaceDefaultSettingsDaoFactory: DaoFactory<WorkspaceDefaultSettingsDao> =
            sqlDaoFactories?.workspaceDefaultSettingsDaoFactory
                ?: throw IllegalArgumentException("Workspace Default Settings Dao Factory or SqlDriverFactory is required")

        val userWorkspaceSettingsDaoFactory: DaoFactory<UserWorkspaceSettingsDao> =
            sqlDaoFactories?.userWorkspaceSettingsDaoFactory
                ?: throw IllegalArgumentException("User Workspace Settings Dao Factory or SqlDriverFactory is required")

        val workspaceRadioChannelDaoFactory: DaoFactory<WorkspaceRadioChannelDao> =
            sqlDaoFactories?.workspaceRadioChannelDaoFactory
                ?: throw IllegalArgumentException("Workspace Radio Channel Dao Factory or SqlDriverFactory is required")

        /**
         * Holds nothing to release. destroy and start exist so the outer config can call every
         * section the same way.
         */
        fun destroy() {
        }

        fun start() = Unit
    }

    /**
     * Built after Service because the default deviceUtil takes service.featureFlagSource and
     * service.metricUtil.
     */
    class Device(
        properties: SharedProperties.Device,
        util: Util,
        auth: Auth,
        database: Database,
        service: Service
    ) {
        /**
         * The default creates its own OutboundTransferItemRepository and
         * ConnectionQualityHeuristicImpl here; neither is exposed to other sections.
         */
        val deviceUtil: DeviceUtil = properties.deviceUtil
                ?: DeviceUtilImpl(
                    util.scopeProvider, properties.bleBridgeProvider, properties.usbBridgeProvider,
                    properties.deviceEmulatorProvider, database.payloadSource, database.hotspotSendStrategySource,
                    OutboundTransferItemRepository(database.outboundTransferItemDaoFactory),
                    util.timeUtil, service.featureFlagSource, service.metricUtil,
                    ConnectionQualityHeuristicImpl(util.scopeProvider, util.timeUtil),
                )

        /**
         * Falls back to the adapter's DefaultFactory. setup assigns the result directly to the
         * adapter's instanceProvider.
         */
        val locationDecoderAdapter = properties.locationDecoderProvider
                ?: LocationDecoderAdapter.DefaultFactory

        val locationEncoderAdapter = properties.locationEncoderProvider
                ?: LocationEncoderAdapter.DefaultFactory

        val coordinateProvider = properties.coordinateProvider

        /**
         * Always TrackingUtilImpl with no override. It reads the deviceUtil field, so it must
         * remain declared after it.
         */
        val trackingUtil: TrackingUtil = TrackingUtilImpl(
            coordinateProvider, deviceUtil, util.scopeProvider
        )

        /**
         * No override. Metrics reach the router through a RouterMetricUtil wrapper around the
         * service's metricUtil, and the nullable contactDaoFactory is passed as is.
         */
        val sharedRouter: SharedRouter = SharedRouterImpl(
            util.scopeProvider, service.packageStreamClient,
            database.hotspotSendStrategySource,
            service.routerPayloadFactory, deviceUtil, RouterMetricUtil(service.metricUtil), database.coreDatabase,
            payloadSource = database.payloadSource,
            contactDaoFactory = database.contactDaoFactory,
            workspaceDaoFactory = database.workspaceDaoFactory)

        /**
         * resourceAssignmentAllowed goes straight from properties into the registration util.
         */
        val userDeviceRegistrationUtil: UserDeviceRegistrationUtil = UserDeviceRegistrationUtilImpl(
            deviceUtil, auth.userContextUtil, util.scopeProvider,
            service.sharedGrpcClient, util.connectivityUtil, properties.resourceAssignmentAllowed,
        )

        /**
         * deviceUtil is destroyed after trackingUtil but before the router and registration util
         * that also hold it.
         */
        fun destroy() {
            trackingUtil.destroy()
            deviceUtil.destroy()
            sharedRouter.destroy()
            userDeviceRegistrationUtil.destroy()
        }

        /**
         * deviceUtil starts first, since the tracking util, router and registration util were all
         * built on it.
         */
        fun start() {
            deviceUtil.start()
            trackingUtil.start()
            sharedRouter.start()
            userDeviceRegistrationUtil.start()
        }
    }

    /**
     * The remaining fields are assigned in init because their order relative to the auth hookup
     * and to each other matters.
     */
    class Service(
        properties: SharedProperties.Service, util: Util, auth: Auth, database: Database
    ) {
        /**
         * Initialized before init runs, so the auth hookup and every source below see the same
         * client.
         */
        val sharedGrpcClient: SharedGrpcClient = SharedGrpcClientImpl(properties.aldanexGrpcDelegate)
        val featureFlagSource: FeatureFlagSource
        val metricUtil: MetricUtil
        val packageStreamClient: PackageStreamClient
        val routerPayloadFactory: RouterPayloadFactory

        /**
         * The hookup applies only when authUtil is the default AuthUtilImpl; a custom authUtil
         * gets no provider. The lambda's cast holds because the client field is always constructed
         * as SharedGrpcClientImpl.
         */
        init {
            // The default auth util gets its authenticated client from this service
            (auth.authUtil as? AuthUtilImpl)?.authenticatedClientProvider = { sharedGrpcClient as SharedGrpcClientImpl }

            // Assigned before metricUtil, which takes it as a constructor argument.
            featureFlagSource = FeatureFlagSourceImpl(
                sharedGrpcClient, auth.authUtil, util.scopeProvider
            )
            // metricEventStore is a factory invoked once here; when the property is null the
            // metric util receives null.
            metricUtil = MetricUtilImpl(
                properties.metricEventStore?.invoke(), sharedGrpcClient, util.connectivityUtil, featureFlagSource, util.scopeProvider
            )
            // A caller-supplied stream client replaces the default, and then the user context and
            // id provider are not passed in here.
            packageStreamClient = properties.packageStreamClient ?: PackageStreamClient(
                auth.userContextUtil, sharedGrpcClient, util.connectivityUtil, util.scopeProvider, util.appStateProvider, util.idProvider
            )
            routerPayloadFactory = RouterPayloadFactory(auth.userContextUtil, database.hotspotSendStrategySource, util.idProvider)
        }

        /**
         * Stops in the reverse of the start order for these three; the gRPC client is not stopped
         * here.
         */
        fun destroy() {
            packageStreamClient.destroy()
            metricUtil.destroy()
            featureFlagSource.destroy()
        }

        /**
         * The gRPC client starts first because the feature flag, metric and stream objects all
         * send through it.
         */
        fun start() {
            sharedGrpcClient.start()
            featureFlagSource.start()
            metricUtil.start()
            packageStreamClient.start()
        }
    }

    /**
     * Built last because it reads objects from every other section.
     */
    class Source(
        properties: SharedProperties.Source,
        util: Util,
        auth: Auth,
        database: Database,
        device: Device,
        service: Service
    ) {
        val deviceSource: DeviceSource = DeviceSourceImpl(
            service.sharedGrpcClient, device.deviceUtil, device.userDeviceRegistrationUtil, util.scopeProvider
        )
        /**
         * Exposed globally as WorkspaceSource by setup. It depends on the router from Device and
         * three DAO factories, one of which may be null.
         */
        val userSource: WorkspaceSource = WorkspaceSourceImpl(
            device.sharedRouter, service.sharedGrpcClient, auth.userContextUtil,
            util.notificationUtil,
            workspaceDaoFactory = database.workspaceDaoFactory,
            contactDaoFactory = database.contactDaoFactory,
            workspaceRadioChannelDaoFactory = database.workspaceRadioChannelDaoFactory
        )
        /**
         * Both factories are SQL-only, so this exists only when sqlDriverFactory was given.
         */
        val workspaceSettingsSource: WorkspaceSettingsSource = WorkspaceSettingsSourceImpl(
            service.sharedGrpcClient,
            database.userWorkspaceSettingsDaoFactory,
            database.workspaceDefaultSettingsDaoFactory
        )
        val workspaceMeshKeySource: WorkspaceMeshKeySource =
            WorkspaceMeshKeySourceImpl(device.sharedRouter, service.sharedGrpcClient)

        /**
         * Local vitals come from the three DAO factories, remote vitals from the device util. The
         * same registration util goes to both the remote source and the repository.
         */
        val vitalsRepository: VitalsRepository = VitalsRepositoryImpl(
            util.scopeProvider,
            VitalsLocalSourceImpl(
                satVitalsFactory = database.satVitalsDaoFactory,
                gpsVitalsFactory = database.gpsVitalsDaoFactory,
                radioVitalsFactory = database.radioVitalsDaoFactory,
            ),
            VitalsRemoteSourceImpl(
                device.deviceUtil,
                device.userDeviceRegistrationUtil
            ),
            device.userDeviceRegistrationUtil
        )

        /**
         * Stops in the exact reverse of start.
         */
        fun destroy() {
            vitalsRepository.destroy()
            userSource.destroy()
            workspaceMeshKeySource.destroy()
            deviceSource.destroy()
        }

        fun start() {
            deviceSource.start()
            userSource.start()
            workspaceMeshKeySource.start()
            vitalsRepository.start()
        }
    }

    /**
     * Has no dependency on other sections, which is why it is built first.
     */
    class Util(properties: SharedProperties.Util) {
        val context = properties.context
        /**
         * The scopeProvider property is a factory invoked once here; without it the shared Scopes
         * object is used.
         */
        val scopeProvider: ScopeProvider = properties.scopeProvider?.invoke() ?: Scopes
        val timeUtil: TimeUtil = properties.timeUtil ?: FallbackTimeUtil()

        /**
         * Sits between field initializers so timeUtil is already assigned. The global TimeUtil is
         * therefore registered as soon as Util is constructed, before any later section and before
         * setup runs.
         */
        init {
            TimeUtil.setInstanceProvider { timeUtil }
        }

        val appStateProvider = properties.appStateProvider ?: DefaultAppStateProvider()
        val connectivityUtil = properties.connectivityUtil ?: SharedConnectivityUtil()
        val environmentUtil = properties.environmentUtil ?: EnvironmentUtilImpl()
        val idProvider: IdProvider = properties.idProvider ?: RandomIdProvider()
        val notificationUtil = properties.notificationUtil ?: LoggingNotificationUtil()
        /**
         * Has no default; setup registers whatever the property holds.
         */
        val phoneNumberFormatter = properties.phoneNumberFormatter

        /**
         * Holds nothing to release; kept so the outer destroy can call every section uniformly.
         */
        fun destroy() {

        }

        fun start() {

        }
    }

    /**
     * Order is required: each section reads fields of the ones above it. Moving one earlier would
     * hand uninitialized (null) properties to its constructor.
     */
    val util = Util(properties.util)

    val database = Database(properties.database)

    val auth = Auth(properties.auth, util, database)

    val service = Service(properties.service, util, auth, database)

    val device = Device(properties.device, util, auth, database, service)

    val source = Source(properties.source, util, auth, database, device, service)

    /**
     * Source goes first, then service before device, which differs from the start order.
     */
    fun destroy() {
        source.destroy()
        service.destroy()
        device.destroy()
        auth.destroy()
        database.destroy()
        util.destroy()
    }

    /**
     * Device starts before service even though Service was constructed first.
     */
    fun start() {
        util.start()
        database.start()
        auth.start()
        device.start()
        service.start()
        source.start()
    }

    companion object {
        /**
         * Convenience path: constructs the config, which may throw, then registers it. Neither
         * overload calls start.
         */
        fun setup(properties: SharedProperties): AldanexSharedConfig {
            val config = AldanexSharedConfig(properties)
            setup(config)
            return config
        }

        /**
         * Most registrations are lambdas that read config fields on each call.
         * PayloadSource.instance and the location adapters are assigned directly. A later setup
         * call replaces each registration, except SqlDatabaseFactory, which keeps its previous
         * provider when the new config has no SQL factory.
         */
        fun setup(config: AldanexSharedConfig) {
            AppStateProvider.setInstanceProvider { config.util.appStateProvider }
            SharedConnectivityUtil.setInstanceProvider { config.util.connectivityUtil }
            EnvironmentUtil.setInstanceProvider { config.util.environmentUtil }
            SharedNotificationUtil.setInstanceProvider { config.util.notificationUtil }
            PhoneNumberFormatter.setInstanceProvider { config.util.phoneNumberFormatter }
            AuthUtil.setInstanceProvider { config.auth.authUtil }
            CoreDatabase.setInstanceProvider { config.database.coreDatabase }
            config.database.sqlDatabaseFactory?.let { sqlDatabaseFactory ->
                SqlDatabaseFactory.setInstanceProvider { sqlDatabaseFactory }
            }
            UserContextUtil.setInstanceProvider { config.auth.userContextUtil }
            PayloadSource.instance = config.database.payloadSource
            DeviceUtil.setInstanceProvider { config.device.deviceUtil }
            LocationDecoderAdapter.instanceProvider = config.device.locationDecoderAdapter
            LocationEncoderAdapter.instanceProvider = config.device.locationEncoderAdapter
            TrackingUtil.setInstanceProvider { config.device.trackingUtil }
            SharedGrpcClient.setInstanceProvider { config.service.sharedGrpcClient }
            MetricUtil.setInstanceProvider { config.service.metricUtil }
            SharedRouter.setInstanceProvider { config.device.sharedRouter }
            UserDeviceRegistrationUtil.setInstanceProvider { config.device.userDeviceRegistrationUtil }
            FeatureFlagSource.setInstanceProvider { config.service.featureFlagSource }
            DeviceSource.setInstanceProvider { config.source.deviceSource }
            WorkspaceSource.setInstanceProvider { config.source.userSource }
            VitalsRepository.setInstanceProvider { config.source.vitalsRepository }
            WorkspaceSettingsSource.setInstanceProvider { config.source.workspaceSettingsSource }
            WorkspaceMeshKeySource.setInstanceProvider { config.source.workspaceMeshKeySource }
        }
    }
}
