/*
 * Holds the state behind a screen for choosing how often a device sends its position over mesh
 * and, on firmware that reports low bandwidth tracking capability, over satellite. At construction
 * it snapshots the current mesh interval, the satellite multiplier and the workspace defaults,
 * then builds the selectable interval lists. It also starts collectors that keep the selected
 * positions, the multiplier and the enabled satellite options in step with the selected values.
 * The UI calls onMeshIntervalSelected and onSatelliteIntervalSelected to change the selection, and
 * confirmIntervals to push only the changed values to the device, which is done only while the
 * last seen connection state is Connected.
 */
package com.garmevo.ataklibs.tracking

import com.garmevo.ataklibs.util.HasAldanexDevice
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.api.TrackingFrequency
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.core.util.HasTrackingUtil
import com.garmevo.somewearshared.device.SharedDevice
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Scopes
import com.garmevo.somewearshared.workspace.WorkspaceSettingsSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * showAlert is invoked when a satellite pick is disabled or out of range; workspaceSettingsSource
 * is read only once, during init, for the workspace default settings.
 */
class TrackingIntervalsViewModel(
    private val showAlert: () -> Unit,
    private val workspaceSettingsSource: WorkspaceSettingsSource
) : HasAldanexDevice, HasTrackingUtil, HasDeviceUtil {

    private companion object {
        /**
         * All lists are in seconds. The legacy mesh list keeps 45 s, which the modern list lacks.
         * Satellite options run from 5 s to one hour and are enabled only when they are not
         * shorter than the chosen mesh interval.
         */
        val LEGACY_MESH_INTERVALS = listOf(5, 15, 30, 45, 60, 5 * 60)
        val MODERN_MESH_INTERVALS = listOf(5, 15, 30, 60, 5 * 60)
        val SATELLITE_INTERVALS = listOf(5, 15, 30, 60, 2 * 60, 5 * 60, 10 * 60, 20 * 60, 30 * 60, 60 * 60)

        /**
         * Used by initializeValues only when the device reports a mesh interval of 0: 30 s for
         * basic firmware and 5 s for low bandwidth capable firmware.
         */
        @Deprecated("This property is to be used only to display the selected value when entering workspace settings first time, after that it is given from units connection info")
        const val DEFAULT_LEGACY_MESH_VALUE = 30 // 30 seconds
        @Deprecated("This property is to be used only to display the selected value when entering workspace settings first time, after that it is given from units connection info")
        const val DEFAULT_MODERN_MESH_VALUE = 5  // 5 seconds
    }

    /**
     * Read once at construction. Every later branch between basic and advanced behaviour uses this
     * snapshot, so a firmware change afterwards is not reflected.
     */
    val supportsLowBandwidthTracking = deviceUtil.firmwareVersion.value.isLowBandwidthTrackingCapable
    
    /**
     * Property initializers run before the init block, so these snapshots exist when
     * initializeValues runs. The raw value, possibly 0, is kept for change detection in
     * confirmIntervals.
     */
    private val initialMeshValue = trackingUtil.trackingFrequency.value.sendingSeconds
    /**
     * A missing multiplier flow counts as 1, meaning the satellite interval equals the mesh
     * interval.
     */
    private val initialSatMultiplier = trackingUtil.lowBandwidthMultiplier?.value ?: 1
    /**
     * Whole-number ratio of satellite to mesh interval. It is rewritten by initializeValues and
     * updateSatelliteMultiplier and compared with initialSatMultiplier when confirming.
     */
    private var currentSatMultiplier = initialSatMultiplier

    /**
     * Device updates are launched in deviceConnectionScope, while flow collectors run in
     * viewScope, which comes from the ataklibs Scopes rather than the shared one.
     */
    private val deviceConnectionScope = Scopes.deviceConnection()
    private val viewScope = com.garmevo.ataklibs.util.Scopes.main()

    // For simple firmwares, the initialized value will be set to the _selectedMeshValue in init() function.
    // For advanced firmwares, this will determine the satellite multiplier option in Satellite Tracking Interval options 

    private val _selectedMeshValue = MutableStateFlow(0)
    val selectedMeshValue: StateFlow<Int> = _selectedMeshValue.asStateFlow()

    // For simple firmwares, this wont be used, but it is initialized with zero if supportsLowBandwidthTracking is false
    private val _selectedSatValue = MutableStateFlow(0)
    val selectedSatValue: StateFlow<Int> = _selectedSatValue.asStateFlow()

    private val _meshIntervals = MutableStateFlow<List<IntervalItem>>(emptyList())
    val meshIntervals: StateFlow<List<IntervalItem>> = _meshIntervals.asStateFlow()

    private val _satelliteIntervals = MutableStateFlow<List<IntervalItem>>(emptyList())
    val satelliteIntervals: StateFlow<List<IntervalItem>> = _satelliteIntervals.asStateFlow()

    /**
     * -1 means no list entry matches the selected value, which is also what indexOfFirst yields
     * while a list is still empty.
     */
    private val _selectedMeshPosition = MutableStateFlow(-1)
    val selectedMeshPosition: StateFlow<Int> = _selectedMeshPosition.asStateFlow()   

    private val _selectedSatPosition = MutableStateFlow(-1)
    val selectedSatPosition: StateFlow<Int> = _selectedSatPosition.asStateFlow()

    /**
     * Filled once by loadWorkspaceDefaults; while it is null, no interval item is flagged as
     * workspace default.
     */
    private val _workspaceDefaultSettings = MutableStateFlow<SharedDevice.Settings?>(null) // valid Settings or null

    /**
     * Assumed Connected until connectionStateFlow delivers a value; updateTrackingIntervals
     * refuses to send in any other state.
     */
    private var currentConnectionState: DeviceConnectionState = DeviceConnectionState.Connected

    /**
     * Order matters: selected values must be set before collectors start and before the lists
     * compute selected positions, and defaults must be loaded before initializeIntervals so items
     * can be flagged.
     */
    init {
        initializeValues()
        setupObservables()
        loadWorkspaceDefaults()
        initializeIntervals()
        observeDeviceConnection()        
    }

    /**
     * Keeps only the latest state in a plain field; nothing reacts to a change except the check in
     * updateTrackingIntervals.
     */
    private fun observeDeviceConnection() {
        aldanexDevice.connectionStateFlow
            .onEach { currentConnectionState = it }
            .launchIn(viewScope)
    }    

    /**
     * Taken once, so later workspace changes do not re-flag any items.
     */
    private fun loadWorkspaceDefaults() {
        _workspaceDefaultSettings.value = workspaceSettingsSource.currentWorkspaceDefaultSettings
        LoggerModule.provider(TrackingIntervalsViewModel::class.simpleName ?: "")
            .debug("loadWorkspaceDefaults: loaded workspace defaults: ${_workspaceDefaultSettings.value}")
    }

    /**
     * Chooses the starting selections. An initial mesh of 0 falls back to the firmware-specific
     * default, so later divisions by the mesh value have a non-zero divisor.
     */
    private fun initializeValues() {
        if (!supportsLowBandwidthTracking) {
            // For basic firmware, flow directly with initial value
            val legacyIntervalValue = if (initialMeshValue != 0) initialMeshValue else DEFAULT_LEGACY_MESH_VALUE
            _selectedMeshValue.value = legacyIntervalValue
            LoggerModule.provider(TrackingIntervalsViewModel::class.simpleName ?: "")
                .debug("Basic firmware initialized with mesh value: $legacyIntervalValue")
        } else {
            // For advanced firmware, validate satellite multiplier
            val modernIntervalValue = if (initialMeshValue != 0) initialMeshValue else DEFAULT_MODERN_MESH_VALUE
            // Example: mesh 15 with a stored multiplier of 3 gives 45 s, which is not a satellite
            // option; the safe value becomes 30.
            val satIntervalValue = initialSatMultiplier * modernIntervalValue
            val safeSatValue = getSafeSatelliteInterval(satIntervalValue, modernIntervalValue)

            _selectedMeshValue.value = modernIntervalValue
            _selectedSatValue.value = safeSatValue
            // Integer division, so the example above gives 30 / 15 = 2. When this differs from
            // initialSatMultiplier, confirmIntervals reports a satellite change without any user
            // selection.
            currentSatMultiplier = safeSatValue / modernIntervalValue 
            LoggerModule.provider(TrackingIntervalsViewModel::class.simpleName ?: "")
                .debug("Advanced firmware initialized - mesh: $modernIntervalValue, satellite: $safeSatValue, multiplier: $currentSatMultiplier")
        }
    }    

    private fun initializeIntervals() {
        // Atleast the basic support are required, so those should be set before any overlaying intervals are set.
        initializeMeshIntervals()

        // Advanced firmwares can have possibility to set longer intervals, so they needs to be set with option as well
        if (supportsLowBandwidthTracking) {
            updateSatelliteIntervals()
        }
    }

    /**
     * Basic firmware gets the legacy list that includes 45 s. An item is flagged as default only
     * when the workspace mesh interval equals it exactly.
     */
    private fun initializeMeshIntervals() {
        val baseIntervals = if (supportsLowBandwidthTracking)
            MODERN_MESH_INTERVALS 
        else 
            LEGACY_MESH_INTERVALS        
        val defaults = _workspaceDefaultSettings.value
        val defaultInterval = defaults?.trackingFrequency?.sendingSeconds

        val intervalItems = baseIntervals.map { interval ->
            IntervalItem(
                displayText = formatInterval(interval),
                valueInSeconds = interval,
                isWorkspaceDefault = defaultInterval != null && interval == defaultInterval
            )
        }
        
        _meshIntervals.value = intervalItems
        // This is -1 if the current mesh value, such as a device-reported 20 s, is not in the
        // list.
        _selectedMeshPosition.value = intervalItems.indexOfFirst { it.valueInSeconds == _selectedMeshValue.value }
    }

    /**
     * Any remainder is dropped: sat 300 with mesh 60 gives 5. The mesh value is not 0 here because
     * initializeValues replaces 0 with a default and every list value is positive.
     */
    private fun updateSatelliteMultiplier() {
        if (!supportsLowBandwidthTracking) 
            return

        val meshValue = _selectedMeshValue.value
        currentSatMultiplier = _selectedSatValue.value / meshValue
    }

    /**
     * Shows whole units and truncates any remainder: 45 gives "45s", 300 gives "5min", 3600 gives
     * "1h".
     */
    private fun formatInterval(seconds: Int): String {
        return when {
            seconds < 60 -> "${seconds}s"
            seconds < 3600 -> "${seconds / 60}min"
            else -> "${seconds / 3600}h"
        }
    }

    /**
     * Out-of-range positions are ignored silently. A valid pick updates the value, and the
     * collectors from setupObservables then act on it.
     */
    fun onMeshIntervalSelected(position: Int) {
        val currentIntervals = _meshIntervals.value
        if (position >= 0 && position < currentIntervals.size) {
            _selectedMeshValue.value = currentIntervals[position].valueInSeconds
            _selectedMeshPosition.value = position
        }
    }

    /**
     * Does nothing on basic firmware. A disabled item, meaning one shorter than the mesh interval,
     * or a bad position calls showAlert and leaves the selection unchanged.
     */
    fun onSatelliteIntervalSelected(position: Int) {
        if (!supportsLowBandwidthTracking) 
            return

        val currentIntervals = _satelliteIntervals.value        
        if (position >= 0 && position < currentIntervals.size && currentIntervals[position].isEnabled) {
            _selectedSatValue.value = currentIntervals[position].valueInSeconds
            _selectedSatPosition.value = position
        } else {
            showAlert()
        }
    }

    /**
     * A StateFlow delivers its current value to each new collector and skips values equal to the
     * previous one, so each collector runs once at start and then on every distinct change.
     */
    private fun setupObservables() {
        if (!supportsLowBandwidthTracking) {
            // Set up observable for basic firmwares
            selectedMeshValue.onEach { updateSelectedPositions() }
                .launchIn(viewScope)
        } else {
            // Set up observable for advanced firmwares
            selectedMeshValue
                .onEach { handleMeshValueChange(it) }
                .launchIn(viewScope)

            // Whether the satellite value changes through a user pick or through
            // handleMeshValueChange raising it, the multiplier and both positions are refreshed
            // here.
            selectedSatValue
                .onEach { 
                    updateSatelliteMultiplier()
                    updateSelectedPositions()
                }.launchIn(viewScope)
        }
    }

    /**
     * Example: raising mesh to 300 while sat is 60 sets sat to 300, which the satellite collector
     * turns into multiplier 1. Mesh 15 with sat 60 leaves sat alone and recomputes multiplier 4.
     */
    private fun handleMeshValueChange(meshValue: Int) {
        // Satellite interval cannot be shorter than mesh interval
        if (meshValue > _selectedSatValue.value) {
            // Raise the satellite interval to the mesh interval
            _selectedSatValue.value = meshValue
        } else {
            // Recompute the multiplier from the current mesh and satellite values
            updateSatelliteMultiplier()
        }

        // Rebuilt after every mesh change because the enabled flags depend on the mesh value.
        updateSatelliteIntervals()
    }

    private fun updateSatelliteIntervals() {
        if (!supportsLowBandwidthTracking)
            return

        val meshValue = _selectedMeshValue.value
        val satValue = _selectedSatValue.value
        val defaults = _workspaceDefaultSettings.value
        // Despite its name, this holds a satellite interval in seconds: workspace mesh 15 with
        // multiplier 4 flags the 60 s item, and a missing or zero mesh flags none.
        val defaultMultiplier: Int? =
            defaults?.let {
                val mesh = it.trackingFrequency?.sendingSeconds ?: 0
                val mult = it.lowBandwidthTrackingMultiplier ?: 1
                if (mesh > 0) mesh * mult else null
            }

        // Every satellite option is rebuilt, and items shorter than the mesh interval are
        // disabled; for example, mesh 60 disables 5, 15 and 30.
        val intervalItems = SATELLITE_INTERVALS.map { interval ->
            IntervalItem(
                displayText = formatInterval(interval),
                valueInSeconds = interval,
                isEnabled = interval >= meshValue,
                isWorkspaceDefault = defaultMultiplier != null && interval == defaultMultiplier
            )
        }

        _satelliteIntervals.value = intervalItems
        // Uses the satValue captured above, so a selection that is not in SATELLITE_INTERVALS
        // gives -1.
        _selectedSatPosition.value = intervalItems.indexOfFirst { it.valueInSeconds == satValue }
    }

    // Refreshes the selected positions of the mesh and, if supported, satellite lists
    private fun updateSelectedPositions() {
        updateMeshPosition()
        if (supportsLowBandwidthTracking) {
            updateSatellitePosition()
        }
    }

    private fun updateMeshPosition() {
        _selectedMeshPosition.value = _meshIntervals.value.indexOfFirst { it.valueInSeconds == _selectedMeshValue.value }
    }

    private fun updateSatellitePosition() {
        _selectedSatPosition.value = _satelliteIntervals.value.indexOfFirst { it.valueInSeconds == _selectedSatValue.value }
    }

    /**
     * The first argument is a candidate satellite interval and the second is the mesh interval it
     * may not undercut. If either is 0, it returns 1 without consulting the list.
     */
    private fun getSafeSatelliteInterval(meshInterval: Int, minInterval: Int): Int {
        // Handle zero intervals early
        if (meshInterval == 0 || minInterval == 0) return 1  // Default multiplier

        val safeInterval = calculateSafeSatelliteInterval(meshInterval, minInterval)

        // Only log when the interval is actually being adjusted
        if (meshInterval != safeInterval) {
            LoggerModule.provider(TrackingIntervalsViewModel::class.simpleName ?: "")
                .debug("Adjusting satellite multiplier to: ${safeInterval / minInterval}")
        }

        return safeInterval
    }

    // Helper function to calculate satellite interval based on the supported SATELLITE_INTERVALS
    // Returns the original value if already satisfying the desired minimum interval
    // Otherwise returns the list's closest value, but never less than the minimum interval
    private fun calculateSafeSatelliteInterval(desiredMeshInterval: Int, minMeshInterval: Int): Int {
        // Check if current interval already satisfies the minimum interval and is exist in the SATELLITE_INTERVALS
        if (SATELLITE_INTERVALS.contains(desiredMeshInterval) && desiredMeshInterval >= minMeshInterval) {
            return desiredMeshInterval
        }
        // Current interval does not satisfy the minimum interval or is not exist in the SATELLITE_INTERVALS, so find the next closest interval
        val safeValue = findClosestValue(desiredMeshInterval, SATELLITE_INTERVALS) ?: minMeshInterval
        LoggerModule.provider(TrackingIntervalsViewModel::class.simpleName ?: "")
            .debug("Adjusting satellite interval from $desiredMeshInterval to $safeValue")
        // Example: 45 with minimum 15 finds 30 (a tie with 60 keeps the earlier value), so the
        // result is 30; 3 with minimum 5 finds 5. The clamp keeps the result from falling below
        // the mesh interval, even when that value is not in the list.
        return maxOf(safeValue, minMeshInterval)
    }

    private fun findClosestValue(target: Int, values: List<Int>): Int? {
        // The strict comparison keeps the earlier element on a tie, so equally distant options
        // resolve toward the shorter interval because the list is ascending. An empty list returns
        // null.
        return values.reduceOrNull { closest, next ->
            if (abs(next - target) < abs(closest - target)) next else closest
        }
    }

    /**
     * Sends nothing when neither value differs from its starting snapshot. Otherwise only the
     * changed parts are passed, with null for the unchanged part.
     */
    fun confirmIntervals() {
        val currentMeshValue = _selectedMeshValue.value
        // Compared with the raw initial value, so a device that reported 0 and is shown a default
        // of 5 or 30 counts as changed.
        val meshChanged = currentMeshValue != initialMeshValue
        val satChanged = supportsLowBandwidthTracking && 
                        currentSatMultiplier != initialSatMultiplier

        // On basic firmware satChanged is always false, so only a mesh change triggers an update
        // there.
        when {
            !supportsLowBandwidthTracking && meshChanged -> {
                LoggerModule.provider(TrackingIntervalsViewModel::class.simpleName ?: "")
                    .debug("Updating basic firmware mesh interval")
                updateTrackingIntervals(_selectedMeshValue.value, null)
            }
            supportsLowBandwidthTracking && (meshChanged || satChanged) -> {
                val meshToUpdate = if (meshChanged) _selectedMeshValue.value else null
                val multiplierToUpdate = if (satChanged) currentSatMultiplier else null
                LoggerModule.provider(TrackingIntervalsViewModel::class.simpleName ?: "")
                    .debug("Updating advanced firmware intervals - mesh: $meshChanged, satellite: $satChanged")
                updateTrackingIntervals(meshToUpdate, multiplierToUpdate)
            }
            else -> LoggerModule.provider(TrackingIntervalsViewModel::class.simpleName ?: "")
                .debug("No interval updates needed")
        }
    }

    private fun updateTrackingIntervals(meshInterval: Int?, satMultiplier: Int?) {
        // Relies on the field kept by observeDeviceConnection. When the device is not connected,
        // the request is dropped with an error log rather than queued.
        if (currentConnectionState != DeviceConnectionState.Connected) {
            LoggerModule.provider(TrackingIntervalsViewModel::class.simpleName ?: "")
                .error("Cannot confirm intervals, device is not connected")
            return
        }

        // Runs asynchronously: confirmIntervals returns before the device answers, and the outcome
        // is only logged.
        deviceConnectionScope.launch {
            try {
                // A null mesh interval yields a null trackingFrequency, so the settings then carry
                // only the multiplier.
                val trackingFrequency = meshInterval?.let {
                    if (!supportsLowBandwidthTracking) {
                        TrackingFrequency.buildLegacySymmetric(it)
                    } else { 
                        TrackingFrequency.buildWithLowBandwidthSupport(it)
                    }
                }
    
                // The multiplier is dropped on basic firmware even if one was passed.
                val settings = SharedDevice.Settings(
                    trackingFrequency = trackingFrequency,
                    lowBandwidthTrackingMultiplier = if (supportsLowBandwidthTracking) satMultiplier else null
                )
                
                val response = deviceUtil.updateSettings(settings)
                
                val mode = if (!supportsLowBandwidthTracking) "basic" else "advanced"
                
                // A null response counts as failure. Exceptions from the call are caught below and
                // logged the same way, and nothing here changes the selection state.
                if (response != null) {
                    LoggerModule.provider(CoroutineScope::class.simpleName ?: "")
                        .debug("Successfully updated tracking frequency ($mode)")
                } else {
                    LoggerModule.provider(CoroutineScope::class.simpleName ?: "")
                        .error("Failed to update tracking frequency ($mode)")
                }
            } catch (e: Exception) {
                LoggerModule.provider(CoroutineScope::class.simpleName ?: "")
                    .error("Failed to update tracking frequency", e)
            }
        }
    }
}
