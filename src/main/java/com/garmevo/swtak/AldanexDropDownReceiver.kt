package com.garmevo.swtak

import android.content.Context
import android.content.Intent

import com.atakmap.android.dropdown.DropDown
import com.atakmap.android.dropdown.DropDownReceiver
import com.atakmap.android.maps.MapView
import com.garmevo.ataklibs.AldanexApp
import com.garmevo.ataklibs.AldanexApp.Event
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.swtak.util.pluginLayoutInflater

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Drop-down receiver that hands layout inflation, events, intents and back presses to the shared
 * AldanexApp instance.
 */
class AldanexDropDownReceiver(
    mapView: MapView,
    private val pluginContext: Context,
    val aldanexApp: AldanexApp,
) : DropDownReceiver(mapView), DropDown.OnStateListener {

    private val mainScope = Scopes.main()
    /**
     * Lazy, so the plugin inflater is built only when inflate first needs it.
     */
    private val layoutInflater by lazy {
        pluginContext.pluginLayoutInflater()
    }

    init {
        aldanexApp.inflate(layoutInflater)

        aldanexApp.events.onEach { event ->
            when (event) {
                is Event.None -> {}
                is Event.ShouldCloseDropDown -> closeDropDown()
                is Event.ShouldShowDropDown -> {
                    // Shows the layout only when no drop-down is open, so repeated show events do
                    // not stack a second one.
                    if (!isVisible || isClosed)
                        showDropDown(event.dropDownLayout, 0.5, 1.0, 1.0, 0.5, false)
                }
            }
        }.launchIn(mainScope)

        // Called once at construction, passing an initial back-button press to AldanexApp; the
        // returned Boolean is ignored.
        onBackButtonPressed()
    }

    override fun disposeImpl() {
        aldanexApp.dispose()
    }

    override fun onBackButtonPressed(): Boolean {
        return aldanexApp.onBackButtonPressed()
    }

    override fun onDropDownSelectionRemoved() {}

    override fun onDropDownVisible(v: Boolean) {}

    override fun onDropDownSizeChanged(width: Double, height: Double) {}

    /**
     * Closing the drop-down keeps AldanexApp, so the toolbar or the map's pill opens it again; the
     * receiver's dispose disposes AldanexApp through disposeImpl.
     */
    override fun onDropDownClose() {}

    override fun onReceive(context: Context, intent: Intent) {
        LogModule.logger(AldanexDropDownReceiver::class.java.simpleName)
            .debug("onReceive: type=${intent.type}; action=${intent.action}")
        aldanexApp.onReceive(intent)
    }
}
