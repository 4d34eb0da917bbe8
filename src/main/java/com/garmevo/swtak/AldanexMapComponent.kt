/*
 * Sets up the plugin when the map host creates this component. It builds AldanexApp from
 * AppOptions and starts it, then takes sources from App.container to set up casevac, shapes, map
 * tracking and comms loggers. Two flows from AldanexApp are collected on a serial scope: broadcast
 * intents are forwarded to AtakBroadcast, and tracking updates become CoT events. One
 * AldanexDropDownReceiver is registered both through AtakBroadcast and with the Android context.
 * An uncaught-exception handler saves crash reasons for upload on the next creation, and
 * onDestroyImpl undoes the setup before destroying AldanexApp.
 */
package com.garmevo.swtak

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import com.datadog.android.rum.RumConfiguration as RumConfigBuilder
import com.datadog.android.rum.Rum as RumInitializer
import com.datadog.android.rum.configuration.VitalsUpdateFrequency as SessionRecordingPolicy

import com.atakmap.android.cot.CotMapComponent
import com.atakmap.android.dropdown.DropDownMapComponent
import com.atakmap.android.ipc.AtakBroadcast
import com.atakmap.android.maps.MapView
import com.atakmap.android.maps.ar
import com.atakmap.app.c
import com.atakmap.comms.CommsMapComponent
import com.garmevo.ataklibs.App
import com.garmevo.ataklibs.AppOptions
import com.garmevo.ataklibs.AldanexApp
import com.garmevo.ataklibs.config.AuthSource
import com.garmevo.ataklibs.contact.ContactSourceImpl
import com.garmevo.ataklibs.conversation.ConversationSourceImpl
import com.garmevo.ataklibs.health.HealthRepositoryImpl
import com.garmevo.ataklibs.map.MapCoordinator
import com.garmevo.ataklibs.service.TakRouterImpl
import com.garmevo.ataklibs.tracking.TrackingSourceImpl
import com.garmevo.ataklibs.user.UserSource
import com.garmevo.ataklibs.user.UserSourceImpl
import com.garmevo.ataklibs.util.HasLogFileUtil
import com.garmevo.ataklibs.util.HasPluginLifecycleUtil
import com.garmevo.ataklibs.util.HasUserRecords
import com.garmevo.ataklibs.util.LogFileUtil
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.somewearcore.health.HealthRepository
import com.garmevo.somewearcore.util.genericMetric
import com.garmevo.somewearshared.core.util.EnvironmentUtil
import com.garmevo.somewearshared.core.util.HasEnvironmentUtil
import com.garmevo.somewearshared.core.util.HasMetricUtil
import com.garmevo.somewearshared.tools.MethodDiagnostics
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.swtak.message.CasevacSource
import com.garmevo.swtak.model.CotLocationMapper
import com.garmevo.swtak.shape.ShapeSourceImpl
import com.garmevo.swtak.tracking.MapAnnotationManager
import com.garmevo.swtak.util.CasevacCommsLogger
import com.garmevo.swtak.util.LocationCommsLogger
import com.garmevo.swtak.util.LoggingCommsLogger
import com.garmevo.swtak.util.ShapeCommsLogger
import com.garmevo.swtak.util.TakServerUtil
import com.garmevo.swtak.util.UserRegistryCommsLogger
import com.garmevo.swtak.view.ExtendedDetailPaneViews
import com.garmevo.uicomponent.ui.device.HasDeviceScanCoordinator
import com.garmevo.uicomponent.util.FullContext

import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Generated once when this file's class is loaded, so every component created in the same process
 * logs and passes the same id in AppOptions.
 */
val aldanexLifecycleId = UUID.randomUUID().toString()

/**
 * Evaluated once at class load; onCreate enables RUM only when c.a is false.
 */
val isDataDogRumEnabled = !c.a

class AldanexMapComponent
    : DropDownMapComponent(),
    HasLogFileUtil,
    HasEnvironmentUtil,
    HasPluginLifecycleUtil,
    HasMetricUtil,
    HasDeviceScanCoordinator,
    HasUserRecords {
    // Assigned at the top of onCreate; getLifecycleSharedPrefs and the crash handler read it, so
    // they fail with UninitializedPropertyAccessException if used earlier.
    private lateinit var pluginContext: Context
    private var log: Logger? = null
    private var dropDownReceiver: AldanexDropDownReceiver? = null
    private var commsLogger: UserRegistryCommsLogger? = null
    private var casevacCommsLogger: CasevacCommsLogger? = null
    private var shapeCommsLogger: ShapeCommsLogger? = null
    private var locationCommsLogger: LocationCommsLogger? = null
    private var loggingCommsLogger: LoggingCommsLogger? = null
    // Created in onCreate before any flow is collected or the drop-down receiver is built;
    // onDestroyImpl uses it without a check, so destroy must follow a completed create.
    private lateinit var aldanexApp: AldanexApp
    private var extendedDetailPaneViews: ExtendedDetailPaneViews? = null
    private var mapCoordinator: MapCoordinator? = null

    // Preference key shared by writeCrashReason, which stores the reason, and uploadCrashLogs,
    // which reads it and clears it after a successful upload.
    private val crashReasonKey = "crashReason"
    // Both AldanexApp flows, the crash upload and the diagnostics loop run here, one at a time.
    private val scope: CoroutineScope = Scopes.serial()
    // Holds the cotLogging subscription so onDestroyImpl can end it.
    private val disposable = CompositeDisposable()

    // Pushes the self marker's current team color at once, then again on every icon change, so the
    // view model never waits for the first change; it relies on mapCoordinator being set before
    // this call, otherwise both pushes are silently skipped.
    private fun bindViewModelToTeamColorUpdates(view: MapView) {
        val selfMarker = view.selfMarker

        val teamColor = getTeamColor(selfMarker)
        mapCoordinator?.viewModel?.teamColor?.onNext(teamColor)

        // The listener reads the color from selfMarker again rather than using the passed marker.
        selfMarker.addOnIconChangedListener(object : ar.c {
            override fun onIconChanged(marker: ar) {
                val teamColor = getTeamColor(selfMarker)
                mapCoordinator?.viewModel?.teamColor?.onNext(teamColor)
            }
        })
    }

    private fun getLifecycleSharedPrefs(): SharedPreferences? {
        return pluginContext.getSharedPreferences(
            "com.garmevo.swtak.plugin.AldanexLifecycle",
            Context.MODE_PRIVATE,
        )
    }

    // Reads the marker's "team" meta string and lower-cases it before Color.parseColor, so a name
    // such as "Cyan" is parsed as "cyan"; a value parseColor rejects with
    // IllegalArgumentException, such as "unknown", falls back to Color.BLUE.
    private fun getTeamColor(marker: ar): Int {
        val teamColorValue = marker.getMetaString("team", "")

        try {
            val parsedColor = Color.parseColor(teamColorValue.lowercase(Locale.getDefault()))

            return parsedColor
        } catch (e: java.lang.IllegalArgumentException) {
            val TAG = AldanexMapComponent::class.simpleName ?: ""
            LoggerModule.provider(TAG).debug("parsedColor not found.")

            val defaultColor = Color.BLUE
            return defaultColor
        }
    }

    private fun initLogUploadHandler() {
        // Captured before the replacement so the new handler can still hand the crash on; without
        // that chaining the platform's normal crash handling would be skipped.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            // log the error before handing over to the defaultHandler
            log?.error("Uncaught exception on $thread; pid=${android.os.Process.myPid()}", e)
            // Runs before the default handler, which may end the process, so the reason is saved
            // first.
            writeCrashReason(e)
            defaultHandler.uncaughtException(thread, e)
        }
    }

    private fun initRum() {
        RumInitializer.enable(
            RumConfigBuilder
                .Builder("YOUR_RUM_APPLICATION_ID")
                .setVitalsUpdateFrequency(SessionRecordingPolicy.NEVER)
                .build(),
        )
    }

    // Turns a tracking update into a CoT event and passes it, with a Bundle whose "from" is the
    // event uid, to CotMapComponent.i().a; updates with no user, or that CotLocationMapper cannot
    // convert, are dropped with a warning.
    private fun onLocationUpdate(update: TrackingSourceImpl.TrackingLocationUpdate) {
        if (update.location.user == null) {
            val TAG = AldanexMapComponent::class.simpleName ?: ""
            LoggerModule.provider(TAG).warn("emitTrackingLocationAsCotEvent: skip – user is null")
            return
        }
        val event =
            CotLocationMapper.locationToCotEvent(update.location, update.previousLocation, update.force)
        if (event == null) {
            val TAG = AldanexMapComponent::class.simpleName ?: ""
            LoggerModule.provider(TAG).warn("emitTrackingLocationAsCotEvent: skip – failed to convert tracking location to cot event")
            return
        }
        val bundle = Bundle()
        bundle.putString("from", event.uid)
        CotMapComponent.i().a(event, bundle)
    }

    // Each run prints a report, waits 10 seconds and then launches a new coroutine, so the loop
    // never deepens the call stack and lasts as long as the scope keeps running.
    private fun printMethodDiagnostics() {
        scope.launch {
            MethodDiagnostics.printReport()
            delay(TimeUnit.SECONDS.toMillis(10))
            printMethodDiagnostics()
        }
    }

    // Reacts to every emitted cotLogging value: true creates a new LoggingCommsLogger and passes
    // it to CommsMapComponent.c().a; false passes the existing one to b, disposes it and clears
    // the field, and does nothing when none exists.
    private fun setupExtraLogging() {
        val qo =
            userRecords.cotLogging.subscribe(
                object : Consumer<Boolean> {
                    override fun accept(enabled: Boolean) {
                        if (enabled) {
                            log?.debug("adding system cot logging")
                            loggingCommsLogger = LoggingCommsLogger()
                            CommsMapComponent.c().a(loggingCommsLogger)
                        } else if (loggingCommsLogger != null) {
                            log?.debug("removing system cot logging")
                            CommsMapComponent.c().b(loggingCommsLogger)
                            loggingCommsLogger?.dispose()
                            loggingCommsLogger = null
                        }
                    }
                },
            )
        // Collected so onDestroyImpl stops further toggling by disposing the composite.
        qo.addTo(disposable)
    }

    // Returns at once when no crash reason was saved in an earlier session; otherwise it uploads
    // logs labelled with that reason.
    private suspend fun uploadCrashLogs() {
        val crashReason = getLifecycleSharedPrefs()?.getString(crashReasonKey, null) ?: return
        log?.debug("uploadCrashLogs: Found shutdown reason from last session")
        try {
            when (logFileUtil.uploadLogs(pluginContext, pluginContext, false, crashReason)) {
                is LogFileUtil.UploadLogsResult.Success -> {
                    // The reason is cleared only on Success, so any other result or an exception
                    // leaves it for another attempt at the next onCreate.
                    getLifecycleSharedPrefs()?.edit()?.putString(crashReasonKey, null)?.apply()
                }
                else -> Unit
            }
            // Reached after the upload returns any result, so the Crash metric may be sent again
            // on later launches while the reason stays stored.
            genericMetric("Crash") { extras = mapOf("errorMessage" to crashReason) }
        } catch (t: Throwable) {
            log?.warn("unable to upload logs", t)
        }
    }

    private fun writeCrashReason(e: Throwable) {
        log?.debug("writeCrashReason: reason=$e")
        // The class plus message, for example an IllegalStateException with message "boom" gives
        // "class java.lang.IllegalStateException: boom".
        val crashReason = "${e.javaClass}: ${e.message}"
        // commit writes synchronously, unlike apply, which matters because the process may end
        // right after this handler returns.
        getLifecycleSharedPrefs()?.edit()?.putString(crashReasonKey, crashReason)?.commit()
    }

    override fun onCreate(
        pluginContext: Context,
        intent: Intent,
        mapView: MapView,
    ) {
        // The theme is set on the plugin context before super.onCreate and before any view is
        // inflated from it.
        pluginContext.setTheme(com.garmevo.ataklibs.R.style.TalvaTorTheme)
        super.onCreate(pluginContext, intent, mapView)
        val TAG = AldanexMapComponent::class.simpleName ?: ""
        LoggerModule.provider(TAG).debug("somewearmapcomp onCreate called; intent=$intent")

        val TAG1 = AldanexMapComponent::class.simpleName ?: ""
        LoggerModule.provider(TAG1).debug("onCreate: start; lifecycleId=$aldanexLifecycleId")

        // Must precede initLogUploadHandler, whose crash path reads preferences through
        // pluginContext.
        this.pluginContext = pluginContext
        initLogUploadHandler()

        val uid = MapView.getDeviceUid()
        val callsign = mapView.deviceCallsign
        val atakMapAdapter = AtakMapImpl(pluginContext, mapView)

        val presenter = FullContext(mapView.context, pluginContext)
        val lifecycleSharedPrefs = getLifecycleSharedPrefs()
        // externalId falls back to a random UUID and deviceUid to an empty string when no device
        // uid is available; the shared preferences and callsign must be non-null or !! throws
        // here.
        val options =
            AppOptions(
                pluginContext = pluginContext,
                appContext = mapView.context,
                externalId = uid ?: UUID.randomUUID().toString(),
                sharedPreferences = lifecycleSharedPrefs!!,
                initialCallsign = callsign!!,
                pluginVersion = "1.1.19",
                deviceUid = uid ?: "",
                atakAppVersion = "5.6.0.8 (d1430bd4)",
                versionCode = "1767639954",
                appId = "atak",
                atakMap = atakMapAdapter,
                aldanexLifecycleId = aldanexLifecycleId,
            )
        // AldanexApp is built and started before its flows are collected and before
        // AldanexDropDownReceiver, whose init inflates its layout and subscribes to its events.
        aldanexApp = AldanexApp(presenter, atakMapAdapter, options)
        aldanexApp.start(
            App.container,
            pluginContext,
            "5.6.0.8 (d1430bd4)",
            presenter.presenter,
            pluginLifecycleUtil,
        )

        // Every intent AldanexApp emits is logged and passed to AtakBroadcast.a().a.
        aldanexApp.atakBroadcastUpdates
            .onEach { intent ->
                log?.debug("onCreate: atakBroadcastUpdates; intent=${intent}")
                AtakBroadcast.a().a(intent)
            }.launchIn(scope)

        aldanexApp.locationUpdates
            .onEach { update -> onLocationUpdate(update) }
            .launchIn(scope)

        // Casevac setup takes the contact, user and router sources from App.container, so the
        // start call earlier must have filled the container.
        TakServerUtil.setup(pluginContext)
        val contactSource = App.container.getSource(ContactSourceImpl::class)
        val userSource = App.container.getSource(UserSourceImpl::class)
        val takRouter = App.container.getSource(TakRouterImpl::class)
        CasevacSource.setup(mapView, presenter, contactSource, userSource, takRouter)

        val shapeSource =
            ShapeSourceImpl(App.container.getSource(ConversationSourceImpl::class)!!, App.container.getSource(TakRouterImpl::class)!!)

        if (isDataDogRumEnabled) {
            initRum()
        }

        // Added before the comms loggers are built, because ShapeCommsLogger looks ShapeSourceImpl
        // up in the container with !! and would throw without it.
        App.container.add(shapeSource)

        CasevacSource.instance.start()
        shapeSource.start()

        // Assigned before bindViewModelToTeamColorUpdates so the first team color reaches its view
        // model.
        mapCoordinator =
            MapCoordinator(
                mapView.deviceCallsign!!,
                App.container.getSource(TrackingSourceImpl::class),
                EnvironmentUtil.instance,
                Scopes,
                MapAnnotationManager(pluginContext),
            )
        bindViewModelToTeamColorUpdates(mapView)

        // The pill overlay is added only when the stored preference is true; a null value throws
        // through !!.
        if (userRecords.showHotspotPillOnMap.getValue()!!) {
            aldanexApp.setupPillOverlayView(atakMapAdapter)
        }

        // A single receiver serves both registrations below and the drop-down events of
        // AldanexApp.
        dropDownReceiver = AldanexDropDownReceiver(mapView, pluginContext, aldanexApp)

        val commsLogger =
            UserRegistryCommsLogger(
                uid!!,
                App.container.getSource(UserSourceImpl::class)!!,
            ).also { this.commsLogger = it }
        val casevacCommsLogger = CasevacCommsLogger().also { this.casevacCommsLogger = it }
        val shapeCommsLogger =
            ShapeCommsLogger(uid, App.container.getSource(ShapeSourceImpl::class)!!).also { this.shapeCommsLogger = it }
        val locationCommsLogger = LocationCommsLogger().also { this.locationCommsLogger = it }
        // Each logger is kept in a field as well so onDestroyImpl can pass it to b and dispose it.
        val commComponent: CommsMapComponent = CommsMapComponent.c()
        commComponent.a(commsLogger)
        commComponent.a(casevacCommsLogger)
        commComponent.a(shapeCommsLogger)
        commComponent.a(locationCommsLogger)

        setupExtraLogging()

        scope.launch {
            uploadCrashLogs()
        }

        // Intents in this filter are registered through the DropDownMapComponent helper with
        // AtakBroadcast.
        val i = AtakBroadcast.DocumentedIntentFilter()
        i.addAction("com.garmevo.swtak.ACTION_SHOW_PLUGIN_TEMPLATE")
        i.addAction("com.garmevo.swtak.ACTION_MESSAGE_NOTIFICATION")
        i.addAction("com.garmevo.tak.message.SEND")
        i.addAction("com.garmevo.tak.data.SEND")
        i.addAction("com.atakmap.android.ACTIVITY_FINISHED")
        registerReceiver(pluginContext, dropDownReceiver, i)

        // This filter is registered directly on the map's Android context, which covers intents
        // such as USB attach and detach.
        val e = IntentFilter()
        e.addAction("com.garmevo.tak.service.EXCEPTION")
        e.addAction("com.garmevo.tak.uri.VIEW")
        e.addAction("com.garmevo.swtak.ACTION_FIRMWARE_UPDATE_SUCCESS")
        e.addAction("com.garmevo.swtak.ACTION_BLUETOOTH_ENABLED")
        e.addAction("com.garmevo.swtak.ACTION_PERMISSIONS_ACTIVITY_FINISHED")
        e.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
        e.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
        // From API 33 the call states RECEIVER_EXPORTED, so broadcasts from outside this app can
        // still reach the receiver.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            mapView.context.registerReceiver(
                dropDownReceiver,
                e,
                Context.RECEIVER_EXPORTED,
            )
        } else {
            mapView.context.registerReceiver(dropDownReceiver, e)
        }

        mapView.rootGroup.a(AldanexApp.AldanexMapGroup)

        extendedDetailPaneViews =
            ExtendedDetailPaneViews(
                pluginContext,
                mapView.context,
                (App.container.getSource(HealthRepositoryImpl::class) as HealthRepository),
                (App.container.getSource(UserSourceImpl::class) as UserSource),
                (App.container.getSource(AuthSource::class) as AuthSource),
            )

        // Called after all setup steps, just before the diagnostics loop starts.
        pluginLifecycleUtil.onCreate()
        printMethodDiagnostics()
    }

    override fun onDestroyImpl(
        context: Context,
        mapView: MapView,
    ) {
        log?.debug(
            "onDestroyImpl: ATAK will destroy our plugins' map component; lifecycleId=$aldanexLifecycleId",
        )

        // Teardown runs in roughly reverse order of onCreate: map pieces first, then receivers,
        // loggers and finally AldanexApp.
        mapCoordinator?.destroy()
        aldanexApp.removePillOverlayView()
        // Ends the cotLogging subscription, so the block that removes loggingCommsLogger below no
        // longer competes with a toggle.
        disposable.dispose()

        extendedDetailPaneViews?.onDestroy()

        // Receiver disposal reaches AldanexApp.dispose through disposeImpl, before
        // aldanexApp.destroy runs at the end.
        dropDownReceiver?.dispose()
        // The receiver is removed from the Android context registration here and from the
        // AtakBroadcast registration on the next call.
        mapView.context.unregisterReceiver(dropDownReceiver)

        unregisterReceiver(mapView.context, dropDownReceiver)

        log?.debug("onDestroy: start; lifecycleId=$aldanexLifecycleId")
        CommsMapComponent.c().also {
            it.b(commsLogger)
            it.b(shapeCommsLogger)
            it.b(locationCommsLogger)
        }
        disposable.dispose()
        // Each logger is disposed after it has been passed to b, and then its field is cleared.
        commsLogger?.also {
            it.dispose()
            commsLogger = null
        }
        shapeCommsLogger?.also {
            it.dispose()
            shapeCommsLogger = null
        }
        locationCommsLogger?.also {
            it.dispose()
            locationCommsLogger = null
        }
        // The extra CoT logger exists only while cotLogging was last true, so it is removed only
        // if present.
        if (loggingCommsLogger != null) {
            CommsMapComponent.c().b(loggingCommsLogger)
            loggingCommsLogger?.also { it.dispose() }
            loggingCommsLogger = null
        }
        // AldanexApp is destroyed after every receiver and logger that could call into it has been
        // detached.
        aldanexApp.destroy(log)
        super.onDestroyImpl(context, mapView)
    }
}
