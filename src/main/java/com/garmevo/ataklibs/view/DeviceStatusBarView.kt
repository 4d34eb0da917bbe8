/*
 * Shows a device's connection, hotspot name, battery and tracking state in a status bar built from
 * an inflated layout. A view model given through updateViewModel feeds two streams, an Rx
 * viewState and a coroutine connectionViewState flow, and every emission from either goes through
 * renderViewState. The Rx subscriptions live in disposable and the flow collection in
 * connectionJob. Both are released on detach, and onAttachedToWindow restarts only the flow
 * collection.
 */
package com.garmevo.ataklibs.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import io.reactivex.rxkotlin.addTo as a
import io.reactivex.disposables.CompositeDisposable as oe
import io.reactivex.rxkotlin.subscribeBy as p
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.extension.applyStyle
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.uicomponent.extension.findView
import com.garmevo.uicomponent.ui.device.DeviceStatusBarViewModel
import com.garmevo.uicomponent.ui.device.DeviceStatusBarViewModelImpl
import com.garmevo.uicomponent.ui.device.DeviceStatusBarViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DeviceStatusBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val connectionStrengthText: TextView by findView<TextView>(R.id.connectionStrengthText)
    private val connectionStrengthIcon: ImageView by findView<ImageView>(R.id.connectionStrengthIcon)
    private val hotspotNameText: TextView by findView<TextView>(R.id.hotspotNameText)
    private val batteryLevelText: TextView by findView<TextView>(R.id.batteryLevelText)
    private val pbConnectionProgress: ProgressBar by findView<ProgressBar>(R.id.pbConnectionProgress)
    private val batteryIcon: ImageView by findView<ImageView>(R.id.batteryLevelIcon)
    private val trackingStatusIcon: View by findView<View>(R.id.trackingStatusIcon)
    private val connectionModeIcon: ImageView by findView<ImageView>(R.id.ivConnectionModeIcon)
    /**
     * Replaced on each updateViewModel call; holds the Rx viewState subscription.
     */
    private var disposable: oe? = null
    private var viewModel: DeviceStatusBarViewModel? = null
    /**
     * Stays null until updateViewModel runs with a DeviceStatusBarViewModelImpl, so
     * onAttachedToWindow never starts a collection for a view with no such model.
     */
    private var connectionJob: Job? = null
    /**
     * Cancelling connectionJob stops one collection but leaves this scope usable for the next
     * launchIn.
     */
    val mainScope: CoroutineScope = Scopes.main()

    init {
        // The inflate must come first, because renderViewState on the next line reads the child
        // views from this layout.
        LayoutInflater.from(context).inflate(R.layout.device_bar_layout, this, true)
        // A default state fills the views before any view model arrives.
        renderViewState(DeviceStatusBarViewState())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A view shown again, as when the drop-down reopens, restarts the connectionViewState
        // collection that onDetachedFromWindow cancelled.
        if (connectionJob?.isActive == false) {
            // The restart needs a finished job, which happens only after a detach or a completed
            // flow; a job that is still active is kept, so no second collector is launched.
            connectionJob = (viewModel as? DeviceStatusBarViewModelImpl)?.connectionViewState?.onEach {
                renderViewState(it)
            }?.launchIn(mainScope)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the subscriptions held in disposable and the connectionViewState collection
        // running in mainScope.
        disposable?.dispose()
        connectionJob?.cancel()
    }

    fun updateViewModel(viewModel: DeviceStatusBarViewModel) {
        this.viewModel = viewModel

        // Drop subscriptions of the previous view model before subscribing anew
        disposable?.dispose()
        val d = oe()
        disposable = d

        // Moves the battery views above overlapping siblings in the FrameLayout's drawing order.
        batteryLevelText.bringToFront()
        batteryIcon.bringToFront()

        (viewModel as? DeviceStatusBarViewModelImpl)?.viewState?.p(
            onError = { error ->
                LogModule.logger(DeviceStatusBarView::class.java.simpleName).error("Error updating view state: $error")
            },
            onNext = { viewState ->
                renderViewState(viewState)
            },
        )?.a(d)

        // Cancelling the old collection first keeps two flows from rendering into the same views.
        // If the model is not a DeviceStatusBarViewModelImpl, the chain yields null and no
        // collection runs.
        connectionJob?.cancel()
        connectionJob = (viewModel as? DeviceStatusBarViewModelImpl)?.connectionViewState?.onEach {
            renderViewState(it)
        }?.launchIn(mainScope)
    }

    /**
     * Both streams call this. Each call overwrites every view property from the given state, so
     * the last emission from either stream decides what is shown.
     */
    private fun renderViewState(viewState: DeviceStatusBarViewState) {
        LogModule.logger(DeviceStatusBarView::class.java.simpleName)
            .debug("Rendering view state: ${viewState.hotspotNameTextVisibility} name ${viewState.deviceName}")

        connectionStrengthIcon.visibility = viewState.signalStrengthVisibility

        connectionStrengthText.text = viewState.connectionText
        connectionStrengthIcon.setImageResource(viewState.connectionIconId)

        hotspotNameText.text = viewState.deviceName
        hotspotNameText.setTextColor(viewState.textColor)
        hotspotNameText.visibility = viewState.hotspotNameTextVisibility
        hotspotNameText.applyStyle(viewState.textStyle)
        hotspotNameText.isAllCaps = viewState.allCaps
        hotspotNameText.visibility

        batteryLevelText.setTextColor(viewState.textColor)

        batteryIcon.setColorFilter(viewState.textColor)
        hotspotNameText.setTextColor(viewState.textColor)

        // Only the icon's visibility ends up following batteryVisibility, because the text's
        // visibility is set again right below.
        if (viewState.batteryVisibility) {
            batteryIcon.visibility = View.VISIBLE
            batteryLevelText.visibility = View.VISIBLE
        } else {
            batteryIcon.visibility = View.GONE
            batteryLevelText.visibility = View.GONE
        }

        // INVISIBLE keeps the text's space in the layout, whereas GONE above removes it.
        batteryLevelText.visibility = if (viewState.batteryTextVisible) View.VISIBLE else View.INVISIBLE
        // Formats batteryLevel into the swui_battery_level string resource.
        batteryLevelText.text = context.getString(
            com.garmevo.uicomponent.R.string.swui_battery_level,
            viewState.batteryLevel,
        )

        batteryIcon.setImageResource(viewState.batteryIconId)
        // Hidden icons stay INVISIBLE rather than GONE, so the neighbouring views do not shift
        // when tracking or connection mode changes.
        trackingStatusIcon.visibility = if (viewState.isTracking) View.VISIBLE else View.INVISIBLE
        connectionModeIcon.visibility = if (viewState.connectionModeVisibility) View.VISIBLE else View.INVISIBLE
    }

    companion object : Log()
}
