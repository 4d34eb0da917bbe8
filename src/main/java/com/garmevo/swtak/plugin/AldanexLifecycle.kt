/*
 * Runs the plugin's map components inside the host map's lifecycle and keeps a record of crashes
 * so their logs can be uploaded later. onCreate accepts only an ATAK MapView. It chains an
 * uncaught-exception handler that saves the crash reason, starts a coroutine that uploads logs for
 * any reason saved earlier, then creates the components. Each later lifecycle callback is passed
 * on to the components that survived creation and to pluginLifecycleUtil. Preferences come from
 * mapView, so crash reasons can only be saved or read after onCreate has set it.
 */
package com.garmevo.swtak.plugin

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Process

import androidx.annotation.Keep
import androidx.core.content.edit

import com.garmevo.ataklibs.config.LogConfig as CoreEnvironment
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import com.garmevo.ataklibs.util.HasPluginLifecycleUtil as LifecycleDelegateOwner
import com.garmevo.ataklibs.util.LogFileUtil as LogUploader
import com.garmevo.ataklibs.util.HasLogFileUtil as LogUploaderOwner
import com.garmevo.somewearshared.util.Logger as LogWriter
import com.garmevo.swtak.AldanexMapComponent as PluginMapComponent
import com.garmevo.ataklibs.util.Scopes as PluginScopes
import com.garmevo.swtak.aldanexLifecycleId

import com.atakmap.android.maps.MapComponent
import com.atakmap.android.maps.MapView
import com.atakmap.coremap.log.Log
import com.garmevo.somewearcore.api.logger

import java.util.LinkedList
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import transapps.maps.plugin.lifecycle.Lifecycle

class AldanexLifecycle : Lifecycle, LogUploaderOwner, LifecycleDelegateOwner {
    @Keep
    constructor() : super()
    @Keep
    constructor(pluginContext: Context) : this() {
        this.pluginContext = pluginContext
    }

    private val crashReasonKey = "crashReason"
    private val logger: LogWriter = logger()

    lateinit var pluginContext: Context
    private var mapView: MapView? = null

    private val scope: CoroutineScope = PluginScopes.default()
    /**
     * Disposables of the plugin; they are all released at once in [onDestroy].
     */
    private val disposables = DisposableBag()
    /**
     * Filled in onCreate. A component whose onCreate throws is removed, so every later callback
     * reaches only the components that were created without error.
     */
    private val components = LinkedList<MapComponent>()

    private fun logDebug(
        logger: LogWriter?,
        msg: String,
    ) {
        logger?.debug(msg)
    }

    private fun logError(
        logger: LogWriter?,
        msg: String,
        ex: Throwable,
    ) {
        logger?.error(msg)
    }

    private fun logWarn(
        logger: LogWriter?,
        msg: String,
    ) {
        logger?.warn(msg)
    }

    private fun logWarnWithCause(
        logger: LogWriter?,
        msg: String,
        cause: Throwable,
    ) {
        logger?.warn(msg, cause)
    }

    private val preferences: SharedPreferences?
        get() {
            // Stays null until onCreate sets mapView, so saving or reading a crash reason before
            // then does nothing. The file is named after this class's fully qualified name.
            return mapView?.context?.getSharedPreferences(AldanexLifecycle::class.java.name, Context.MODE_PRIVATE)
        }

    private fun writeCrashReason(reason: Throwable) {
        logger.debug("writeCrashReason: reason=$reason")
        // For example, an IllegalStateException with message "boom" gives "class
        // java.lang.IllegalStateException: boom", because javaClass prints with a "class " prefix.
        val reasonString = "${reason.javaClass}: ${reason.message}"
        // commit = true writes synchronously, so the reason is on disk before the crashing process
        // goes on to the previous handler.
        preferences?.edit(commit = true) { putString(crashReasonKey, reasonString) }
    }

    private suspend fun uploadCrashLogs() {
        val context = mapView?.context
        val preferences = preferences
        // When no reason is stored, getString returns null and nothing is uploaded.
        val reason = preferences?.getString(crashReasonKey, null)
        if (context != null && reason != null) {
            logger.debug("uploadCrashLogs: Found shutdown reason from last session")
            try {
                val result = logFileUtil.uploadLogs(context, pluginContext, false, reason)
                if (result is LogUploader.UploadLogsResult.Success) {
                    // The reason is cleared only on Success, so after a failed upload the same
                    // reason is sent again on the next call. Storing null removes the key.
                    preferences?.edit { putString(crashReasonKey, null) }
                }
            } catch (ex: Throwable) {
                // Catching Throwable keeps an upload failure inside this coroutine instead of
                // letting it escape into the scope.
                logger.warn("unable to upload logs", ex)
            }
        }
    }

    private fun handleUncaughtException(
        defaultExceptionHandler: Thread.UncaughtExceptionHandler,
        thread: Thread,
        ex: Throwable,
    ) {
        logger.error("Uncaught exception on $thread; pid=${Process.myPid()}", ex)
        writeCrashReason(ex)
        // Passing to the earlier handler keeps its behaviour, such as ending the process, after
        // the reason has been saved.
        defaultExceptionHandler.uncaughtException(thread, ex)
    }

    override fun onConfigurationChanged(config: Configuration) {
        components.forEach { it.onConfigurationChanged(config) }
    }

    override fun onCreate(
        theActivity: Activity,
        transMapView: transapps.mapi.MapView?,
    ) {
        // This early return leaves mapView null and components empty, and
        // pluginLifecycleUtil.onCreate is never called.
        if (transMapView == null || transMapView.view !is com.atakmap.android.maps.MapView) {
            // Only an ATAK MapView is supported
            Log.w("AldanexLifecycle", "This plugin is only compatible with ATAK MapView")
            return
        }

        // The current handler is captured before it is replaced, so the new one can pass each
        // exception on to it.
        val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            handleUncaughtException(defaultExceptionHandler, t, e)
        }
        CoreEnvironment.setup(theActivity, "app", "2.5.17", "1.1.13", "atak")
        val deviceUid = com.atakmap.android.maps.MapView.getDeviceUid()
        if (deviceUid == null) {
            logger.warn("externalId: deviceUid is null, will assign random UUID for this client")
        }

        val externalIdValue = deviceUid
                ?: UUID.randomUUID().toString()
        mapView = transMapView.view as com.atakmap.android.maps.MapView
        val callsign = mapView?.deviceCallsign
        logger.debug("SmewearLifeCycle onCreate: lifecycleId:${aldanexLifecycleId} deviceUid=$deviceUid; callsign=$callsign externalId=$externalIdValue")
        // Sends logs for a reason saved by an earlier session, since preferences are readable now
        // that mapView is set.
        scope.launch {
            uploadCrashLogs()
        }

        components.add(PluginMapComponent())
        // An explicit iterator lets a failing component be removed while the list is being walked.
        val iterator = components.iterator()
        while (iterator.hasNext()) {
            val component = iterator.next()
            try {
                component.onCreate(pluginContext, theActivity.intent, mapView)
            } catch (ex: Exception) {
                logger.warn("Unhandled exception trying to create overlays MapComponent", ex)
                // The failure is saved and uploaded in this same session instead of waiting for a
                // restart.
                writeCrashReason(ex)
                iterator.remove()
                scope.launch {
                    uploadCrashLogs()
                }
            }
        }

        pluginLifecycleUtil.onCreate()

    }

    override fun onDestroy() {
        logger.debug("onDestroy: start; lifecycleId=${aldanexLifecycleId}")
        // Disposables are released before the components get onDestroy.
        disposables.dispose()
        pluginLifecycleUtil.onDestroy()
        components.forEach { component: MapComponent -> component.onDestroy(pluginContext, mapView) }
    }

    override fun onFinish() {
        // no operation at this time
    }

    override fun onPause() {
        logger.debug("onPause")
        pluginLifecycleUtil.onPause()
        components.forEach { component: MapComponent -> component.onPause(pluginContext, mapView) }
    }

    override fun onResume() {
        logger.debug("onResume")
        // On resume the components go before pluginLifecycleUtil; onPause uses the reverse order.
        components.forEach { component: MapComponent -> component.onResume(pluginContext, mapView) }
        pluginLifecycleUtil.onResume()
    }

    override fun onStart() {
        components.forEach { component: MapComponent -> component.onStart(pluginContext, mapView) }
    }

    override fun onStop() {
        logger.debug("onStop")
        components.forEach { component: MapComponent -> component.onStop(pluginContext, mapView) }
    }
}
