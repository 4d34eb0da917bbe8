/*
 * Drives the tracking screen. onCreateView inflates the layout, and onViewCreated casts it to
 * TrackingView. It then wires a TrackingViewModel, whose toggle calls
 * trackingSource.toggleTracking() and whose TrackingError events go back to the view. A click on
 * intervals opens the intervals screen. onDestroy depends on mView, so it needs onViewCreated to
 * have run first.
 */
package com.garmevo.ataklibs.tracking

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper
import com.garmevo.ataklibs.view.BaseController
import com.garmevo.somewearshared.config.AppContainer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TrackingController(
    var trackingSource: TrackingSource,
    val appContainer: AppContainer
) : BaseController() {

    /**
     * This is assigned only in onViewCreated. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var  mView: TrackingView

    override fun onCreateView(
        inflater: AldanexInflaterWrapper,
        container: ViewGroup
    ): View {
        // The root of tracking_layout_view must be a TrackingView, because onViewCreated casts it.
        val trackingView = inflater.inflate(R.layout.tracking_layout_view, container, false)
        return trackingView
    }

    override fun onDestroy() {
        super.onDestroy()
        mView.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        toolbar: ViewGroup,
        backButton: ImageButton,
        actionButton: ImageButton
    ) {
        super.onViewCreated(view, toolbar, backButton, actionButton)
        // Set toolbar title
        val toolbarTextView = toolbar.findViewById<TextView>(R.id.toolbarTextView)
        toolbarTextView?.text = pluginContext.getText(R.string.tracking)
        backButton.visibility = View.VISIBLE


        mView = view as TrackingView

        mView.setupObservers(
            fullContext,
            TrackingViewModel(trackingSource, onToggle = { startTracking -> trackingSource.toggleTracking() }).apply {
                events.onEach { if (it is TrackingViewModel.TrackingEvent.TrackingError) mView.handleTrackingError(it.enabled) }
                    .launchIn(viewScope)
            }
        )

        // The intervals screen receives the same appContainer this controller was given.
        mView.setOnTrackingIntervalsClickListener { presentController(TrackingIntervalsController(appContainer)) }

    }

}
