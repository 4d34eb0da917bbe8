/*
 * Shows a screen listing Bluetooth devices for the voice activation setting and passes a tapped
 * device to PTTDeviceSelectorViewModel. onViewCreated builds the view model and adapter, then runs
 * initBleSelectorUx, which wires the RecyclerView and starts collecting viewState. Each emitted
 * state either fills the list or shows the no-devices layout. A broadcast receiver for a
 * Bluetooth-enabled action calls initBleSelectorUx again, and onDestroy unregisters it. Because
 * view, viewModel and adapter are lateinit, onViewCreated must assign them before any setup that
 * reads them.
 */
package com.garmevo.ataklibs.bleselector

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper
import com.garmevo.ataklibs.util.HasPluginLifecycleUtil
import com.garmevo.ataklibs.view.BaseController
import com.garmevo.ataklibs.view.Dividers
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.uicomponent.bleselector.BleDeviceItem

import kotlinx.coroutines.launch

class PTTDeviceSelectorController : BaseController(), HasPluginLifecycleUtil {

    /**
     * Stays null until setUpRecyclerView runs, and initBleSelectorUx reads that null as the sign
     * that setup has not happened yet; the show methods use safe calls, so before setup they leave
     * the list alone.
     */
    private var deviceList: RecyclerView? = null

    /**
     * Lazy so that registration and unregistration use the one instance; if onDestroy is the first
     * access, it creates a fresh, never-registered receiver, the unregister throws, and the catch
     * handles it.
     */
    private val blueToothBroadcastReceiver by lazy { BlueToothBroadcastReceiver() }
    private lateinit var viewModel: PTTDeviceSelectorViewModel
    private lateinit var view: View
    private lateinit var adapter: PTTDeviceSelectorAdapter

    public override fun onCreateView(
        inflater: AldanexInflaterWrapper,
        container: ViewGroup
    ): View {
        this.inflater = inflater
        return inflater.inflate(R.layout.ble_device_selector, container, false)
    }

    override fun onDestroy() {
        //always try to unregister, irrespective of registered status
        try {
            mapContext.unregisterReceiver(blueToothBroadcastReceiver)
        } catch (e: IllegalArgumentException) {
            LogModule.logger(PTTDeviceSelectorController::class.java.simpleName)
                .warn("BleDeviceSelectorController: receiver already unregistered")
        }
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        toolbar: ViewGroup,
        backButton: ImageButton,
        actionButton: ImageButton
    ) {
        super.onViewCreated(view, toolbar, backButton, actionButton)
        this.view = view
        // viewModel, adapter and view must be set before initBleSelectorUx, which reads all three;
        // calling it earlier would throw UninitializedPropertyAccessException. Creating the view
        // model loads the bonded devices at once.
        viewModel = PTTDeviceSelectorViewModel(viewModelScope)
        adapter = PTTDeviceSelectorAdapter(
            devices = emptyList(),
            onDeviceClicked = { device -> viewModel.onDeviceSelected(device) },
        )

        initBleSelectorUx(
            bleEnabled = true,
        )
        setUpHeader(toolbar, backButton)
        registerReceiverForBleEnablement()
    }

    private fun registerReceiverForBleEnablement() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.garmevo.swtak.ACTION_BLUETOOTH_ENABLED")
        // From TIRAMISU on, an export flag is passed, and RECEIVER_EXPORTED lets broadcasts sent
        // by other apps reach the receiver; earlier versions take no flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mapContext.registerReceiver(
                blueToothBroadcastReceiver,
                intentFilter,
                Context.RECEIVER_EXPORTED
            )
        } else {
            mapContext.registerReceiver(blueToothBroadcastReceiver, intentFilter)
        }
    }

    private fun observeViewState() {
        viewModelScope.launch {
            // A StateFlow hands over its current value as soon as collection starts, so the
            // devices loaded when the view model was built appear without waiting for a change.
            viewModel.viewState.collect { viewState ->
                when {
                    viewState.discoveredDevices.isNotEmpty() -> {
                        showDevicesFoundUi(viewState.discoveredDevices)
                    }

                    viewState.noDevicesFound -> {
                        showNoDevicesFoundUi()
                    }

                    else -> Unit
                }
            }
        }
    }

    private fun setUpHeader(view: ViewGroup, backButton: ImageButton) {
        val title = view.findViewById<TextView>(R.id.toolbarTextView)
        title.text = pluginContext.getText(R.string.swui_voice_activation)
        backButton.visibility = View.VISIBLE
    }

    private fun setUpRecyclerView(view: View) {
        val recyclerView: RecyclerView = view.findViewById(R.id.deviceListView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(fullContext.presenter)
        recyclerView.addItemDecoration(Dividers.defaultRecyclerView(view.context))

        deviceList = recyclerView
    }

    internal fun showDevicesFoundUi(devices: List<BleDeviceItem>) {
        deviceList?.visibility = View.VISIBLE
        view.findViewById<ConstraintLayout>(R.id.bleScanningLayout).setVisibility(View.GONE)
        val footerText = pluginContext.getString(R.string.swui_ptt_device_footer_text)
        // The footer string goes to the adapter with every new list, and the new list replaces the
        // previous items.
        adapter.setItems(devices, footerText)
    }

    internal fun showNoDevicesFoundUi() {
        deviceList?.visibility = View.GONE
        val bleScanningLayout: ConstraintLayout = view.findViewById(R.id.bleScanningLayout)
        bleScanningLayout.visibility = View.VISIBLE

        val scanBtn = bleScanningLayout.findViewById<Button>(R.id.scanBtn)
        val textView2 = bleScanningLayout.findViewById<TextView>(R.id.textView2)
        val tipOne = bleScanningLayout.findViewById<TextView>(R.id.tip)
        val ellipsisImage = bleScanningLayout.findViewById<ProgressBar>(R.id.ellipsisImage)

        scanBtn.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the tip and progress bar taking up their space, so the
        // layout does not shift.
        tipOne.visibility = View.INVISIBLE
        ellipsisImage.visibility = View.INVISIBLE

        textView2.text = pluginContext.getString(R.string.ble_selector_no_devices_found)
        textView2.setTextAppearance(pluginContext, R.style.ble_selector_no_devices)
        textView2.isAllCaps = false
        tipOne.text = pluginContext.getString(R.string.ble_selector_tip_one)
    }

    fun initBleSelectorUx(
        bleEnabled: Boolean,
    ) {
        LogModule.logger(PTTDeviceSelectorController::class.java.simpleName)
            .debug("BleDeviceSelectorController: initBleSelectorUx: bleEnabled=$bleEnabled")

        // Setup runs only once; deviceList is set after the first setup, so a repeated broadcast
        // does not stack dividers or duplicate observers.
        if (bleEnabled && deviceList == null) {
            setUpRecyclerView(view)
            observeViewState()
        }
    }

    companion object : Log()

    inner class BlueToothBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Ignores the intent's contents; after the first setup this call changes nothing.
            initBleSelectorUx(true)
        }
    }
}
