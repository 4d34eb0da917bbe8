/*
 * Builds and wires the plugin's shared services: setup creates the singletons and sources,
 * registers most of them in one AppContainer, and returns it; start starts them and attaches the
 * global listeners; destroy tears them down. The order is fixed: setup must run before start or
 * destroy, because the PTT repository and button handler are lateinit and only setup assigns them.
 * Coroutine collectors run in one private scope and Rx subscriptions go into one
 * CompositeDisposable, so destroy can cancel all listeners at once. The didSetup flag makes
 * destroy do nothing unless setup ran to its end.
 */
package com.garmevo.ataklibs.config

import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import com.aldanex.wire.FeatureInfo
import com.garmevo.ataklibs.auth.AtakAuthProviderFactory
import com.garmevo.ataklibs.contact.ContactSource
import com.garmevo.ataklibs.contact.ContactSourceFactory
import com.garmevo.ataklibs.contact.ContactSourceImpl
import com.garmevo.ataklibs.conversation.ConversationSourceImpl
import com.garmevo.ataklibs.db.DaoFactories
import com.garmevo.ataklibs.db.RealmBuilderModule
import com.garmevo.ataklibs.db.RealmFactoryImpl
import com.garmevo.ataklibs.device.ButtonEventHandler
import com.garmevo.ataklibs.device.DeviceSourceImpl
import com.garmevo.ataklibs.health.HealthLocalSource
import com.garmevo.ataklibs.health.HealthRepositoryImpl
import com.garmevo.ataklibs.metrics.AppAnalyticsRecorder
import com.garmevo.ataklibs.notification.NotificationSource
import com.garmevo.ataklibs.service.DfuService
import com.garmevo.ataklibs.service.SyncServiceImpl
import com.garmevo.ataklibs.service.TakRouterImpl
import com.garmevo.ataklibs.settings.SettingsUtil
import com.garmevo.ataklibs.sos.SosSourceImpl
import com.garmevo.ataklibs.tracking.TrackingSourceImpl
import com.garmevo.ataklibs.usb.UsbConnectionUseCaseImpl
import com.garmevo.ataklibs.user.UserRegistry
import com.garmevo.ataklibs.user.UserSourceImpl
import com.garmevo.ataklibs.util.AndroidSystemStateObserver
import com.garmevo.ataklibs.util.BluetoothPermissionsUtilImpl
import com.garmevo.ataklibs.util.DialogPresenterSupport
import com.garmevo.ataklibs.util.LocationUtil
import com.garmevo.ataklibs.util.NetworkStateChange
import com.garmevo.ataklibs.util.RealmMetricStore
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.ataklibs.view.AldanexMap
import com.garmevo.ataklibs.vitals.VitalsGpsDaoFactory
import com.garmevo.ataklibs.vitals.VitalsRadioDaoFactory
import com.garmevo.ataklibs.vitals.VitalsSatDaoFactory
import com.garmevo.ataklibs.workspace.WorkspaceRepositoryImpl
import com.garmevo.somewearcore.api.BluetoothPermissionModule
import com.garmevo.somewearcore.api.BluetoothStateUtil
import com.garmevo.somewearcore.api.LogAttributeUpdater
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.api.MemfaultClientConfig
import com.garmevo.somewearcore.api.AldanexCoreConfig
import com.garmevo.somewearcore.api.AldanexGrpcClient
import com.garmevo.somewearcore.api.AldanexRouter
import com.garmevo.somewearcore.api.SoundPlayerFactory
import com.garmevo.somewearcore.api.UpdateUserAccountPayload
import com.garmevo.somewearcore.api.UserAccountPayload
import com.garmevo.somewearcore.api.UserIdentityPayload
import com.garmevo.somewearcore.audio.HIDHandler
import com.garmevo.somewearcore.audio.MediaSourceFactory
import com.garmevo.somewearcore.audio.PTTRepository
import com.garmevo.somewearcore.audio.PTTRepositoryFactory
import com.garmevo.somewearcore.audio.TrackInfo
import com.garmevo.somewearcore.internal.config.AppPreferenceModule
import com.garmevo.somewearcore.tools.CsvController
import com.garmevo.somewearcore.util.FirmwareImageManager
import com.garmevo.somewearcore.util.TimeUtil
import com.garmevo.somewearcore.util.toPlatformProto
import com.garmevo.somewearcore.workspace.WorkspaceRemoteSourceImpl
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.config.AppContainer
import com.garmevo.somewearshared.config.Source
import com.garmevo.somewearshared.core.api.AppStateProvider
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.core.api.SharedRouter
import com.garmevo.somewearshared.core.internal.util.EnvironmentUtilImpl
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.core.util.EnvironmentUtil
import com.garmevo.somewearshared.core.util.MetricUtil
import com.garmevo.somewearshared.notification.SharedNotificationUtil
import com.garmevo.somewearshared.service.SharedGrpcClient
import com.garmevo.somewearshared.source.FeatureFlagSource
import com.garmevo.somewearshared.tools.CSVTools
import com.garmevo.somewearshared.user.UserDeviceRegistrationUtil
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.vitals.VitalsLocalSourceImpl
import com.garmevo.somewearshared.vitals.VitalsRemoteSourceImpl
import com.garmevo.somewearshared.vitals.VitalsRepositoryImpl
import com.garmevo.somewearshared.workspace.WorkspaceSettingsSource
import com.garmevo.somewearshared.workspace.WorkspaceSettingsSourceImpl
import com.garmevo.somewearshared.workspace.WorkspaceSource
import com.garmevo.somewearshared.workspace.WorkspaceSourceImpl
import com.garmevo.somewearshared.workspace.meshkey.WorkspaceMeshKeySource
import com.garmevo.somewearshared.workspace.meshkey.WorkspaceMeshKeySourceImpl
import com.garmevo.uicomponent.config.DialogPresenterModule
import com.garmevo.uicomponent.ui.device.DeviceScanCoordinator
import com.garmevo.uicomponent.ui.device.HasDeviceScanCoordinator
import io.realm.Realm
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

object AtakLibsConfig {

    /**
     * The same name is given to AppPreferenceModule and to the core properties, so both use one
     * preferences store.
     */
    val PreferencesName: String = "com.garmevo.swtak.Preferences"
    private var didSetup = false
    private var appContext: Context? = null
    private lateinit var pttRepository: PTTRepository
    private lateinit var buttonEventHandler: ButtonEventHandler

    /**
     * Stays empty until setup assigns it.
     */
    var atakAppVersion: String = ""

    /**
     * Reading this before setup throws UninitializedPropertyAccessException, since only setup
     * assigns it.
     */
    lateinit var pluginVersion: String
    /**
     * Every launchIn in this object uses this scope. destroy cancels its children, not the scope
     * itself, so a later start can launch collectors into it again.
     */
    private val scope = Scopes.serial()
    /**
     * Holds the Rx subscriptions made in initGlobalListeners. destroy calls clear rather than
     * dispose, which disposes them but leaves the composite usable for later additions.
     */
    val disposable = CompositeDisposable()

    /**
     * Every object passed to source() is added here, and start and destroy start and stop them
     * together through container.start and container.stop.
     */
    val container = AppContainer()

    val trackAggregatorDebugEnabled: Boolean = false

    /**
     * Keeps the logger "callsign" attribute in step with the user's own metadata.
     * distinctUntilChanged compares whole metadata values, so a change to any field re-adds the
     * attribute, even when the callsign itself is unchanged.
     */
    private fun initCallsignUpdateListener() {
        UserRegistry.getInstance().selfMetadataFlow
            .distinctUntilChanged()
            .onEach { metadata ->
                val logger = LogModule.logger(AtakLibsConfig::class.java.simpleName)
                // The template inserts a literal dot, so the message reads "Adding attribute to
                // all loggers.changed <callsign>".
                logger.debug("Adding attribute to all loggers${"."}changed ${metadata.callsign}")
                LogModule.addAttributeToAllLoggers("callsign", metadata.callsign)
            }
            .launchIn(scope)
    }

    /**
     * Called from start after every source has been started, so the container lookups below find
     * the instances that setup registered.
     */
    private fun initGlobalListeners(container: AppContainer) {
        // Add a listener for when the feature flags
        // change. If the radio feature is enabled then start
        // the ptt repository.
        FeatureFlagSource.getInstance().enabledFeatures
            .onEach {
                // The flag is read from FeatureFlagSource on each emission, not from the emitted
                // value. pttRepository.start is therefore called again on every change while Radio
                // stays enabled, and nothing here stops it when Radio is turned off.
                if (FeatureFlagSource.getInstance().hasFeature(FeatureInfo.FeatureName.Radio)) {
                    pttRepository.start()
                }
            }.launchIn(scope)

        merge(
            AndroidSystemStateObserver.getInstance().networkState,
            UserDeviceRegistrationUtil.getInstance().updates,
        )
            .onEach {
                // Both merged streams lead to the same recomputation. The current value of the
                // network state is read, not the emitted item, so a device registration update
                // also refreshes the connection quality from the latest network state.
                DeviceUtil.getInstance().mobileConnectionQuality((AndroidSystemStateObserver.getInstance().networkState.value as NetworkStateChange).confidence)
            }
            .launchIn(scope)

        // Both lookups depend on setup having registered these exact classes. The
        // ContactSourceImpl lookup depends on ContactSourceFactory.create having returned that
        // class.
        val contactSource = container.getSource(ContactSourceImpl::class)
        val takRouter = container.getSource(TakRouterImpl::class)
        // The when has no else branch, so any payload other than the three user types is ignored.
        // Each handled type forwards the same summaryStatus and deliveredDeviceChannel alongside
        // it.
        takRouter.payload
            .subscribeBy { payload ->
                when (val tyPayload = payload.payload) {
                    is UserIdentityPayload -> {
                        contactSource.didReceiveUserIdentityPayload(
                            tyPayload,
                            payload.summaryStatus,
                            payload.deliveredDeviceChannel
                        )
                    }

                    is UserAccountPayload -> {
                        contactSource.didReceiveUserAccountPayload(
                            tyPayload,
                            payload.summaryStatus,
                            payload.deliveredDeviceChannel
                        )
                    }

                    is UpdateUserAccountPayload -> {
                        contactSource.didReceiveUpdateUserAccountPayload(
                            tyPayload,
                            payload.summaryStatus,
                            payload.deliveredDeviceChannel
                        )
                    }
                }
            }
            .addTo(disposable)
    }

    /**
     * On each user context emission, the contact source receives a one-element list holding the
     * context's workspace in platform form. If toPlatformProto returns null, the !! throws inside
     * the collector.
     */
    private fun observer(source: ContactSource, util: UserContextUtil) {
        util.userContext
            .onEach {
                source.createSelfContacts(
                    listOf(
                        it.workspace.toPlatformProto()!!
                    )
                )
            }
            .launchIn(scope)
    }

    private fun onTrackWrittenToFile(info: TrackInfo) {
    }

    /**
     * Registers the object in the container and returns the same instance typed as T, so setup can
     * register and keep a reference in one expression.
     */
    private fun <T : Source> source (source: T): T {
        container.add(source)
        return source
    }

    /**
     * An UninitializedPropertyAccessException from handleBeforeDestroy is swallowed. Any other
     * exception reaches the caller.
     */
    fun beforeDestroy() {
        try {
            RealmBuilderModule.handleBeforeDestroy()
        } catch (ex: UninitializedPropertyAccessException) {
            return
        }
    }

    /**
     * Teardown is a single try block: the first step that throws skips all the steps after it. The
     * error is then logged, and the logger call has its own catch, so nothing escapes.
     */
    fun destroy(
        logger: Logger?
    ) {
        if (didSetup) {
            try {
                logger?.info("AldanexConfig: will destroy singleton sources")
                // Listener collectors and Rx subscriptions are cancelled first, so they stop
                // reacting before the services they call are destroyed.
                scope.coroutineContext.cancelChildren()
                disposable.clear()
                beforeDestroy()
                buttonEventHandler.destroy()
                NotificationSource.getInstance().destroy()
                UserRegistry.getInstance().destroy()
                container.stop()
                AldanexCoreConfig.destroy(null, logger)
                FeatureFlagSource.getInstance().destroy()
                MetricUtil.getInstance().destroy()
                SettingsUtil.getInstance().destroy()
                TimeUtil.getInstance().destroy()
                LogConfig.destroy()
                pttRepository.destroy()
            } catch (err: Throwable) {
                // A failing logger must not escape destroy
                try {
                    logger?.error("AldanexConfig: failed to destroy singleton sources", err)
                } catch (ignored: Throwable) {
                }
            }
        }
    }

    /**
     * setup copies whatever value this holds at that moment into the core properties, so a
     * provider set after setup does not reach them.
     */
    private var pluginStateProvider: AppStateProvider? = null

    fun getPluginStateProvider() : AppStateProvider? {
        return pluginStateProvider
    }

    fun setPluginStateProvider(provider: AppStateProvider?) {
        pluginStateProvider = provider
    }

    /**
     * The scopeProvider, which defaults to Scopes, is passed to the vitals, tracking, SOS and
     * health sources. didSetup is set only on the last step, so an exception anywhere in setup
     * leaves destroy as a no-op.
     */
    fun setup(
        scopeProvider: ScopeProvider = Scopes,
        pluginContext: Context,
        appContext: Context,
        deviceUid: String,
        mapView: AldanexMap,
        atakAppVersion: String,
        versionCode: String,
        pluginVersion: String,
        initialCallsign: String

    ): AppContainer {
        this.pluginVersion = pluginVersion
        this.atakAppVersion = atakAppVersion
        this.appContext = appContext

        TimeUtil.setup()
        LocationUtil.setup(mapView)
        MemfaultClientConfig.setup(appContext)
        FirmwareImageManager.setup(appContext)
        BluetoothPermissionModule.setup(BluetoothPermissionsUtilImpl())

        // Tags every logger with the setup arguments. initCallsignUpdateListener later overwrites
        // the callsign when the user's metadata changes.
        LogModule.addAttributeToAllLoggers("callsign", initialCallsign)
        LogModule.addAttributeToAllLoggers("atakVersion", atakAppVersion)
        LogModule.addAttributeToAllLoggers("pluginVersion", pluginVersion)
        // These two attributes are fixed literals, unlike the three above, which come from
        // parameters.
        LogModule.addAttributeToAllLoggers("coreHash", "51be872")
        LogModule.addAttributeToAllLoggers("atakLibsHash", "dfcd601")

        AppPreferenceModule.setup(appContext, PreferencesName)
        // The provider builds a new EnvironmentUtilImpl each time it is invoked. The workspace
        // providers below instead return one instance they capture.
        EnvironmentUtil.setInstanceProvider {
            EnvironmentUtilImpl()
        }

        source(
            UsbConnectionUseCaseImpl.getInstance()
        )

        // Each invocation of this provider creates a new coordinator.
        HasDeviceScanCoordinator.instanceProvider = {
            DeviceScanCoordinator()
        }

        // This AuthSource instance is shared by the contact source factory and the core auth
        // provider factory.
        val auth = source(AuthSource(deviceUid, initialCallsign))

        UserRegistry.setup(appContext, initialCallsign)
        val contactSource = source(ContactSourceFactory.create(auth))

        // RealmBuilderModule::getInstance is passed as a function reference rather than a result,
        // so this line does not call getInstance before RealmBuilderModule.setup runs further
        // down.
        val daoFactories = DaoFactories(RealmBuilderModule::getInstance, appContext)
        val coreProperties = CoreProperties.properties(
            appContext,
            atakAppVersion,
            versionCode,
            daoFactories
        ).apply {
            dfuServiceClass = DfuService::class.java
            preferencesName = PreferencesName
            authProviderFactory = AtakAuthProviderFactory(auth)
            // Takes the provider set through setPluginStateProvider before setup. The value is
            // null if none was set.
            appStateProvider = pluginStateProvider
            metricEventStore = {
                RealmMetricStore()
            }
            coordinateProvider = LocationUtil.getInstance()
        }

        BluetoothStateUtil.setup(appContext)
        // The returned config supplies the database DAO factories used by the workspace and
        // settings sources below.
        val coreConfig = AldanexCoreConfig.setup("atak-release-false", coreProperties)

        // Realm must be initialised with a context before Realm is used. The Realm builder module
        // is set up directly after this call.
        Realm.init(appContext)

        RealmBuilderModule.setup(appContext, RealmFactoryImpl())
        source(UserContextUtil.getInstance())
        val workspaceSource = WorkspaceSourceImpl(
            SharedRouter.instance,
            SharedGrpcClient.getInstance(),
            UserContextUtil.getInstance(),
            SharedNotificationUtil.getInstance(),
            workspaceDaoFactory = daoFactories.workspaceDaoFactory,
            contactDaoFactory = daoFactories.contactDaoFactory,
            workspaceRadioChannelDaoFactory = coreConfig.database.workspaceRadioChannelDaoFactory
        )
        // The provider lambda always returns the one instance built above, so the instance
        // registered on the next line is the same object.
        WorkspaceSource.setInstanceProvider { workspaceSource }
        source(WorkspaceSource.getInstance())

        source(
            WorkspaceRepositoryImpl(
                WorkspaceRemoteSourceImpl(grpcClient = AldanexGrpcClient.getInstance()),
                daoFactories.workspaceDaoFactory
            )
        )

        source(
            VitalsRepositoryImpl(
                scopeProvider,
                VitalsLocalSourceImpl(
                    VitalsSatDaoFactory(),
                    VitalsGpsDaoFactory(),
                    VitalsRadioDaoFactory(),
                ),
                VitalsRemoteSourceImpl(DeviceUtil.getInstance(), UserDeviceRegistrationUtil.getInstance()),
                UserDeviceRegistrationUtil.getInstance()
            )
        )

        val workspaceSettingsSource = WorkspaceSettingsSourceImpl(
            SharedGrpcClient.getInstance(),
            coreConfig.database.userWorkspaceSettingsDaoFactory,
            coreConfig.database.workspaceDefaultSettingsDaoFactory
        )
        // Registration happens before SyncServiceImpl is built, because that service looks the
        // instance up from the container by WorkspaceSettingsSourceImpl::class.
        WorkspaceSettingsSource.setInstanceProvider { workspaceSettingsSource }
        source(workspaceSettingsSource)

        val workspaceMeshKeySource = WorkspaceMeshKeySourceImpl(
            router = SharedRouter.instance
        )
        WorkspaceMeshKeySource.setInstanceProvider { workspaceMeshKeySource }
        source(workspaceMeshKeySource)

        // Starts collecting the user context in setup rather than in start, so self contacts can
        // be created as soon as the context emits.
        observer(contactSource, UserContextUtil.getInstance())
        // One TakRouterImpl instance is shared by the conversation, user, tracking and SOS
        // sources, and by the payload subscription in initGlobalListeners.
        val takRouter = source(TakRouterImpl(AldanexRouter.getInstance()))
        source(ConversationSourceImpl(pluginContext, contactSource = contactSource, userSource = UserContextUtil.getInstance(), takRouter = takRouter))
        val userSource = source(UserSourceImpl(
            contactSource = contactSource,
            sharedWorkspaceSource = WorkspaceSource.getInstance(),
            userContextUtil = UserContextUtil.getInstance(),
            takRouter = takRouter
        ))
        source(
            SyncServiceImpl(
                userContext = UserContextUtil.getInstance(),
                userSourceOld = userSource,
                version = "$pluginVersion $atakAppVersion",
                workspaceSettingsManager = container.getSource(WorkspaceSettingsSourceImpl::class)
            )
        )
        source(TrackingSourceImpl(scopeProvider, UserContextUtil.getInstance(), takRouter))
        source(SosSourceImpl(scopeProvider, UserContextUtil.getInstance(), takRouter))

        // Assigned after the properties were passed to the core setup, by mutating the same
        // properties object.
        coreProperties.analyticsRecorder =
            AppAnalyticsRecorder(UserContextUtil.getInstance())

        DialogPresenterModule.provider = { presenterContext, context ->
            DialogPresenterSupport<Any?>(presenterContext, context)
        }
        val healthLocalSource = HealthLocalSource(contactSource, scopeProvider, UserContextUtil.getInstance())
        source(HealthRepositoryImpl(healthLocalSource, AldanexRouter.getInstance(), scopeProvider))
        source(DeviceSourceImpl())
        val mediaSource = MediaSourceFactory.create(
            context = pluginContext,
            router = AldanexRouter.getInstance()
        )
        val soundPlayer = SoundPlayerFactory.create(context = pluginContext)
        val hidHandler = HIDHandler(context = appContext)

        // The same repository is later handed to ButtonEventHandler and started in start and on
        // Radio flag changes.
        pttRepository = source(PTTRepositoryFactory.create(
            mediaSource = mediaSource,
            soundPlayer = soundPlayer,
            hidHandler = hidHandler
        ))

        // Null items are skipped, and non-null track info goes to onTrackWrittenToFile. The
        // collector is launched here in setup, not in start.
        mediaSource.trackWritenToFileFlow
            .onEach { if (it != null) onTrackWrittenToFile(it) }
            .launchIn(scope)
        source(mediaSource)
        // Depends on ConversationSourceImpl having been registered earlier in setup. Otherwise the
        // lookup fails.
        NotificationSource.setup(appContext, pluginContext, container.getSource(ConversationSourceImpl::class))
        AndroidSystemStateObserver.setup(appContext)

        val csvController = CsvController(appContext)

        // The file name ends in the current epoch milliseconds, for example 12345 gives
        // "connection_life_cycle_12345". The header has three columns.
        CSVTools.lifecycleCsv = csvController.createCsv("connection_life_cycle_${System.currentTimeMillis()}", "timestamp,event,message")

        LogAttributeUpdater.instance(DeviceUtil.getInstance())

        // The handler shares this object's scope, so cancelling the scope's children in destroy
        // also cancels any work it launched there.
        buttonEventHandler = ButtonEventHandler(
            deviceUtil = DeviceUtil.getInstance(),
            scope = scope,
            pttRepositoryImpl = pttRepository
        )
        // Set only after every step above has succeeded, which is what allows destroy to use the
        // lateinit handler and repository.
        didSetup = true

        return container
    }

    /**
     * Throws UninitializedPropertyAccessException if setup has not run, since pttRepository is
     * used first. The repository is started here whether or not Radio is enabled. Each call
     * launches new listeners, and nothing here prevents a second call.
     */
    fun start () {
        pttRepository.start()
        SettingsUtil.getInstance().start()
        AldanexCoreConfig.start()
        MetricUtil.getInstance().start()
        FeatureFlagSource.getInstance().start()

        container.start()
        // Attached after the container has started, so updates from the user registry started on
        // the next line are observed.
        initCallsignUpdateListener()
        UserRegistry.getInstance().start()
        NotificationSource.getInstance().start()
        MemfaultClientConfig.getInstance().start()
        FirmwareImageManager.getInstance().start()

        UserContextUtil.getInstance().start()
        UserDeviceRegistrationUtil.getInstance().start()

        AndroidSystemStateObserver.getInstance().start()

        buttonEventHandler.start()

        // Attached last, after every source and observer has been started.
        initGlobalListeners(container)
    }
}
