/*
 * Declares the casevac contract and a singleton whose setup call stores a factory lambda that
 * builds CasevacSourceImpl from the map view, context, contact source, user source and router.
 * Setup only records the lambda and constructs nothing itself. The companion's instanceProvider is
 * lateinit, so setup must run before instanceProvider is read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.garmevo.swtak.message

import com.atakmap.android.maps.MapView
import com.atakmap.coremap.cot.event.CotEvent
import com.garmevo.ataklibs.contact.ContactSource
import com.garmevo.ataklibs.service.TakRouter
import com.garmevo.ataklibs.user.UserSource
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.util.Singleton
import com.garmevo.somewearshared.util.Logger
import com.garmevo.uicomponent.util.FullContext

interface CasevacSource {
    fun start()

    fun addTakServerEvent(event: CotEvent)

    suspend fun sendCasevacPayloads(event: CotEvent, extras: Array<String>? = null)

    companion object : Singleton<CasevacSource>() {
        override lateinit var instanceProvider: () -> CasevacSource

        val log: Logger = LogModule.logger(Companion::class.java.simpleName)

        fun setup(
            mapView: MapView,
            fullContext: FullContext,
            contactSource: ContactSource,
            userSource: UserSource,
            takRouter: TakRouter
        ) {
            LogModule.logger(Companion::class.java.simpleName).debug("setup: start")

            // Calling setup again replaces the factory; when the lambda actually runs depends on
            // the Singleton base.
            instanceProvider = {
                CasevacSourceImpl(
                    fullContext = fullContext,
                    mapView = mapView,
                    contactSource = contactSource,
                    takRouter = takRouter,
                    userSource = userSource,
                )
            }
        }
    }
}
