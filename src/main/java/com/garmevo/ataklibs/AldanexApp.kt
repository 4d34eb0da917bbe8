/*
 * Hosts a plugin's dropdown UI and the device, workspace and SOS wiring behind it. Construction
 * configures logging, preferences, permissions and `App.container`. `start` wires global flows.
 * `inflate` builds the dropdown views and begins rendering. Visible screens are kept in
 * `controllerStack`: the last entry owns the container view and toolbar, and the entries below it
 * are paused. A root flow (home, workspace required or workspace invite) is chosen from
 * `inviteToAccept` and `hasTeamWorkspace` and presented through `appCoordinator`. External intents
 * enter through `onReceive`. Requests to open or close the dropdown leave through `events`, and
 * ATAK intents leave through `atakBroadcastUpdates`.
 */
package com.garmevo.ataklibs

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import io.reactivex.android.schedulers.AndroidSchedulers as SchedulerProvider
import io.reactivex.rxkotlin.subscribeBy

import com.garmevo.ataklibs.activity.CallScreenActivity
import com.garmevo.ataklibs.audio.BlePttButtonCoordinator
import com.garmevo.ataklibs.bleselector.BleSelectorController
import com.garmevo.ataklibs.config.AtakLibsConfig
import com.garmevo.ataklibs.config.LogConfig
import com.garmevo.ataklibs.contact.ContactSource
import com.garmevo.ataklibs.contact.ContactSourceImpl
import com.garmevo.ataklibs.conversation.ConversationSource
import com.garmevo.ataklibs.conversation.ConversationSourceImpl
import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.device.DeviceSourceImpl
import com.garmevo.ataklibs.dfu.FirmwareUpdateCoordinator
import com.garmevo.ataklibs.dfu.PluginPermissionActivity
import com.garmevo.ataklibs.home.HomeController
import com.garmevo.ataklibs.home.HomeCoordinator
import com.garmevo.ataklibs.model.Conversation
import com.garmevo.ataklibs.net.AndroidSystemStateObserver
import com.garmevo.ataklibs.notification.NotificationInfo
import com.garmevo.ataklibs.notification.NotificationSource
import com.garmevo.ataklibs.service.ServiceEvent
import com.garmevo.ataklibs.service.TakRouterImpl
import com.garmevo.ataklibs.sos.SosAlarmMessage
import com.garmevo.ataklibs.sos.SosSourceImpl
import com.garmevo.ataklibs.tracking.TrackingSource
import com.garmevo.ataklibs.tracking.TrackingSourceImpl
import com.garmevo.ataklibs.tracking.LocationDao
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper
import com.garmevo.ataklibs.usb.UsbConnectionDialog
import com.garmevo.ataklibs.usb.UsbConnectionUseCaseImpl
import com.garmevo.ataklibs.user.UserSource
import com.garmevo.ataklibs.user.UserSourceImpl
import com.garmevo.ataklibs.user.Workspace
import com.garmevo.ataklibs.user.WorkspaceKeyCoordinator
import com.garmevo.ataklibs.user.WorkspaceKeyViewModel
import com.garmevo.ataklibs.util.DateFormatter
import com.garmevo.ataklibs.util.HasLogFileUtil
import com.garmevo.ataklibs.util.HasAldanexDevice
import com.garmevo.ataklibs.util.PluginLifecycleUtil
import com.garmevo.ataklibs.util.PluginPermissionManager
import com.garmevo.ataklibs.util.RealmContainerImpl
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.ataklibs.util.Coordinator
import com.garmevo.ataklibs.util.AldanexAppCoordinator
import com.garmevo.ataklibs.view.BaseController
import com.garmevo.ataklibs.view.ControllerPresentationDelegate
import com.garmevo.ataklibs.view.ControllerPresenter
import com.garmevo.ataklibs.view.AldanexMap
import com.garmevo.ataklibs.view.AldanexStatusPillView
import com.garmevo.ataklibs.workspace.JoinWorkspaceCoordinator
import com.garmevo.ataklibs.workspace.WorkspaceInviteTokenCoordinator
import com.garmevo.ataklibs.workspace.WorkspaceRepositoryImpl
import com.garmevo.somewearcore.api.DataPayload
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.api.RouterPayload
import com.garmevo.somewearcore.api.UpdateUserAccountPayload
import com.garmevo.somewearcore.audio.PTTRepositoryImpl
import com.garmevo.somewearcore.internal.util.ble.logBle
import com.garmevo.somewearcore.util.AppPreference
import com.garmevo.somewearcore.util.SerializablePreferenceMapper
import com.garmevo.somewearcore.util.addTo
import com.garmevo.somewearcore.util.genericMetric
import com.garmevo.somewearshared.auth.UserContextUtilImpl
import com.garmevo.somewearshared.config.AppContainer
import com.garmevo.somewearshared.config.SharedPreferencesConfig
import com.garmevo.somewearshared.core.api.ApplicationState
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import com.garmevo.somewearshared.core.internal.service.DebugTools
import com.garmevo.somewearshared.core.internal.util.BleDevice
import com.garmevo.somewearshared.core.util.HasMetricUtil
import com.garmevo.somewearshared.database.sql.HasDatabase
import com.garmevo.somewearshared.util.Disposable
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.SharedConnectivityUtil
import com.garmevo.somewearshared.vitals.VitalsRepositoryImpl
import com.garmevo.somewearshared.workspace.WorkspaceSourceImpl
import com.garmevo.uicomponent.device.UsbConnectionDialogViewState
import com.garmevo.uicomponent.extension.onClick
import com.garmevo.uicomponent.extension.setVisibleElseGone
import com.garmevo.uicomponent.ui.device.HasDeviceScanCoordinator
import com.garmevo.uicomponent.ui.device.SwUsbManager
import com.garmevo.uicomponent.util.FullContext

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Root coordinator for the plugin. `packageName` is mutable because it names the package targeted
 * by the explicit intent in `requestPluginPermissions`, so it must match the package that hosts
 * `PluginPermissionActivity`.
 */
@Suppress("KotlinConstantConditions")
class AldanexApp(
    val fullContext: FullContext,
    val atakMap: AldanexMap,
    val appOptions: AppOptions,
    var packageName: String = "com.garmevo.swtak.plugin",
) : Coordinator(), HasMetricUtil, HasLogFileUtil, ControllerPresenter,
    ControllerPresentationDelegate, AldanexAppCoordinator, HasRealm, HasDatabase, HasDeviceScanCoordinator,
    HasAldanexDevice {

    /**
     * Intent actions that `onReceive` matches against `intent.action`, plus view tags and default
     * overlay paddings.
     */
    companion object {
        const val ACTIVITY_FINISHED = "com.atakmap.android.ACTIVITY_FINISHED"
        const val ACTION_MESSAGE_NOTIFICATION = "com.garmevo.swtak.ACTION_MESSAGE_NOTIFICATION"
        /**
         * Intent action broadcasted when [PluginPermissionActivity] finishes processing permissions.
         * The intent contains extras with granted and denied permission lists.
         */
        const val ACTION_PLUGIN_PERMISSION_ACTIVITY_FINISHED = "com.garmevo.swtak.ACTION_PERMISSIONS_ACTIVITY_FINISHED"
        const val ACTION_BLUETOOTH_ENABLED = "com.garmevo.swtak.ACTION_BLUETOOTH_ENABLED"
        const val ACTION_SHOW_PLUGIN_TEMPLATE = "com.garmevo.swtak.ACTION_SHOW_PLUGIN_TEMPLATE"
        val AldanexMapGroup = "Aldanex"
        /**
         * Tag set on the pill overlay so that `removePillOverlayView` can find it in the map's
         * parent layout.
         */
        private const val PillOverlayTag = "SWPillOverlay"
        /**
         * Default top margin, in dp, for the pill overlay. `pxFromDp` converts it to pixels.
         */
        private const val MapBarHeightDp = 56
        /**
         * Default left margin, in dp, for the pill overlay.
         */
        private const val LeftBarWidthDp = 24
        /**
         * Broadcast intent when a firmware update finishes successfully.
         * On receipt the plugin tries to reconnect to the device.
         */
        const val ACTION_FIRMWARE_UPDATE_SUCCESS = "com.garmevo.swtak.ACTION_FIRMWARE_UPDATE_SUCCESS"
    }

    /**
     * Signals for the host that shows or closes the dropdown. `ShouldShowDropDown` carries the
     * layout built by `inflate`.
     */
    sealed class Event {
        data class None(val state: Boolean = false) : Event()
        data class ShouldCloseDropDown(val shouldClear: Boolean = true) : Event()
        data class ShouldShowDropDown(val shouldClear: Boolean = true, val dropDownLayout: ViewGroup) : Event()
    }

    /**
     * Root flow chosen by `reloadRootAppState`. It decides which coordinator is presented and how
     * `popToRoot` and the back button behave.
     */
    private enum class RootAppState {
        Home,
        WorkspaceRequired,
        WorkspaceInvite,
    }

    /**
     * Merged stream of intents from the conversation source and the TAK router, filled by
     * `initGlobalListeners` for the host to rebroadcast. A `MutableSharedFlow` with no replay only
     * reaches collectors that are active at the time of emission.
     */
    val atakBroadcastUpdates = MutableSharedFlow<Intent>()
    /**
     * Starts as Home. A `reloadRootAppState` call that also computes Home therefore returns early,
     * and the home screen comes from the `presentDefaultRootController` call in `inflate`.
     */
    private var appState = RootAppState.Home
    /**
     * These getters look the source up in `App.container` on every access instead of caching it.
     * They must not be read before `init` assigns `App.container`.
     */
    private val contactSource: ContactSource
        get() = App.container.getSource(ContactSourceImpl::class)
    private val conversationSource: ConversationSource
        get() = App.container.getSource(ConversationSourceImpl::class)
    private val deviceSource: DeviceSourceImpl
        get() = App.container.getSource(DeviceSourceImpl::class)
    /**
     * UI requests to show or close the dropdown, emitted from `scope` coroutines because `emit`
     * suspends.
     */
    val events = MutableSharedFlow<Event>()
    /**
     * Persisted last bonded BLE device, stored as serialized JSON. Only its address is read, by
     * `tryAutoConnectDevice`, to decide whether a reconnect is worth attempting.
     */
    private val mostRecentBond: AppPreference<BleDevice> = AppPreference(
                "BleUtility.mostRecentBond.device",
                SerializablePreferenceMapper(Json.serializersModule.serializer<BleDevice>())
            )
    private val sosSource: SosSourceImpl
        get() = App.container.getSource(SosSourceImpl::class)
    private val takRouter: TakRouterImpl
        get() = App.container.getSource(TakRouterImpl::class)
    private val trackingSource: TrackingSource
        get() = App.container.getSource(TrackingSourceImpl::class)
    private val userContextUtil: UserContextUtilImpl
        get() = App.container.getSource(UserContextUtilImpl::class)
    private val userSource: UserSource
        get() = App.container.getSource(UserSourceImpl::class)
    /**
     * Unlike the getter-based sources above, these lazy delegates resolve once on first use and
     * then keep that instance.
     */
    private val workspaceRepository: WorkspaceRepositoryImpl by lazy { App.container.getSource(WorkspaceRepositoryImpl::class) as WorkspaceRepositoryImpl }
    private val vitalsRepositoryImpl: VitalsRepositoryImpl by lazy { App.container.getSource(VitalsRepositoryImpl::class) as VitalsRepositoryImpl }
    private val workspaceSource: WorkspaceSourceImpl by lazy { App.container.getSource(WorkspaceSourceImpl::class) as WorkspaceSourceImpl }
    private val usbConnectionUseCaseImpl: UsbConnectionUseCaseImpl by lazy { App.container.getSource(
        UsbConnectionUseCaseImpl::class) as UsbConnectionUseCaseImpl }

    /**
     * The toolbar and container views are assigned in `inflate`. Reading any of these `lateinit`
     * fields earlier throws `UninitializedPropertyAccessException`.
     */
    private lateinit var backButton: ImageButton
    private lateinit var actionButton: ImageButton
    private lateinit var containerView: ViewGroup
    /**
     * Stays null until `setupPillOverlayView` runs. SOS visibility updates use safe calls so they
     * work without an overlay.
     */
    private var pillOverlayView: AldanexStatusPillView? = null
    /**
     * Handle for the workspace-membership subscription. The flag below makes
     * `setupActiveWorkspaceSubscription` run its body only once.
     */
    private var activeWorkspaceDisposable: Disposable? = null
    private var didSetupActiveWorkspaceSubscription = false
    private lateinit var dropDownLayout: ViewGroup
    /**
     * Starts false, so the first reload reaches WorkspaceRequired unless an invite is pending or
     * membership has already been reported.
     */
    private var hasTeamWorkspace = false
    /**
     * Whether the call screen may be launched while the plugin is in the background.
     */
    var lockCallScreenEnabled = false
        private set
    /**
     * Assigned inside a `scope` coroutine in `presentDefaultRootController`, so it is not ready as
     * soon as that call returns.
     */
    private lateinit var homeCoordinator: HomeCoordinator
    /**
     * Null until `inflate`. `transitionToController` logs an error and renders nothing while it is
     * null.
     */
    private var inflater: AldanexInflaterWrapper? = null
    /**
     * Pending workspace invite or key. While it is set it takes precedence over every other root
     * state.
     */
    private var inviteToAccept: NotificationInfo? = null
    /**
     * Prevents a second registration of activity lifecycle callbacks on the same `Application`.
     */
    private var isActivityCallbacksRegistered = false
    private val firmwareUpdateCoordinator: FirmwareUpdateCoordinator
    /**
     * Seeded with an empty `LocationDao` and a null second value, so collectors get a value before
     * any real location arrives.
     */
    val locationUpdates = MutableStateFlow(TrackingSourceImpl.TrackingLocationUpdate(LocationDao(), null))
    var pluginStateProvider: PluginStateProvider
    /**
     * Index 0 is the root controller and the last element is the visible one. `homeController`
     * only resolves when the root is a `HomeController`.
     */
    private val controllerStack = ArrayList<BaseController>()
    private val activeController: BaseController?
        get() = controllerStack.lastOrNull()
    private val homeController: HomeController?
        get() = controllerStack.firstOrNull() as? HomeController
    private lateinit var sosBanner: ConstraintLayout
    private lateinit var toolbar: ViewGroup
    /**
     * Last callsign that was announced in a toast, used to avoid repeating the same toast.
     */
    private var updatedCallsign: String? = null
    private var usbConnectionDialog: UsbConnectionDialog? = null
    /**
     * Presents and clears coordinators on behalf of this root, which passes itself in.
     */
    private val appCoordinator = AppCoordinator(this)

    /**
     * Order matters here: `App.container` is assigned before `aldanexDevice` is observed, and
     * `firmwareUpdateCoordinator` is created last because it is a `val` without an initializer and
     * must be set in `init`.
     */
    init {
        LogConfig.setup(
            appOptions.appContext,
            "app",
            appOptions.atakAppVersion,
            appOptions.pluginVersion,
            appOptions.appId
        )

        LogModule.logger(AldanexApp::class.java.simpleName).debug(
            "onCreate: ATAK started our plugin map component;" +
                " lifecycleId=${appOptions.aldanexLifecycleId};" +
                " externalId=${appOptions.externalId};" +
                " deviceUid=${appOptions.deviceUid};" +
                " initialCallsign=${appOptions.initialCallsign}" +
                "ataklibs.hash=dfcd601 sdk.hash=51be872 "
        )

        SharedPreferencesConfig.setup(appOptions.sharedPreferences)
        PluginPermissionManager.initialize(appOptions.pluginContext)
        // Lets `PluginPermissionManager` trigger the permission activity through this instance.
        // `dispose` clears the callback again.
        PluginPermissionManager.setPermissionRequestCallback { requestPluginPermissions() }
        DebugTools.fileHandler =
            object : DebugTools.FileHandler {
                override fun writeToFile(type: DebugTools.Type, data: String, name: String?) {
                    // The file write runs on `scope`, so `writeToFile` returns immediately. Writes
                    // requested after the scope is cancelled do not run.
                    scope.launch {
                        logFileUtil.writeDebugFile(type, name, data)
                    }
                }
            }

        // Must exist before `initGlobalListeners` and `triggerLockScreenActivity` read its state.
        pluginStateProvider = PluginStateProvider()

        App.container = AtakLibsConfig.setup(
            pluginContext = appOptions.pluginContext,
            appContext = appOptions.appContext,
            deviceUid = appOptions.externalId,
            mapView = appOptions.atakMap,
            atakAppVersion = appOptions.atakAppVersion,
            versionCode = appOptions.versionCode,
            pluginVersion = appOptions.pluginVersion,
            initialCallsign = appOptions.initialCallsign,
        )

        // Monitors device connection events
        aldanexDevice.connectionState
            .onEach { state ->
                // If a device connects and the ble view is being shown, dismiss the view
                if (state == DeviceConnectionState.Connected && activeController != null && activeController is BleSelectorController) {
                    // `activeController` is a computed property, so Kotlin cannot smart-cast it
                    // after the checks and `!!` is needed. `requestDismiss` only pops the
                    // controller if it is still on top.
                    requestDismiss(activeController!!)
                }
            }
            .launchIn(scope)

        val sharedConnectivityUtil = SharedConnectivityUtil.instance
        firmwareUpdateCoordinator = FirmwareUpdateCoordinator(
            context = fullContext,
            connectivityUtil = sharedConnectivityUtil,
        )
    }

    private fun lifeCycleLog(method: String) {
        LogModule.logger(AldanexApp::class.java.simpleName).debug("LifeCycle.$method")
    }

    /**
     * Pushes the new controller above the presenter. The presenter stays in the stack and is
     * paused instead of destroyed.
     */
    override fun presentController(presentingController: BaseController, controllerToPresent: BaseController) {
        handleControllerPresentation(presentingController, controllerToPresent)
    }

    /**
     * Replaces the whole stack with the given controller.
     */
    override fun presentController(controller: BaseController) {
        presentRootController(controller)
    }

    /**
     * The delegate path always forces, so it pops even while a workspace flow is the root.
     */
    override fun popToRoot(baseController: BaseController) = popToRoot(true)

    /**
     * @param force allows skipping the home check.
     */
    private fun popToRoot(force: Boolean = false) {
        // Without `force`, this only collapses the stack in the Home state. This keeps workspace
        // flows from being torn down by pill taps, notifications or user-context changes.
        if (appState != RootAppState.Home && !force) {
            LogModule.logger(AldanexApp::class.java.simpleName).debug("popToRoot: skip; appState=$appState")
            return
        }
        // With three controllers, the top two are paused and destroyed and the root is rendered
        // again. An empty stack is left unchanged because `firstOrNull` is null.
        if (controllerStack.size != 1) {
            popStackUntil(1)
            controllerStack.firstOrNull()?.let(::transitionToController)
        }
    }

    /**
     * Register global stream processors
     */
    private fun initGlobalListeners(container: AppContainer) {
        /**
         * Start listeners for broadcasted ATAK bits.
         */
        (container.getSource(ConversationSourceImpl::class)).atakBroadcastUpdates
            .onEach { atakBroadcastUpdates.emit(it) }
            .launchIn(scope)

        /**
         * Start listener for location updates.
         */
        (container.getSource(TrackingSourceImpl::class)).locationUpdates
            .onEach { handleLocationUpdate(it) }
            .launchIn(scope)

        /**
         * Start listeners for outbound messages routed to ATAK.
         */
        (container.getSource(TakRouterImpl::class)).atakBroadcastUpdates
            .onEach { atakBroadcastUpdates.emit(it) }
            .launchIn(scope)

        /*
         * Auto-connect to the device when the plugin becomes active
         */
        pluginStateProvider.state
            .onEach { state ->
                if (state == ApplicationState.Active) {
                    // Each time the plugin becomes Active, a reconnect is attempted if a bond or a
                    // USB link exists.
                    tryAutoConnectDevice()
                }
            }
            .launchIn(scope)

        /**
         * Start PTT processor. There's no direct usage of this value.
         */
        val pttRepository = App.container.getSource(PTTRepositoryImpl::class) as PTTRepositoryImpl

        // `combine` with an empty transform still collects all three PTT flows for as long as
        // `scope` lives. The lambda returns `Unit`, so nothing is forwarded.
        combine(
            pluginStateProvider.state,
            pttRepository.isStreamingIncomingAudioFlow,
            pttRepository.outboundAudioStateFlow
        ) { state, isRemoteStreaming, isOutboundStreaming ->
        }.launchIn(scope)
    }

    /**
     * This coordinator is always the root, so presenting it from another coordinator is rejected
     * with an exception.
     */
    override suspend fun performPresentationFrom(coordinator: Coordinator) {
        throw UnsupportedOperationException("Root coordinators cannot be presented from another coordinator")
    }

    private fun handleControllerPresentation(
        presentingController: BaseController?,
        controllerToPresent: BaseController
    ) {
        // The delegate, context and map are injected before the controller enters the stack, so
        // they are available when `onCreateView` runs.
        controllerToPresent.presentationDelegate = this
        controllerToPresent.fullContext = this.fullContext
        controllerToPresent.mapView = atakMap
        LogModule.logger(AldanexApp::class.java.simpleName).debug(
            "addStack: controllerToPresent=$controllerToPresent;" +
                "presentingController=$presentingController;" +
                " currentStack=$controllerStack"
        )
        // The new controller is pushed before the presenter is paused, so `activeController`
        // already points at it during the presenter's `onPause`.
        controllerStack.add(controllerToPresent)
        presentingController?.let {
            it.topController = false
            it.onPause()
        }
        transitionToController(controllerToPresent)
    }

    private fun popStack(visibleController: BaseController) {
        // Update the stack
        LogModule.logger(AldanexApp::class.java.simpleName).debug(
            "popStack: before popping: visibleController=$visibleController;" +
                " controllerStack=$controllerStack"
        )
        // Removes the last entry whichever controller was passed in. Callers pass
        // `activeController`, so the two agree.
        controllerStack.removeLastOrNull()
        visibleController.topController = false
        visibleController.onPause()
        // The popped controller is paused and then destroyed, and is not reused after this.
        visibleController.onDestroy()
        // Handle UI changes
        val previousController = controllerStack.lastOrNull()
        LogModule.logger(AldanexApp::class.java.simpleName).debug(
            "popStack: after popping: controllerStack=$controllerStack;" +
                " previousController=$previousController"
        )
        // The controller beneath is rendered again through `onCreateView`, so it builds a fresh
        // view rather than restoring the old one.
        previousController?.let(::transitionToController)
            ?: LogModule.logger(AldanexApp::class.java.simpleName).debug("popStack: stack is empty, no controller is visible")
    }

    /**
     * Pop controllers in the stack until the stack contains [countTarget] controllers.
     */
    private fun popStackUntil(countTarget: Int) {
        // Example: with a stack of 4 and a target of 1, three controllers are popped top-down. A
        // target of 0 or less empties the stack. Unlike `popStack`, no controller is re-rendered
        // here.
        while (controllerStack.size > countTarget) {
            val controllerToPop = controllerStack.lastOrNull()!!
            LogModule.logger(AldanexApp::class.java.simpleName).debug("popStackUntil: will pop controller; controller=$controllerToPop")
            controllerStack.removeLastOrNull()
            controllerToPop.topController = false
            controllerToPop.onPause()
            controllerToPop.onDestroy()
        }
    }

    /**
     * Installs the home coordinator as the root flow unless a lone `HomeController` is already
     * showing.
     */
    private fun presentDefaultRootController() {
        // Do not reset the stack if the default controller is already visible
        val isDefaultControllerPresented = controllerStack.size == 1 && controllerStack.firstOrNull() is HomeController
        if (isDefaultControllerPresented) {
            LogModule.logger(AldanexApp::class.java.simpleName).debug("presentDefaultRootController: skip – default is already visible")
            return
        }

        // The USB use case is started on `Scopes.default()`, not on `scope`, so cancelling `scope`
        // does not stop it.
        Scopes.default().launch { usbConnectionUseCaseImpl.start() }

        scope.launch {
            val container = App.container
            homeCoordinator = HomeCoordinator(
                userContext = userContextUtil,
                trackingSource = trackingSource,
                contactSource = contactSource,
                sosSource = sosSource,
                deviceSource = deviceSource,
                workspaceSource = workspaceSource,
                userSourceOld = userSource,
                conversationSource = conversationSource,
                takRouter = takRouter,
                workspaceRepository = workspaceRepository,
                vitalsRepository = vitalsRepositoryImpl,
                appContainer = container,
                usbConnectionUseCase = usbConnectionUseCaseImpl,
            )
            appCoordinator.present(homeCoordinator)
        }
    }

    /**
     * Show the plugin template dropdown UI
     */
    private fun presentDropDown() {
        // The show request and the one-time workspace subscription are both started here. The
        // event is emitted asynchronously on `scope`.
        scope.launch {
            events.emit(Event.ShouldShowDropDown(dropDownLayout = dropDownLayout))
        }
        setupActiveWorkspaceSubscription()
    }

    /**
     * Every existing controller is paused and destroyed before the new root is presented with no
     * presenter.
     */
    private fun presentRootController(controllerToPresent: BaseController) {
        // Empty out the stack
        popStackUntil(0)
        handleControllerPresentation(
            presentingController = null,
            controllerToPresent = controllerToPresent,
        )
    }

    private fun presentSwitchedWorkspaceToast(workspaceDisplayName: String) {
        showToast(
            message =
                fullContext
                    .resourceContext
                    .getString(R.string.workspace_switched_toast, workspaceDisplayName)
        )
    }

    /**
     * Routes a parsed notification. Messages go to the conversation source, data is wrapped and
     * sent through the TAK router, and both invite kinds become `inviteToAccept`.
     */
    private fun processExternalNotification(notification: NotificationInfo) {
        when (notification) {
            is NotificationInfo.ExternalMessage -> {
                conversationSource.sendExternalMessage(notification)
            }

            is NotificationInfo.ExternalData -> {
                // The payload is built from the notification's data and parcel id and routed out
                // immediately.
                DataPayload.build(notification.data, notification.parcelId).also {
                    takRouter.send(it)
                }
            }

            is NotificationInfo.WorkspaceKey -> {
                // Setting the invite triggers `reloadRootAppState`, which switches to the
                // WorkspaceInvite flow.
                setInviteToAccept(notification)
            }

            is NotificationInfo.WorkspaceInviteInfo -> {
                LogModule.logger(AldanexApp::class.java.simpleName).debug("processExternalNotification: will process external notification;")
                setInviteToAccept(notification)
            }
        }.run {}
    }

    /**
     * `applyDimension` multiplies by the display density, and `toInt()` truncates. Example: 56 dp
     * at density 2.0 gives 112 px, and 24 dp at density 1.5 gives 36 px.
     */
    private fun pxFromDp(dp: Int, displayMetrics: DisplayMetrics): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics).toInt()
    }

    /**
     * Handles the service exception intent. It extracts the message and stack trace, logs them,
     * records a "Crash" metric and uploads logs on `scope` with that message.
     */
    private fun recordServiceException(intent: Intent) {
        val errorMessage = ServiceEvent.parseErrorMessage(intent)
        val stackTraceString = ServiceEvent.parseExceptionStackTrace(intent)
        LogModule.logger(AldanexApp::class.java.simpleName).error("recordServiceException: uploading logs; stackTrace=$stackTraceString")
        genericMetric("Crash") {
            extras = mapOf(
                "type" to "ServiceException",
                "errorMessage" to errorMessage,
                "stackTrace" to stackTraceString,
            )
        }
        // Upload logs immediately
        scope.launch {
            logFileUtil.uploadLogs(
                fullContext.presenter,
                fullContext.resourceContext,
                false,
                errorMessage
            )
        }
    }

    /**
     * Registers the callbacks once, and only when the context's application context is an
     * `Application`; otherwise it logs a skip. Both paused and stopped report `onPause` to
     * `pluginLifecycleUtil`, and only resumed reports `onResume`.
     */
    private fun registerActivityCallbacks(context: Context, pluginLifecycleUtil: PluginLifecycleUtil) {
        val applicationContext = context.applicationContext
        val pluginApplicationContext = applicationContext as? Application
        if (pluginApplicationContext != null && !isActivityCallbacksRegistered) {
            lifeCycleLog("registerActivityCallbacks: start")
            pluginApplicationContext.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                    lifeCycleLog("onActivityCreated")
                }

                override fun onActivityDestroyed(activity: Activity) {
                    lifeCycleLog("onActivityDestroyed")
                }

                override fun onActivityPaused(activity: Activity) {
                    lifeCycleLog("onActivityPaused")
                    pluginLifecycleUtil.onPause()
                }

                override fun onActivityResumed(activity: Activity) {
                    lifeCycleLog("onActivityResumed")
                    pluginLifecycleUtil.onResume()
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                    lifeCycleLog("onActivitySaveInstanceState")
                }

                override fun onActivityStarted(activity: Activity) {
                    lifeCycleLog("onActivityStarted")
                }

                override fun onActivityStopped(activity: Activity) {
                    lifeCycleLog("onActivityStopped")
                    pluginLifecycleUtil.onPause()
                }
            })
            isActivityCallbacksRegistered = true
        } else {
            lifeCycleLog("registerActivityCallbacks: skip")
        }
    }

    private fun reloadRootAppState() {
        // A local copy of the mutable property, so that the `is` checks below smart-cast and the
        // launched coroutines see a stable value.
        val inviteToAccept = this.inviteToAccept
        // Determine the appropriate root flow.
        val nextAppState = when {
            inviteToAccept != null -> RootAppState.WorkspaceInvite
            !hasTeamWorkspace -> RootAppState.WorkspaceRequired
            else -> RootAppState.Home
        }

        // Avoid resetting the controller stack if it isn't necessary.
        if (appState == nextAppState) {
            // An unchanged state keeps the current stack, so repeated membership emissions do not
            // rebuild the screens.
            return
        }
        appState = nextAppState
        // The previous root coordinator is cleared before the new one is presented.
        appCoordinator.clearStack()

        when (appState) {
            RootAppState.Home -> {
                LogModule.logger(AldanexApp::class.java.simpleName).debug("reloadRootAppState: will present home coordinator")
                presentDefaultRootController()
            }

            RootAppState.WorkspaceRequired -> {
                LogModule.logger(AldanexApp::class.java.simpleName).debug("reloadRootAppState: will present workspace key coordinator, workspace is required")
                scope.launch {
                    WorkspaceKeyCoordinator(
                        viewModel = WorkspaceKeyViewModel(
                            true,
                            workspaceRepository = workspaceRepository,
                            appContainer = App.container,
                        ),
                        workspaceSource = workspaceSource,
                        sosSource = sosSource,
                        userContextUtil = userContextUtil,
                        userSourceOld = userSource,
                        workspaceRepository = workspaceRepository,
                        trackingSource = trackingSource,
                        aldanexDevice = aldanexDevice,
                        vitalsRepository = vitalsRepositoryImpl,
                        appContainer = App.container,
                        usbConnectionUseCase = usbConnectionUseCaseImpl,
                    ).also {
                        appCoordinator.present(it)
                    }
                }
            }

            RootAppState.WorkspaceInvite -> {
                if (inviteToAccept is NotificationInfo.WorkspaceInviteInfo) {
                    LogModule.logger(AldanexApp::class.java.simpleName).debug("reloadRootAppState: will present invite token coordinator")
                    scope.launch {
                        WorkspaceInviteTokenCoordinator(
                            context = fullContext,
                            workspaceInviteInfo = inviteToAccept,
                            workspaceRepository = workspaceRepository,
                            userSource = userSource,
                        ).also {
                            appCoordinator.present(it)
                            // After this coordinator is dismissed, the invite is cleared. That
                            // calls `reloadRootAppState` again, which moves to Home or
                            // WorkspaceRequired.
                            it.awaitDismiss()
                            LogModule.logger(CoroutineScope::class.java.simpleName).debug("reloadRootAppState: did dismiss invite token coordinator")
                            setInviteToAccept(null)
                        }
                    }
                    return
                }
                if (inviteToAccept is NotificationInfo.WorkspaceKey) {
                    LogModule.logger(AldanexApp::class.java.simpleName).debug("reloadRootAppState: will present join workspace coordinator")
                    scope.launch {
                        JoinWorkspaceCoordinator(
                            context = fullContext,
                            notificationInfo = inviteToAccept,
                            workspaceSource = workspaceSource,
                            sosSource = sosSource,
                            userContextUtil = userContextUtil,
                            userSourceOld = userSource,
                            workspaceRepository = workspaceRepository,
                            trackingSource = trackingSource,
                            aldanexDevice = aldanexDevice,
                            vitalsRepository = vitalsRepositoryImpl,
                            appContainer = App.container,
                            usbConnectionUseCase = usbConnectionUseCaseImpl,
                        ).also {
                            appCoordinator.present(it)
                            // After the join flow is dismissed, the key is cleared and the root
                            // state is recomputed, as in the invite branch.
                            it.awaitDismiss()
                            LogModule.logger(CoroutineScope::class.java.simpleName).debug("reloadRootAppState: did dismiss join workspace coordinator")
                            setInviteToAccept(null)
                        }
                    }
                    return
                }
                LogModule.logger(AldanexApp::class.java.simpleName).error(
                    "reloadRootAppState: unrecognized invite info type; inviteToAccept=$inviteToAccept"
                )
                // An invite of any other type falls back to the home screen. `appState` stays
                // WorkspaceInvite, so a later reload with the same invite returns early.
                presentDefaultRootController()
            }
        }
    }

    /**
     * Triggers the PluginPermissionActivity to be launched or to process permissions
     */
    private fun requestPluginPermissions() {
        LogModule.logger(AldanexApp::class.java.simpleName).trace("requestPluginPermissions: will start PluginPermissionActivity")
        // Builds an explicit intent from `packageName` and the activity's canonical name. A null
        // canonical name leaves the class name empty. The intent is started from the presenter
        // context.
        val activityIntent = Intent()
        // The code looks for the PluginPermissionActivity class to handle permissions
        activityIntent.setClassName(
            packageName,
            PluginPermissionActivity::class.java.canonicalName ?: "",
        )

        fullContext.presenter.startActivity(activityIntent)
    }

    /**
     * Returns the toolbar to a neutral state before each controller configures it: title visible,
     * logos hidden, action button hidden at full opacity, and back button hidden.
     */
    private fun resetToolbar(toolbar: ViewGroup, backButton: ImageView, actionButton: ImageView) {
        resetToolbarTitleView(toolbar)
        actionButton.alpha = 1f
        actionButton.visibility = View.GONE
        backButton.visibility = View.GONE
    }

    private fun resetToolbarTitleView(toolbar: ViewGroup) {
        val titleView = toolbar.findViewById<TextView>(R.id.toolbarTextView)
        val logoImage = toolbar.findViewById<ImageView>(R.id.aldanexToolbarLogoImage)
        val logoText = toolbar.findViewById<ImageView>(R.id.aldanexToolbarLogoText)
        titleView.visibility = View.VISIBLE
        // Hide the logo views
        logoImage.visibility = View.GONE
        logoText.visibility = View.GONE
    }

    /**
     * Every membership update recomputes the root flow.
     */
    internal fun setHasTeamWorkspace(hasTeamWorkspace: Boolean) {
        this.hasTeamWorkspace = hasTeamWorkspace
        reloadRootAppState()
    }

    /**
     * Every change, including clearing it to null, recomputes the root flow.
     */
    private fun setInviteToAccept(inviteToAccept: NotificationInfo?) {
        this.inviteToAccept = inviteToAccept
        reloadRootAppState()
    }

    /**
     * Subscribes once to workspace membership. Each emission is applied on `scope` and can change
     * the root flow.
     */
    private fun setupActiveWorkspaceSubscription() {
        if (didSetupActiveWorkspaceSubscription) {
            // Do not set up the subscription multiple times
            return
        }
        didSetupActiveWorkspaceSubscription = true
        activeWorkspaceDisposable?.dispose()
        activeWorkspaceDisposable = userContextUtil
            .isWorkspaceUser
            .onEach { scope.launch { setHasTeamWorkspace(it) } }
    }

    /**
     * SOS alarms are observed on the main thread because `showSosBanner` changes views. The
     * subscription is added to `disposable`, which `destroy` clears.
     */
    private fun setupSosBanner(dropDownLayout: ViewGroup) {
        sosBanner = dropDownLayout.findViewById(R.id.sosBanner)
        sosSource
            .activeNonSelfSosAlarmsSortedByRecency
            .observeOn(SchedulerProvider.mainThread())
            .subscribeBy { showSosBanner(it) }
            .addTo(disposable)
    }

    /**
     * A message is shown only if it was sent strictly after the last dismissal. Example: with a
     * dismissal at 1000 ms, a message at 1000 ms is hidden and one at 1001 ms is shown. The `!!`
     * throws if no dismissal value is present.
     */
    private fun shouldDisplaySosMessageAsBanner(alarmMessage: SosAlarmMessage): Boolean {
        val sosMessageTimestamp = alarmMessage.dateSent.time
        val wasBannerAlreadyDismissed = sosMessageTimestamp <= sosSource.lastSosBannerDismissed.value!!
        LogModule.logger(AldanexApp::class.java.simpleName).debug(
            "shouldDisplaySosMessageAsBanner: sosMessageTimestamp=$sosMessageTimestamp;" +
                    " wasBannerAlreadyDismissed=$wasBannerAlreadyDismissed"
        )
        return !wasBannerAlreadyDismissed
    }

    private fun showSosBanner(mostRecentActiveSosMessages: List<SosAlarmMessage>) {
        LogModule.logger(AldanexApp::class.java.simpleName).debug(
            "showSosBanner: start; mostRecentActiveSosMessages count=${mostRecentActiveSosMessages.size} "
        )
        // Only alarms that have not already been dismissed decide the banner. The overlay's SOS
        // icon follows the same flag.
        val displayableSosMessages = mostRecentActiveSosMessages.filter(::shouldDisplaySosMessageAsBanner)
        val needsToShow = displayableSosMessages.isNotEmpty()
        LogModule.logger(AldanexApp::class.java.simpleName).debug("showSosBanner: displayableSosMessages count=${displayableSosMessages.size}")

        // Shared between overlay and sosBanner
        sosBanner.setVisibleElseGone(needsToShow)
        pillOverlayView?.changeSosAlertVisibility(needsToShow)

        if (!needsToShow) {
            return
        }

        // One callsign per distinct sender
        val sendersTitle = buildList {
            val seenSenders = mutableSetOf<String>()
            displayableSosMessages.forEach {
                if (!seenSenders.contains(it.senderRealmId)) {
                    seenSenders.add(it.senderRealmId)
                    add(it.senderCallsign)
                }
            }
        }
        val numSenders = sendersTitle.size
        val senderJoined = sendersTitle.joinToString(separator = ", ")
        // Safe because the early return above guarantees the list is non-empty. Its time fills the
        // single-sender text and becomes the dismissal cutoff.
        val firstDisplayableSosMessage = displayableSosMessages.first()
        val sosMessageTime = firstDisplayableSosMessage.dateSent
        val textView = sosBanner.findViewById<TextView>(R.id.sosBannerText)
        // One sender shows that callsign and a shortened time. More than one sender shows the
        // count and the joined callsigns.
        if (numSenders == 1) {
            textView.text = fullContext.resourceContext.getString(
                R.string.message_sos_alarm_preview,
                senderJoined,
                DateFormatter.formatTimeShortened(sosMessageTime)
            )
        } else {
            textView.text = fullContext.resourceContext.getString(
                R.string.message_multiple_sos,
                numSenders.toString(),
                senderJoined
            )
        }

        // The click handler is rebound on each emission. It jumps the map only when there is a
        // single sender, because several senders have no single target.
        sosBanner.onClick {
            LogModule.logger(AldanexApp::class.java.simpleName).debug("clicked sos banner ")
            if (numSenders == 1) {
                val senderUid = firstDisplayableSosMessage.senderUidOrDefault
                homeController?.jumpToUser(senderUid)
            }
        }

        val dismissSosBanner = sosBanner.findViewById<ImageButton>(R.id.sosBannerDismiss)
        // The stored cutoff is the first displayable alarm's time. Afterwards, alarms sent at or
        // before that time stay hidden, and newer ones show the banner again.
        dismissSosBanner.onClick {
            // Set the timestamp of when the SOS banner was dismissed
            dismissSosBanner(sosMessageTime)
        }
    }

    private fun dismissSosBanner(alarmMessageTimestamp: Date) {
        LogModule.logger(AldanexApp::class.java.simpleName).debug("dismissSosBanner: start; storing timestamp=$alarmMessageTimestamp (${alarmMessageTimestamp.time})")
        // Hide the banner UI
        sosBanner.setVisibleElseGone(false)

        // Persists the cutoff that `shouldDisplaySosMessageAsBanner` compares against.
        sosSource.lastSosBannerDismissed.value = alarmMessageTimestamp.time

        // Hide the overlay icon
        pillOverlayView?.changeSosAlertVisibility(false)
    }

    private fun showToast(message: String) {
        val toast = Toast.makeText(
            fullContext.presenter,
            message,
            Toast.LENGTH_LONG,
        )
        // Portrait centers the toast. Landscape places it at the top, centered horizontally.
        if (atakMap.isPortrait) {
            toast.setGravity(Gravity.CENTER, 0, 0)
        } else {
            toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
        }
        toast.show()
    }

    private fun showDeepSleepDialog() {
        // Runs on `scope` and creates the dialog only if none is showing, so repeated Show states
        // do not stack dialogs.
        scope.launch {
            // Already showing — nothing to do
            if (usbConnectionDialog != null && usbConnectionDialog!!.isShowing) return@launch

            usbConnectionDialog = UsbConnectionDialog(
                appContext = fullContext.presenter,
                pluginContext = fullContext.resourceContext,
                onSettingsClick = { has_connection ->
                    if(has_connection) {
                        UsbConnectionUseCaseImpl.instance.requestLineInConnectionMode()
                    } else {
                        scope.launch { usbConnectionUseCaseImpl.deepSleepDialogDismissed() }
                        usbConnectionDialog?.dismiss()
                        usbConnectionDialog = null
                    }
                },
                usbConnectionUseCaseImpl = usbConnectionUseCaseImpl
            ).apply {
                // Clearing the reference on dismiss lets the next Show state create a new dialog.
                setOnDismissListener { usbConnectionDialog = null }
                show()
            }
        }
    }

    /**
     * Renders a controller into the shared container. It needs `inflate` to have run first,
     * because it reads the inflater, container, toolbar and buttons.
     */
    private fun transitionToController(controllerToTransition: BaseController) {
        val layoutInflater = inflater
        if (layoutInflater == null) {
            LogModule.logger(AldanexApp::class.java.simpleName).error("transitionToController programmer error: inflater is null")
            return
        }
        val view =
            controllerToTransition.onCreateView(
                inflater = layoutInflater,
                container = containerView,
            )
        // The container only ever holds the top controller's view.
        containerView.removeAllViews()
        containerView.addView(view)
        // The toolbar is reset before `onViewCreated`, so the controller's own toolbar setup is
        // not overwritten.
        resetToolbar(toolbar, backButton, actionButton)
        controllerToTransition.onViewCreated(
            view = view,
            toolbar = toolbar,
            backButton = backButton,
            actionButton = actionButton,
        )
        // The presented controller is now on top
        controllerToTransition.topController = true
    }

    private fun triggerLockScreenActivity() {
        // Launches the call screen only when all three hold: the plugin is in the background, the
        // activity is not already created, and `lockCallScreenEnabled` is set.
        if (pluginStateProvider.state.value == ApplicationState.Background && !CallScreenActivity.isCreated && lockCallScreenEnabled) {
            fullContext
                .resourceContext
                .startActivity(Intent(fullContext.resourceContext, CallScreenActivity::class.java))
        }
    }

    private fun tryAutoConnectDevice() {
        val bleAddress = mostRecentBond.value?.address
        // A reconnect is attempted if a bonded address is stored or a USB link exists. Example: no
        // bond but USB attached still attempts. When the first test fails, the address is always
        // blank, so the else branch only logs.
        if (!bleAddress.isNullOrBlank() || SwUsbManager.hasUsbConnection()) {
            LogModule.logger(AldanexApp::class.java.simpleName).logBle("attempting auto reconnect")
            scope.launch {
                deviceScanCoordinator.tryConnection()
            }
        } else if (bleAddress.isNullOrBlank()) {
            LogModule.logger(AldanexApp::class.java.simpleName).logBle("no most recent bond found; skipping auto reconnect")
        }
    }

    /**
     * Call once after construction. It records launch, starts the config, wires global listeners,
     * observes system state, hooks activity lifecycle, sets up the PTT button and initializes USB.
     */
    fun start(
        container: AppContainer,
        pluginContext: Context,
        appVersion: String,
        fullContext: Context,
        pluginLifecycleUtil: PluginLifecycleUtil,
    ) {
        genericMetric("AppLaunch") {
            extras = mapOf("appVersion" to appVersion)
        }
        AtakLibsConfig.start()
        initGlobalListeners(container)
        AndroidSystemStateObserver(pluginContext).start()
        registerActivityCallbacks(fullContext, pluginLifecycleUtil)
        BlePttButtonCoordinator.setup(pluginContext, container.getSource(PTTRepositoryImpl::class))
        BlePttButtonCoordinator.instance
        SwUsbManager.init(pluginContext)
    }

    /**
     * Responsible for cleaning up resources when the plugin is finished being used.
     */
    fun destroy(logger: Logger?) {
        // Falls back to this class's logger when the caller passes none.
        val logger = logger ?: LogModule.logger(AldanexApp::class.java.simpleName)
        // Clear disposable events
        disposable.clear()
        pluginStateProvider.disposable.dispose()
        // Reset global devices object.
        AtakLibsConfig.destroy(logger)
        // Reset scopes
        scope.cancel()

        // Reset singletons
        SwUsbManager.destroy()

        // Close DB connections
        database().close()


        LogModule.logger(AldanexApp::class.java.simpleName).debug("AldanexApp destroyed")
    }

    /**
     * Tears down the controller stack and the coordinators.
     */
    fun dispose() {
        LogModule.logger(AldanexApp::class.java.simpleName).debug("disposeImpl: will dispose")
        // Forcing collapses the stack to its root whatever the root state is. The root is then
        // paused and destroyed but stays in the list.
        popToRoot(force = true)
        (activeController)?.let {
            it.topController = false
            it.onPause()
            it.onDestroy()
        }

        firmwareUpdateCoordinator.destroy()
        usbConnectionUseCaseImpl.destroy()
        PluginPermissionManager.clearPermissionRequestCallback()

        // Work launched later on `scope` will not run, including event emissions and dialog
        // updates.
        scope.cancel()
    }

    /**
     * Handles behavior for when the pill UI is selected.
     */
    fun handlePillStatusViewSelected() {
        // Skip while the BLE selector is showing
        if (activeController is BleSelectorController) {
            LogModule.logger(AldanexApp::class.java.simpleName).debug("handlePillStatusViewSelected: skip, showing BleSelectorController")
            return
        }
        // Not forced, so in workspace flows the stack is kept and only the dropdown is shown.
        popToRoot()
        homeController?.handlePillStatusViewClicked()
        presentDropDown()
    }

    /**
     * Called when the dropDown plugin controller should be shown.
     */
    fun inflate(
        layoutInflater: AldanexInflaterWrapper,
        container: ViewGroup? = null,
    ) {
        // Set up all fields for view rendering
        inflater = layoutInflater

        LogModule.logger(AldanexApp::class.java.simpleName).debug("init: initializing drop down receiver")
        // Store the view
        dropDownLayout =
            inflater!!.inflate(
                R.layout.layout_dropdown,
                container,
            ) as ViewGroup
        containerView = dropDownLayout.findViewById(R.id.container)
        toolbar = dropDownLayout.findViewById(R.id.toolbar)
        actionButton = dropDownLayout.findViewById(R.id.actionButton)
        actionButton.onClick {
            didClickAction()
        }
        backButton = dropDownLayout.findViewById(R.id.backButton)
        backButton.onClick { didClickBack() }

        // Present the default controller upon displaying the drop down. The default controller either presents a
        // controller based on the current state or enables the presentation of controllers.
        presentDefaultRootController()

        firmwareUpdateCoordinator.start(scope)
        // Closes the dropdown when a firmware update is about to start.
        firmwareUpdateCoordinator.willStartFirmwareUpdate = {
            scope.launch {
                events.emit(Event.ShouldCloseDropDown())
            }
        }

        takRouter.payload
            .observeOn(SchedulerProvider.mainThread())
            .subscribeBy { payload: RouterPayload ->

                val tmp = payload.payload
                // Only account updates that were delivered over a channel other than Radio produce
                // the callsign toast.
                if (tmp is UpdateUserAccountPayload) {
                    if (payload.routingInfo.channelStatus == DevicePayloadStatus.Delivered && payload.routingInfo.channel != DevicePayloadChannel.Radio) {
                        didUpdateUserAccount(tmp)
                    }
                }
            }
            .addTo(disposable)
        // Set up the SOS banner display logic
        setupSosBanner(dropDownLayout)
        LogModule.logger(AldanexApp::class.java.simpleName).debug("subscribing to messages ${Thread.currentThread().name}")
        sosSource.subscribeToSosMessages()

        // Any user-context change collapses the stack, but only in the Home state.
        userContextUtil.userContext.onEach {
            // Reset to the root controller when the user context changes.
            popToRoot(force = false)
        }.launchIn(scope)

        // Each dialog state either shows the deep sleep dialog or dismisses the current one.
        UsbConnectionUseCaseImpl.instance.showUsbConnectionDialogViewState.onEach { consumableState ->
            when (val dialogViewState = consumableState.value) {
                is UsbConnectionDialogViewState.Show -> showDeepSleepDialog()
                else -> usbConnectionDialog?.dismiss()
            }
        }.launchIn(scope)

        // Request Plugin Permissions After UI Elements are rendered
        requestPluginPermissions()
    }

    /**
     * Handles the re-routing of intents from other plugins
     * @param intent intent from external plugins
     */
    fun onReceive(intent: Intent) {
        LogModule.logger(AldanexApp::class.java.simpleName).debug("onReceive: received intent; type=${intent.type}; action=${intent.action} ")
        NotificationInfo.parseInfoFromIntent(intent)?.also {
            LogModule.logger(AldanexApp::class.java.simpleName).debug("onReceive: will process external notification; type=${intent.type}; action=${intent.action} ")
            processExternalNotification(it)
        }
        when (intent.action) {
            ACTION_BLUETOOTH_ENABLED -> handlePillStatusViewSelected()
            ACTION_SHOW_PLUGIN_TEMPLATE -> {
                LogModule.logger(AldanexApp::class.java.simpleName).debug("onReceive: will show plugin template drop down")
                presentDropDown()
            }
            UsbManager.ACTION_USB_DEVICE_ATTACHED -> {
                // cancel the pending connection request before auto connecting
                aldanexDevice.cancelConnection()
                tryAutoConnectDevice()
            }

            UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                usbConnectionUseCaseImpl.OnUsbDetached()
            }
            ACTION_MESSAGE_NOTIFICATION -> {
                // The drop down plugin controller is displayed when a message notification is tapped.
                popToRoot()

                val conversationId = NotificationSource.parseMessageIntent(intent)
                // Only a parsed conversation id activates a workspace. The dropdown and
                // conversation request below run with a null id as well.
                if (conversationId != null) {
                    // Activate the conversation's workspace when a message notification is tapped.
                    RealmContainerImpl(conversationId, Conversation::class.java, this).value { conversation ->
                        val selectedWorkspace = conversation.workspace
                        // Switching happens only when the conversation's workspace is inactive.
                        // The toast names the workspace using the display-name helper.
                        if (!userSource.isWorkspaceActive(selectedWorkspace)) {
                            userSource.activateWorkspace(selectedWorkspace)
                            presentSwitchedWorkspaceToast(
                                Workspace.workspaceDisplayName(
                                    context = fullContext.resourceContext,
                                    name = selectedWorkspace?.name,
                                ),
                            )
                        }
                    }
                }
                LogModule.logger(AldanexApp::class.java.simpleName).debug("onReceive: will handle message notification tap; conversationId=$conversationId")
                presentDropDown()
                homeController?.presentConversationController(
                    conversationId = conversationId,
                )
            }
            /**
             * Handles the response from [PluginPermissionActivity] after it finishes processing permissions.
             * Extracts granted and denied permissions from the intent extras and stores the results in
             * [PluginPermissionManager] for later use.
             */
            ACTION_PLUGIN_PERMISSION_ACTIVITY_FINISHED -> {
                val grantedPermissions =
                    intent.getStringArrayListExtra("granted_permissions")
                val deniedPermissions =
                    intent.getStringArrayListExtra("denied_permissions")

                // Both extras must be present. Empty lists are still stored, so "none granted" is
                // recorded as a result.
                if (grantedPermissions != null && deniedPermissions != null) {
                    LogModule.logger(AldanexApp::class.java.simpleName).trace(
                        "onReceive: permissions activity finished;" +
                            " granted=${grantedPermissions.size}, denied=${deniedPermissions.size}"
                    )

                    if (grantedPermissions.isNotEmpty()) {
                        LogModule.logger(AldanexApp::class.java.simpleName).debug("onReceive: granted permissions: ${grantedPermissions.joinToString()}")
                    }
                    if (deniedPermissions.isNotEmpty()) {
                        LogModule.logger(AldanexApp::class.java.simpleName).warn("onReceive: denied permissions: ${deniedPermissions.joinToString()}")
                    }

                    // Store the permission results so other features can check if permissions were granted
                    PluginPermissionManager.storePermissionResults(grantedPermissions, deniedPermissions)
                } else {
                    LogModule.logger(AldanexApp::class.java.simpleName).error("onReceive: permissions missing granted or denied permissions in intent extras")
                }
            }
            ACTION_FIRMWARE_UPDATE_SUCCESS -> {
                // Reconnect to the device after a successful firmware update.
                LogModule.logger(AldanexApp::class.java.simpleName).logBle("onReceive: firmware update success, will connect to device")
                // Reconnection is launched on `scope`.
                scope.launch { tryAutoConnectDevice() }
            }
            "com.garmevo.tak.service.EXCEPTION" -> {
                recordServiceException(intent)
            }
        }
        return
    }

    /**
     * Each call adds a new overlay view and replaces the stored reference. Defaults place it 56 dp
     * down and 24 dp in from the top-left of the map's parent layout.
     */
    fun setupPillOverlayView(mapView: AldanexMap, leftPaddingDp: Int = LeftBarWidthDp, topPaddingDp: Int = MapBarHeightDp) {
        val parent = mapView.parentLayout
        val overlay = AldanexStatusPillView(fullContext.resourceContext)
        pillOverlayView = overlay
        overlay.tag = PillOverlayTag

        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP)

        val displayMetrics = fullContext.resourceContext.resources.displayMetrics
        params.topMargin = pxFromDp(topPaddingDp, displayMetrics)
        params.leftMargin = pxFromDp(leftPaddingDp, displayMetrics)

        // The click on the overlay runs the same path as a pill selection.
        parent.addView(overlay, params)
        overlay.onClick { handlePillStatusViewSelected() }
    }

    fun removePillOverlayView() {
        // `findViewWithTag` returns the first match, so each call removes at most one overlay.
        val existing = atakMap.parentLayout.findViewWithTag<View>(PillOverlayTag)
        if (existing != null) {
            atakMap.parentLayout.removeView(existing)
        }
    }

    // Intentionally a no-op.
    fun setupDebugOverlayView(mapView: AldanexMap, leftPaddingDp: Int = LeftBarWidthDp, topPaddingDp: Int = MapBarHeightDp, serial: String) {
    }

    override fun requestDismiss(controller: BaseController) {
        // Only the visible controller may dismiss itself. Requests from covered controllers, or
        // made while the stack is empty, are ignored.
        val activeController = activeController ?: return
        if (activeController != controller) {
            LogModule.logger(AldanexApp::class.java.simpleName).debug(
                "requestDismiss: skip – requesting controller is not active;" +
                    " requesting=$controller; active=$activeController"
            )
            return
        }
        popStack(activeController)
    }

    override fun setToolbar(title: String, showBackButton: Boolean) {
        // Hide the toolbar logo and show the title
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbarTextView)
        val toolbarLogoImage = toolbar.findViewById<View>(R.id.aldanexToolbarLogoImage)
        val toolbarLogoText = toolbar.findViewById<View>(R.id.aldanexToolbarLogoText)
        toolbarLogoImage.visibility = View.GONE
        toolbarLogoText.visibility = View.GONE
        toolbarTitle.text = title
        backButton.setVisibleElseGone(showBackButton)
    }

    /**
     * Announces a callsign change in a toast. It skips updates for other accounts and repeats of
     * the last announced callsign. Example: two deliveries of "Alpha" for the active user show one
     * toast.
     */
    private fun didUpdateUserAccount(update: UpdateUserAccountPayload) {
        if (update.sourceUserId.toString() != userSource.activeUserAccountId) {
            LogModule.logger(AldanexApp::class.java.simpleName).debug("didUpdateUserAccount: skip toast, this update was for another user")
            return
        }
        val updatedCallsign = update.proto.fullName
        if (this.updatedCallsign == updatedCallsign) {
            LogModule.logger(AldanexApp::class.java.simpleName).debug("didUpdateUserAccount: skip toast, already presented")
            return
        }
        this.updatedCallsign = updatedCallsign
        LogModule.logger(AldanexApp::class.java.simpleName).debug(
            "didUpdateUserAccount: will present toast; sourceUserId=${update.sourceUserId}"
        )
        val toastMessage =
            fullContext
                .resourceContext
                .getString(R.string.callsign_shared_toast, updatedCallsign)
        Toast.makeText(fullContext.presenter, toastMessage, Toast.LENGTH_LONG).show()
    }

    /**
     * The toolbar action is forwarded to whichever controller is on top.
     */
    private fun didClickAction() {
        activeController?.didClickAction()
    }

    private fun didClickBack() {
        onBackButtonPressed()
    }

    /**
     * Manages the UI when the back button is selected.
     * Returns true if the back event is handled.
     * Returns false if the back event is not handled.
     */
    fun onBackButtonPressed(): Boolean {
        // Get the currently visible container view to remove
        val visibleController = activeController
        // Returns false so that the caller handles the back event itself when no controller is
        // showing.
        if (visibleController == null) {
            LogModule.logger(AldanexApp::class.java.simpleName).debug("missing active controller! controllerStack=$controllerStack")
            return false
        }
        // Leaving the BLE selector attempts a reconnect to the remembered device or USB link.
        if (visibleController is BleSelectorController) {
            LogModule.logger(AldanexApp::class.java.simpleName).logBle("onBackButtonPressed: will try to auto connect device")
            tryAutoConnectDevice()
        }

        // Close the drop down flow (only if there is one controller in the stack):
        if (controllerStack.size == 1) {
            // With a single controller left, back closes the flow. In an invite flow, it clears
            // the invite, which switches the root flow instead of closing.
            if (appState == RootAppState.WorkspaceInvite) {
                // Clear invite data to dismiss the invite coordinator
                LogModule.logger(AldanexApp::class.java.simpleName).debug(
                    "onBackButtonPressed: close requested in workspace invite flow," +
                        " will clear invite data to dismiss"
                )
                setInviteToAccept(null)
                return true
            }
            // There aren't any more controllers to pop, return the default controller, but then close the drop down
            if (appState == RootAppState.Home) {
                popStack(visibleController)
                presentDefaultRootController()
            }
            scope.launch {
                events.emit(Event.ShouldCloseDropDown())
            }
            return true
        }

        // Standard case. Pop to the previous controller.
        popStack(visibleController)
        return true
    }

    /**
     * Re-emits tracking updates into `locationUpdates` on `scope`. A `MutableStateFlow` does not
     * notify collectors when the new value equals the current one.
     */
    private fun handleLocationUpdate(locationUpdate: TrackingSourceImpl.TrackingLocationUpdate) {
        LogModule.logger(AldanexApp::class.java.simpleName).debug("emitTrackingLocationAsCotEvent: start")
        scope.launch {
            locationUpdates.emit(locationUpdate)
        }
    }
}
