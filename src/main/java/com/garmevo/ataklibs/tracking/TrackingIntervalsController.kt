/*
 * Runs a settings screen where the user picks mesh and satellite tracking intervals from two
 * lists. onViewCreated sets things up in a fixed order: toolbar, info button, view model, lists
 * and adapters, then flow observers. The observers read the lateinit fields, so they must start
 * last. A tap on a list row goes to the view model, whose interval and selected-position flows
 * feed the adapters. When low-bandwidth tracking is unsupported, the satellite column and the info
 * button are hidden. Closing the screen confirms the intervals and restores the toolbar.
 */
package com.garmevo.ataklibs.tracking

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper
import com.garmevo.ataklibs.util.HasAldanexDevice
import com.garmevo.ataklibs.view.BaseController
import com.garmevo.somewearshared.config.AppContainer
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.workspace.WorkspaceSettingsSourceImpl

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Controller for TrackingIntervals settings screen.
 *
 * Allows users to configure mesh and satellite tracking intervals.
 *
 * @property appContainer Application container
 */
class TrackingIntervalsController(val appContainer: AppContainer) :
    BaseController(), HasAldanexDevice, HasDeviceUtil {

    /**
     * This view and batteryLayout live in the shared toolbar, not in this screen's layout, so
     * onDestroy resets their visibility.
     */
    private var infoButton: ImageView? = null
    private var batteryLayout: View? = null
    private lateinit var meshCellRecyclerView: RecyclerView
    private lateinit var satelliteRecyclerView: RecyclerView
    private lateinit var viewModel: TrackingIntervalsViewModel
    private lateinit var meshCellAdapter: IntervalAdapter
    private lateinit var satelliteAdapter: IntervalAdapter

    private var meshHeader: LinearLayout? = null
    private var meshSeparator: View? = null
    private var meshColumn: LinearLayout? = null
    private var satLayout: LinearLayout? = null
    private var separator: View? = null

    private fun initializeViewModel() {
        // The view model gets this controller's info-dialog function as a callback, plus the
        // workspace settings source from the container.
        viewModel = TrackingIntervalsViewModel(
            ::showTrackingIntervalsInfo,
            appContainer.getSource(WorkspaceSettingsSourceImpl::class)
        )
    }

    /** Observe interval data from the view model and update adapters. */
    private fun observeViewModel() {
        viewModel.meshIntervals.onEach { intervals ->
            meshCellAdapter.setItems(intervals)
        }.launchIn(viewModelScope)

        // A position below zero leaves the current selection and scroll position unchanged.
        viewModel.selectedMeshPosition.onEach { position ->
            if (position >= 0) {
                meshCellAdapter.setSelectedPosition(position)
                meshCellRecyclerView.scrollToPosition(position)
            }
        }.launchIn(viewModelScope)

        // The satellite collectors run in viewScope, while the mesh collectors run in
        // viewModelScope.
        if (viewModel.supportsLowBandwidthTracking) {
            viewModel.satelliteIntervals.onEach { intervals ->
                satelliteAdapter.setItems(intervals)
            }.launchIn(viewScope)

            viewModel.selectedSatPosition.onEach { position ->
                if (position >= 0) {
                    satelliteAdapter.setSelectedPosition(position)
                    satelliteRecyclerView.scrollToPosition(position)
                }
            }.launchIn(viewScope)
        } else {
            // listOfNotNull drops any view that findViewById did not find. This runs after
            // setupInfoButton has made the info button visible, so hiding it here wins.
            listOfNotNull(meshHeader, meshSeparator, satLayout, separator, infoButton).forEach {
                it.visibility = View.GONE
            }
            // Clears the mesh column's padding once it is the only column left shown.
            meshColumn?.setPadding(0, 0, 0, 0)
        }

        // Every state other than Connected dismisses the screen, including the first value the
        // flow emits.
        deviceUtil.connectionState.onEach { state ->
            if (state != DeviceConnectionState.Connected) dismiss()
        }.launchIn(viewModelScope)
    }

    private fun setupInfoButton(parent: ViewGroup) {
        infoButton = parent.findViewById(R.id.ivMore)
        infoButton?.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_info)
            setOnClickListener { showTrackingIntervalsInfo() }
        }
    }

    private fun setupViews(view: View) {
        meshCellRecyclerView = view.findViewById(R.id.meshCellRecyclerView)
        satelliteRecyclerView = view.findViewById(R.id.satelliteRecyclerView)
        satLayout = view.findViewById(R.id.satColumn)
        separator = view.findViewById(R.id.separator)
        meshHeader = view.findViewById(R.id.meshHeader)
        meshSeparator = view.findViewById(R.id.meshCellDivider)
        meshColumn = view.findViewById(R.id.meshColumn)

        meshCellRecyclerView.layoutManager = LinearLayoutManager(pluginContext)
        satelliteRecyclerView.layoutManager = LinearLayoutManager(pluginContext)

        // The picked item is converted with toInt before it reaches the view model.
        meshCellAdapter = IntervalAdapter { viewModel.onMeshIntervalSelected(it.toInt()) }
        satelliteAdapter = IntervalAdapter { viewModel.onSatelliteIntervalSelected(it.toInt()) }
        meshCellRecyclerView.adapter = meshCellAdapter
        satelliteRecyclerView.adapter = satelliteAdapter
    }

    internal fun showTrackingIntervalsInfo() {
        showInfoDialog(
            R.string.tracking_intervals,
            pluginContext.getString(R.string.tracking_intervals_description)
        )
    }

    /** Inflate the tracking intervals layout. */
    override fun onCreateView(inflater: AldanexInflaterWrapper, container: ViewGroup): View {
        this.inflater = inflater
        // Inflates without attaching to container.
        return inflater.inflate(R.layout.tracking_intervals_layout, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown, so the chosen intervals are committed when the screen
        // closes.
        viewModel.confirmIntervals()
        infoButton?.visibility = View.GONE
        // Undoes the hiding done in onViewCreated.
        batteryLayout?.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, toolbar: ViewGroup, backButton: ImageButton, actionButton: ImageButton) {
        super.onViewCreated(view, toolbar, backButton, actionButton)

        toolbar.findViewById<TextView>(R.id.toolbarTextView)?.text =
            pluginContext.getString(R.string.tracking_intervals)
        this.batteryLayout = toolbar.findViewById(R.id.batteryLayout)
        this.batteryLayout?.visibility = View.GONE
        backButton.visibility = View.VISIBLE

        setupInfoButton(toolbar)
        // The view model must exist before setupViews and observeViewModel, since both use it;
        // setupViews must finish before observeViewModel reads the adapters.
        initializeViewModel()
        setupViews(view)
        observeViewModel()
    }

}
