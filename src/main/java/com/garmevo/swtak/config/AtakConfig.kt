/*
 * Wires the plugin's shared services together and keeps them running. setup builds the map
 * wrapper, configures preferences, logging and the server helper, and creates the library
 * container. It then adds the shape source and configures the casevac source from sources in that
 * container. start starts the casevac source and the library layer, and launches three collectors
 * in the shared scope that forward conversation intents, router intents and tracking location
 * updates into ATAK. destroy tears down the library layer and cancels the scope, so calls must run
 * as setup, start, destroy, since the lateinit fields and the casevac instance exist only after
 * setup.
 */
package com.garmevo.swtak.config

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import io.reactivex.disposables.CompositeDisposable as oe
import com.datadog.android.rum.RumConfiguration as RumConfigBuilder
import com.datadog.android.rum.Rum as RumInitializer
import com.datadog.android.rum.configuration.VitalsUpdateFrequency as SessionRecordingPolicy

import com.atakmap.android.cot.CotMapComponent
import com.atakmap.android.ipc.AtakBroadcast
import com.atakmap.android.maps.MapView
import com.garmevo.ataklibs.PluginStateProvider
import com.garmevo.ataklibs.config.AtakLibsConfig
import com.garmevo.ataklibs.contact.ContactSource
import com.garmevo.ataklibs.contact.ContactSourceImpl
import com.garmevo.ataklibs.conversation.ConversationSource
import com.garmevo.ataklibs.conversation.ConversationSourceImpl
import com.garmevo.ataklibs.service.TakRouter
import com.garmevo.ataklibs.service.TakRouterImpl
import com.garmevo.ataklibs.tracking.TrackingSource
import com.garmevo.ataklibs.tracking.TrackingSourceImpl
import com.garmevo.ataklibs.user.UserSource
import com.garmevo.ataklibs.user.UserSourceImpl
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.ataklibs.view.AldanexMap
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearshared.config.AppContainer
import com.garmevo.somewearshared.config.SharedPreferencesConfig
import com.garmevo.somewearshared.core.api.ScopeProvider
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.swtak.AtakMapImpl
import com.garmevo.swtak.message.CasevacSource
import com.garmevo.swtak.model.CotLocationMapper
import com.garmevo.swtak.shape.ShapeSourceImpl
import com.garmevo.swtak.util.TakServerUtil
import com.garmevo.uicomponent.util.FullContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object AtakConfig {
    /**
     * Every collector launched in initGlobalListeners shares this scope. destroy cancels it, and
     * because it is a val it stays cancelled, so collectors launched into it afterwards do not
     * run.
     */
    val scope: CoroutineScope = Scopes.serial()
    private val disposable = oe()

    /**
     * Assigned only in setup; reading it earlier, including from destroy, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pluginStateProvider: PluginStateProvider
    lateinit var atakMap: AldanexMap

    /**
     * Turns one tracking update into a CoT event and hands it to the CoT map component with a
     * bundle whose from key holds the event uid. Updates with no user, or that the mapper cannot
     * convert, are logged as warnings and dropped.
     */
    private fun handleLocationUpdate(trackingLocationUpdate: TrackingSourceImpl.TrackingLocationUpdate) {
        if (trackingLocationUpdate.location.user == null) {
            LoggerModule.provider(AtakConfig::class.simpleName ?: "")
                .warn("emitTrackingLocationAsCotEvent: skip – user is null")

            return
        }

        // The previous location and the force flag go to the mapper along with the current
        // location, so whether an event comes back can depend on all three; a null result is
        // handled below.
        val event = CotLocationMapper.locationToCotEvent(
            trackingLocationUpdate.location, trackingLocationUpdate.previousLocation,
            force = trackingLocationUpdate.force
        )

        if (event == null) {
            LoggerModule.provider(AtakConfig::class.simpleName ?: "")
                .warn("emitTrackingLocationAsCotEvent: skip – failed to convert tracking location to cot event")

            return
        }

        val bundle = Bundle()
        bundle.putString("from", event.uid)

        CotMapComponent.i().a(event, bundle)
    }

    /**
     * Each flow is collected with onEach plus launchIn, so the three streams run independently of
     * one another until the scope is cancelled.
     */
    private fun initGlobalListeners(container: AppContainer) {
        // handle global conversation atak intents
        (container.getSource(ConversationSourceImpl::class) as ConversationSourceImpl).atakBroadcastUpdates
            .onEach { atakIntent: Intent -> AtakBroadcast.a().a(atakIntent) }.launchIn(scope)

        // handle tracking location updates
        (container.getSource(TrackingSourceImpl::class) as TrackingSource).locationUpdates
            .onEach { handleLocationUpdate(it) }.launchIn(scope)

        // handle atak broadcasts
        (container.getSource(TakRouterImpl::class) as TakRouterImpl).atakBroadcastUpdates
            .onEach {
                // Each router intent is logged with its action before it is forwarded, unlike the
                // conversation intents above, which are forwarded without a log line.
                LoggerModule.provider(AtakConfig::class.simpleName ?: "")
                    .debug("atakBroadcastUpdates: will broadcast intent; action=${it.action}")
                AtakBroadcast.a().a(it)
            }
            .launchIn(scope)
    }

    /**
     * Builds a configuration from the application id string, the NEVER policy and the builder
     * defaults, and passes it to the initializer; setup calls this once, after the library
     * container exists.
     */
    private fun initRum() {
        RumInitializer.initialize(
            RumConfigBuilder.Builder("YOUR_RUM_APPLICATION_ID")
                .setSessionRecordingPolicy(SessionRecordingPolicy.NEVER)
                .withDefaults()
                .build()
        )
    }

    fun setup(
        pluginContext: Context,
        mapView: MapView,
        externalId: String,
        scopes: ScopeProvider,
        sharedPreferences: SharedPreferences,
        callSign: String
    ): AppContainer {
        // Created first because the same instance is passed as map to the library setup below and
        // is kept in the public atakMap field.
        atakMap = AtakMapImpl(pluginContext, mapView)

        SharedPreferencesConfig.setup(sharedPreferences)
        LogModule.addAttributeToAllLoggers("callsign", callSign)
        TakServerUtil.setup(pluginContext)

        pluginStateProvider = PluginStateProvider()

        // MapView is cast to View to read its context, which is passed separately from the plugin
        // context.
        val container = AtakLibsConfig.setup(
            pluginContext = pluginContext,
            context = (mapView as View).context,
            externalId = externalId,
            map = atakMap,
            gitDetails = "5.6.0.8 (d1430bd4)",
            buildEpoch = "1767639954",
            versionName = "1.1.19",
            callSign = callSign,
        )

        initRum()

        // Added only after the container exists, because the shape source is built from the
        // container's conversation source and TAK router.
        container.add(
            ShapeSourceImpl(
                container.getSource(ConversationSourceImpl::class) as ConversationSource,
                container.getSource(TakRouterImpl::class) as TakRouter
            )
        )

        // Must run before start, which fetches the instance configured here through
        // CasevacSource.getInstance.
        CasevacSource.setup(
            mapView,
            FullContext((mapView as View).context, pluginContext),
            container.getSource(ContactSourceImpl::class) as ContactSource,
            container.getSource(UserSourceImpl::class) as UserSource,
            container.getSource(TakRouterImpl::class) as TakRouter
        )

        return container
    }

    /**
     * Expects the container returned by setup; each call launches a further three collectors in
     * the shared scope.
     */
    fun start(container: AppContainer) {
        CasevacSource.getInstance().start()
        AtakLibsConfig.start()
        initGlobalListeners(container)
    }

    /**
     * Works through the local disposable, the plugin state provider's disposable and the library
     * layer, passing the logger, which may be null. It cancels the scope last, which ends the
     * collectors.
     */
    fun destroy(logger: Logger?) {
        disposable.e()
        pluginStateProvider.disposable.e()
        AtakLibsConfig.destroy(logger)
        scope.cancel()
    }
}
