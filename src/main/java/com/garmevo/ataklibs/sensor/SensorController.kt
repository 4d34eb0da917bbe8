/*
 * Shows the connected sensor peripheral of the device on a settings screen. onCreateView inflates
 * the layout, and onViewCreated sets the toolbar, looks up the row and layout views, and starts
 * collecting the view model's peripheral flow in viewScope. Each emitted peripheral goes to
 * onPeripheralStateChange. That method switches between the empty-state layout and the sensor row
 * with its details. All views are lateinit, so they must be assigned before the subscription
 * delivers its first value.
 */
package com.garmevo.ataklibs.sensor

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.ui.SettingsRow
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper
import com.garmevo.ataklibs.view.BaseController
import com.garmevo.somewearcore.extension.takeIfNotEmpty
import com.garmevo.somewearshared.core.util.Peripheral
import com.garmevo.uicomponent.extension.setTextStyleItalic
import com.garmevo.uicomponent.sensor.toDisplayString
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class SensorController : BaseController() {
    private val viewModel = SensorViewModel()

    private lateinit var sensorRow: SettingsRow
    private lateinit var nameView: TextView
    private lateinit var connectionStateView: TextView
    private lateinit var emptyLayout: View
    private lateinit var desc: TextView
    private lateinit var sensorLayout: View

    override fun onCreateView(inflater: AldanexInflaterWrapper, container: ViewGroup): View {
        return inflater.inflate(R.layout.sensor_layout, container, false)
    }

    override fun onViewCreated(
        view: View,
        toolbar: ViewGroup,
        backButton: ImageButton,
        actionButton: ImageButton,
    ) {
        setToolbar(pluginContext.getString(com.garmevo.uicomponent.R.string.swui_sensor_title), true)
        sensorRow = view.findViewById(R.id.sensorRow)
        nameView = sensorRow.findViewById(R.id.titleTextView)
        connectionStateView = sensorRow.findViewById(R.id.rightTextView)
        emptyLayout = view.findViewById(R.id.emptyLayout)
        desc = emptyLayout.findViewById(R.id.desc)
        sensorLayout = view.findViewById(R.id.sensorDetailLayout)

        // This comes last because the StateFlow hands its current value to the collector straight
        // away, and onPeripheralStateChange touches every lateinit view.
        subscribeToSensorInfo()
    }

    /** Find a good display name for the connected sensor. */
    private fun getSensorDisplayName(peripheral: Peripheral) =
        peripheral.name.takeIfNotEmpty()?.trim() ?: (peripheral.type
            .takeIf { it != Peripheral.Type.Unknown }
            ?.let { "$it ${peripheral.address}" })
            ?: (pluginContext.getString(com.garmevo.uicomponent.R.string.swui_sensor_unknown) + " ${peripheral.address}")

    /**
     * The Disconnected check is made first, and a null peripheral has a null connectionState, so
     * null never matches it and falls to the second branch. The null branch only hides the row and
     * clears its text. It leaves the visibility of sensorLayout and emptyLayout as the previous
     * emission set it.
     */
    private fun onPeripheralStateChange(peripheral: Peripheral?) {
        if (peripheral?.connectionState == Peripheral.ConnectionState.Disconnected) {
            sensorLayout.visibility = View.GONE
            sensorRow.visibility = View.GONE
            emptyLayout.visibility = View.VISIBLE
            // The second description is used only when button1 in the current device settings is
            // set to ButtonFunctionSensor.
            if (!viewModel.isButtonFunctionSensorEnabled()) {
                desc.text = "${pluginContext.getString(R.string.swui_no_sensors_connected_desc1)}"
            } else {
                desc.text = "${pluginContext.getString(R.string.swui_no_sensors_connected_desc2)}"
            }
        } else if (peripheral == null) {
            sensorRow.visibility = View.GONE
            nameView.text = ""
            connectionStateView.text = ""
        } else {
            sensorRow.visibility = View.VISIBLE
            sensorLayout.visibility = View.VISIBLE
            emptyLayout.visibility = View.GONE
            // The name is chosen in this order: the peripheral's non-empty name, trimmed; else
            // "type address" when the type is not Unknown; else the unknown-sensor string plus the
            // address. The name is checked for emptiness before it is trimmed.
            nameView.text = getSensorDisplayName(peripheral)
            connectionStateView.text = peripheral.connectionState.toDisplayString(fullContext)
            connectionStateView.setTextColor(fullContext.getColor(com.garmevo.uicomponent.R.color.swui_secondaryOnSurfaceDark))
            connectionStateView.setTextStyleItalic()
        }
    }

    @Suppress("detekt.WildcardImport")
    private fun subscribeToSensorInfo() {
        // Collection is tied to viewScope, so updates keep arriving only while that scope is
        // active.
        viewModel.peripheral.onEach { peripheral ->
            onPeripheralStateChange(peripheral)
        }.launchIn(viewScope)
    }
}
