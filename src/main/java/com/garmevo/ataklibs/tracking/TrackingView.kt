/*
 * Shows a tracking on/off switch and a tracking-interval row, and binds them to a
 * TrackingViewModel and to the device's connection and frequency flows. Construction only inflates
 * the layout, so setupObservers must run before handleTrackingError or onDestroy, since it assigns
 * the lateinit fullContext and viewModel. A switch change goes into the view model's
 * isTrackingEnabled subject and then to onTrackingToggle. That subject's emissions move the switch
 * back with its listener disabled. Rx subscriptions collect in viewModel.viewDisposable and
 * coroutine collectors run in viewScope, and onDestroy tears both down.
 */
package com.garmevo.ataklibs.tracking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import io.reactivex.rxkotlin.subscribeBy as observe

import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.home.HomeCoordinatorContext
import com.garmevo.ataklibs.settings.HasSettingsUtil
import com.garmevo.ataklibs.ui.SettingsRow
import com.garmevo.ataklibs.util.CoordinatorContext
import com.garmevo.ataklibs.util.HasAldanexDevice
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.ataklibs.view.Dialogs
import com.garmevo.ataklibs.view.ToggleSwitch
import com.garmevo.ataklibs.view.TrackingIntervalMenu
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.util.addTo
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.uicomponent.extension.findBasicViewById
import com.garmevo.uicomponent.extension.setVisibleElseGone
import com.garmevo.uicomponent.util.FullContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TrackingView : ConstraintLayout, HasAldanexDevice, HasRealm, HasSettingsUtil {

    companion object : Log()
    //region TrackingInterface

    lateinit var fullContext: FullContext
    /**
     * Assigned in setupObservers. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: TrackingViewModel
    /**
     * The inflated layout root, set in init. The lazy view lookups below all search inside it.
     */
    private lateinit var mView: View

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    /**
     * Emits to the subject first, so its observer sets the switch to the same value silently,
     * before the view model acts on the toggle.
     */
    private fun didUpdateTrackingSwitch(isChecked: Boolean) {
        LoggerModule.provider(TrackingView::class.simpleName ?: "").debug("didUpdateTrackingSwitch: isChecked=${isChecked}")
        viewModel.isTrackingEnabled.onNext(isChecked)
        viewModel.onTrackingToggle(isChecked)
    }
    //endregion

    //region Layout references
    private val trackingSwitch by lazy {
        // Lazy lookups resolve on first access, which happens after init has inflated mView.
        mView.findViewById<ToggleSwitch>(R.id.toggleSwitchSettings)
    }
     private val trackingIntervalContainer by lazy {
        mView.findViewById<SettingsRow>(R.id.srTrackingInterval)
    }
    private val mainRow : View by lazy {
        mView.findViewById<View>(R.id.settingsRow)
    }
    //endregion

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Inflate the layout
        mView = LayoutInflater.from(context).inflate(
            R.layout.tracking_layout, this, true
        )
    }


    /**
     * Anchors the menu to the given view. It needs fullContext and viewModel, so it is only usable
     * after setupObservers.
     */
    private fun showTrackingIntervalSpinner(it: View) {
        TrackingIntervalMenu(fullContext, it, viewModel).show()
    }

    //region Device/DB state

    val viewScope: CoroutineScope = Scopes.main()

    //region Reflect device state in UI
    fun configureScreen(connectionState: DeviceConnectionState) {
        // Only Connected shows the interval row; every other state hides it. The
        // isIntervalRowVisible observer also sets this row's visibility, so whichever runs last
        // decides.
        val isConnected = (connectionState == DeviceConnectionState.Connected)
        trackingIntervalContainer.setVisibleElseGone(isConnected)
     }
    //endregion

    //region Handle errors

    fun handleTrackingError(wasEnabled: Boolean) {
        LoggerModule.provider(TrackingView::class.simpleName ?: "").debug("handleTrackingError: reverting check state; wasEnabled=${wasEnabled}")
        // Emits the opposite of wasEnabled; the observer set up in setupObservers moves the switch
        // without calling the check listener again.
        // Emitted and shown on viewScope, a main-thread scope, because this method may be called
        // from a background callback.
        viewScope.launch {
            viewModel.isTrackingEnabled.onNext(!wasEnabled)
            Dialogs.presentDeviceConnectionError(
                fullContext.resourceContext,
                fullContext.presenter)
        }
    }

    //endregion

    //endregion

    //region Lifecycle
    fun onDestroy() {
        // Stops the Rx observers added in setupObservers and cancels viewScope.
        viewModel.viewDisposable.dispose()
        viewScope.cancel()
    }

    //endregion

    fun setOnTrackingIntervalsClickListener(callback: () -> Unit) {
        // Replaces any earlier click listener on the row and invokes the callback once per click.
        trackingIntervalContainer.setOnClickListener { callback() }
    }

    fun setupObservers(fullContext: FullContext, trackingVM: TrackingViewModel) {

        this.fullContext = fullContext
        this.viewModel = trackingVM

        // Each connection-state emission re-runs configureScreen on viewScope until onDestroy
        // cancels it.
        aldanexDevice.connectionStateFlow.onEach { connectionState ->
            configureScreen(connectionState)
        }
        .launchIn(viewScope)

        viewModel.selectedTrackingIntervals.observe {
            // Satellite text is passed only when low-bandwidth tracking is supported. Otherwise
            // null goes in its place, even if the selection has a satellite interval.
            val showSatellite = viewModel.supportsLowBandwidthTracking
            trackingIntervalContainer.setTrackingIntervalData(
                it.mesh.text, if (showSatellite) it.satellite?.text else null
            )
        }.run {
            addTo(viewModel.viewDisposable)
        }

        // combine emits nothing until both flows have a value, then emits again whenever either
        // changes. Only the mesh frequency reaches updateTrackingFrequency.
        aldanexDevice.trackingFrequency
            .combine(aldanexDevice.lowBandwidthMultiplier) { freq, multiplier ->
                freq to multiplier
            }
            .onEach { (meshFrequency, multiplier) ->
                viewModel.updateTrackingFrequency(meshFrequency)
            }
            .launchIn(viewScope)

        trackingSwitch.onCheckChange { didUpdateTrackingSwitch(it) }


        // Tapping the row or the switch view itself flips the switch, the same as flipping it
        // directly.
        mainRow.setOnClickListener {
            trackingSwitch.toggle()
        }

        mView.findViewById<View>(R.id.toggleSwitchSettings).setOnClickListener {
            trackingSwitch.toggle()
        }

        // Runs with animate false and the listener disabled. Echoes from didUpdateTrackingSwitch
        // and reverts from handleTrackingError therefore move the switch without firing
        // onTrackingToggle again.
        viewModel.isTrackingEnabled.observe {
            trackingSwitch.toggle(
                checked = it,
                animate = false,
                isListenerEnabled = false
            )
        }.addTo(viewModel.viewDisposable)

        viewModel.isIntervalRowVisible.observe {
            trackingIntervalContainer.setVisibleElseGone(it)
        }.addTo(viewModel.viewDisposable)

        // The controller is looked up by qualified class name. If the lookup or its controller is
        // null, no banner is attached.
        mView.findBasicViewById(R.id.no_active_workspace_banner).also {
            CoordinatorContext.instance.get<Any>(HomeCoordinatorContext::class.qualifiedName!!).let { context ->
                (context as HomeCoordinatorContext?)?.noActiveWorkspaceBannerController?.attach(viewScope, fullContext, it)
            }
        }
    }


}
