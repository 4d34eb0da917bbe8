/*
 * Drives a screen that scans for Bluetooth LE devices, lists them and connects to the one the user
 * taps, leaving scanning, connection and error state to BleSelectorViewModel. Once the view is
 * created, the controller asks for Bluetooth enablement on newer Android, sets up the toolbar and
 * registers a broadcast receiver. That broadcast starts a scan and, the first time, binds the
 * recycler view and starts collecting the view model's state, dialog-event and connecting flows.
 * Each view state switches the body between the device list, a scanning panel and a no-devices
 * panel. Dialog events build one error dialog at a time, whose buttons call back into the view
 * model or open system Bluetooth settings.
 */
package com.garmevo.ataklibs.bleselector

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.activity.BluetoothEnableActivity
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper
import com.garmevo.ataklibs.util.HasPluginLifecycleUtil
import com.garmevo.ataklibs.util.PluginState
import com.garmevo.ataklibs.view.BaseController
import com.garmevo.ataklibs.view.Dividers
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.internal.util.ble.BleConnectionContextImpl
import com.garmevo.uicomponent.bleselector.BleSelectorAdapter
import com.garmevo.uicomponent.bleselector.BleSelectorViewModel
import com.garmevo.uicomponent.bleselector.BleSelectorViewState
import com.garmevo.uicomponent.bleselector.DialogEvent
import com.garmevo.uicomponent.bleselector.ErrorType
import kotlinx.coroutines.launch

class BleSelectorController internal constructor(bleDeviceConnectionImpl: BleConnectionContextImpl) : BaseController(), HasPluginLifecycleUtil {

    /**
     * Built when the controller is constructed, so it shares viewModelScope with the collectors
     * started in observeViewState; cancelling that scope stops them together.
     */
    private val viewModel = BleSelectorViewModel(bleDeviceConnectionImpl, viewModelScope)
    private var deviceList: RecyclerView? = null
    private var dialog: AlertDialog? = null
    private var progressBar: ProgressBar? = null
    private var scanHeaderBtn: TextView? = null
    private lateinit var view: View

    /**
     * Starts with no items; rows arrive through setItems in showDevicesFoundUi, and a tap asks the
     * view model to connect, passing the presenter context.
     */
    private var bleSelectorAdapter = BleSelectorAdapter(emptyList()) { bleDevice ->
        viewModel.connectDevice(bleDevice, fullContext.presenter)
    }

    /**
     * Holds only the subscriptions made by observeReturnFromSettings, so onDestroy can drop them
     * all at once.
     */
    private val disposable = CompositeDisposable()

    /**
     * Listens only for the custom Bluetooth-enabled action; on API 33 and above the three-argument
     * overload is used with a flags value, otherwise the two-argument form.
     */
    private fun registerReceiverForBleEnablement() {
        val filter = IntentFilter()
        filter.addAction("com.garmevo.swtak.ACTION_BLUETOOTH_ENABLED")
        if (Build.VERSION.SDK_INT >= 33) {
            mapContext.registerReceiver(blueToothBroadcastReceiver, filter, 2)
        } else {
            mapContext.registerReceiver(blueToothBroadcastReceiver, filter)
        }
    }

    /**
     * Does nothing when bleEnabled is false. When true, every call restarts scanning, but list and
     * collector setup run only on the first. It reads the lateinit view, so it must not run before
     * onViewCreated has assigned it.
     */
    fun initBleSelectorUx(bleEnabled: Boolean) {
        logger.debug("initBleUx: bleEnabled=$bleEnabled")

        if (bleEnabled) {
            viewModel.startScanning()
            // The recycler view and collectors are set up only once; deviceList is set after the
            // first setup, so a repeated Bluetooth-enabled broadcast does not add another item
            // decoration or another set of collectors.
            if (deviceList == null) {
                setUpRecyclerView(view)
                observeViewState()
            }
        }
    }

    /**
     * On Android S and newer, starts BluetoothEnableActivity by explicit class name inside the
     * plugin package, launched through mapContext; on older versions nothing is requested here.
     */
    private fun requestBluetoothPermission() {
        logger.debug("requestBluetoothPermission")
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = Intent()
            intent.setClassName(
                pluginContext.packageName,
                BluetoothEnableActivity::class.java.canonicalName!!
            )
            mapContext.startActivity(intent)
        }
    }

    /**
     * Keeps the toolbar's progress bar and text button in fields so refreshHeaderViews can toggle
     * them on each state; the button passed in as actionBtn is made visible.
     */
    private fun setUpHeader(headerView: ViewGroup, actionBtn: ImageButton) {
        val header = headerView.findViewById<TextView>(R.id.toolbarTextView)
        val headerBtn = headerView.findViewById<TextView>(R.id.actionTextView)
        progressBar = headerView.findViewById(R.id.progressBar)
        scanHeaderBtn = headerBtn
        headerBtn.text = pluginContext.getString(R.string.ble_scan)
        header.text = pluginContext.getText(R.string.ble_selector_title)
        actionBtn.visibility = VISIBLE
    }

    /**
     * The inflater is kept because showErrorDialog inflates its layout later, outside this call.
     */
    override fun onCreateView(inflater: AldanexInflaterWrapper, container: ViewGroup): View {
        this.inflater = inflater
        return inflater.inflate(R.layout.ble_selector, container, false)
    }

    /**
     * Assigning deviceList last is what marks setup as done for the guard in initBleSelectorUx.
     */
    private fun setUpRecyclerView(view: View) {
        val rv = view.findViewById<RecyclerView>(R.id.deviceListView)
        rv.adapter = bleSelectorAdapter
        rv.layoutManager = LinearLayoutManager(fullContext.presenter)
        rv.addItemDecoration(Dividers.defaultRecyclerView(view.context))
        deviceList = rv
    }

    private fun observeViewState() {
        // Three child coroutines collect independently, so a slow dialog event does not hold back
        // view-state updates.
        viewModelScope.launch {
            launch {
                viewModel.viewState.collect { state ->
                    refreshHeaderViews(state)

                    // Branch order sets priority: a new connection closes the screen even if
                    // devices are listed, and a non-empty list wins over the no-devices and
                    // scanning flags. If no flag holds, the body is left as it was.
                    if (state.hasNewDeviceConnection) {
                        dialog?.dismiss()
                        dismiss()
                    } else if (state.discoveredDevices.isNotEmpty()) {
                        showDevicesFoundUi(state.discoveredDevices)
                    } else if (state.noDevicesFound) {
                        showNoDevicesFoundUi()
                    } else if (state.isScanning) {
                        showScanningUi(state.showTip2)
                    }
                }
            }

            launch {
                viewModel.dialogEvent.collect { event ->
                    when (event) {
                        is DialogEvent.ShowErrorDialog -> {
                            // Any open dialog is dismissed before a new one is built, because
                            // showErrorDialog overwrites the single dialog field and the old one
                            // could not be reached afterwards.
                            dialog?.dismiss()
                            when (event.errorType) {
                                ErrorType.BONDING_ERROR -> showErrorDialog(
                                    R.string.ble_connection_unsuccessful_title,
                                    pluginContext.getString(R.string.ble_connection_unsuccessful_message),
                                    R.string.close,
                                    onPositive = { viewModel.resetError() }
                                )

                                // The pending address is stored and the return observer is
                                // subscribed before settings open, so coming back to the plugin
                                // can be matched to that device.
                                ErrorType.PRE_BONDING_REQUIRED -> {
                                    showErrorDialog(
                                        R.string.ble_pairing_required,
                                        pluginContext.getString(R.string.ble_pairing_required_message),
                                        R.string.ble_go_to_settings,
                                        R.string.close,
                                        onPositive = {
                                            viewModel.storePendingBondDeviceAddress()
                                            observeReturnFromSettings()
                                            // Launch Android Bluetooth Settings
                                            val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                                            getActivity().startActivity(intent)
                                            Toast.makeText(pluginContext, "After pairing, return to this app", Toast.LENGTH_LONG).show()
                                        },
                                        onNegative = { viewModel.onSystemLevelBondingRefused() }
                                    )
                                }

                                ErrorType.UNSUCCESSFUL -> {
                                    showErrorDialog(
                                        R.string.ble_pairing_unsuccessful_title,
                                        pluginContext.getString(R.string.ble_selector_pairing_unsuccessful_desc, viewModel.selectedDeviceName),
                                        R.string.forget_device,
                                        R.string.close,
                                        onPositive = { viewModel.forgetDevice(pluginContext) },
                                        onNegative = { viewModel.resetError() }
                                    )
                                }

                                // Reorder-to-front brings an existing settings activity forward
                                // instead of stacking another one.
                                ErrorType.FAILURE_TO_FORGET_DEVICE -> {
                                    showErrorDialog(
                                        R.string.settings_unable_to_forget,
                                        pluginContext.getString(R.string.settings_unable_to_forget_msg),
                                        com.garmevo.uicomponent.R.string.swui_open_settings,
                                        R.string.close,
                                        onPositive = {
                                            val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                                            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                            getActivity().startActivity(intent)
                                        },
                                        onNegative = { viewModel.resetError() }
                                    )
                                }

                                // NONE carries no dialog and only clears whatever is showing.
                                ErrorType.NONE -> dialog?.dismiss()
                            }
                        }

                        DialogEvent.DismissDialog -> dialog?.dismiss()
                    }
                }
            }
            launch {
                // The device list is disabled for as long as a connection attempt is in progress,
                // and enabled again when it ends.
                viewModel.isConnectingToDevice.collect { isConnecting ->
                    deviceList?.isEnabled = !isConnecting
                    logger.debug("isConnecting : $isConnecting")
                }
            }
        }
    }

    /**
     * With devices listed, the header shows the progress bar while scanning and a rescan button
     * when idle; with none, both are hidden because the body panel shows its own spinner or scan
     * button. The click listener is set again on every idle state and replaces the previous one.
     */
    private fun refreshHeaderViews(state: BleSelectorViewState) {
        if (state.discoveredDevices.isNotEmpty()) {
            if (state.isScanning) {
                progressBar?.visibility = VISIBLE
                scanHeaderBtn?.visibility = GONE
            } else {
                scanHeaderBtn?.visibility = VISIBLE
                progressBar?.visibility = GONE
                scanHeaderBtn?.setOnClickListener { viewModel.startScanning() }
            }
        } else {
            scanHeaderBtn?.visibility = GONE
            progressBar?.visibility = GONE
        }
    }

    /**
     * The adapter gets the list as given; this method does not filter or sort it.
     */
    private fun showDevicesFoundUi(devices: List<Any>) {
        deviceList?.visibility = VISIBLE
        view.findViewById<ConstraintLayout>(R.id.bleScanningLayout).visibility = GONE

        bleSelectorAdapter.setItems(devices)
    }

    /**
     * The tip is made INVISIBLE rather than GONE, so it keeps its space and the panel does not
     * shift when it switches back to scanning. Its text is still reset to tip one.
     */
    private fun showNoDevicesFoundUi() {
        deviceList?.visibility = GONE
        val scanningView = view.findViewById<ConstraintLayout>(R.id.bleScanningLayout)
        scanningView.visibility = VISIBLE
        val scanBtn = scanningView.findViewById<Button>(R.id.scanBtn)
        val title = scanningView.findViewById<TextView>(R.id.textView2)
        val text = scanningView.findViewById<TextView>(R.id.tip)
        val ellipsis = scanningView.findViewById<ProgressBar>(R.id.ellipsisImage)
        scanBtn.visibility = VISIBLE
        text.visibility = INVISIBLE
        ellipsis.visibility = INVISIBLE
        title.text = pluginContext.getString(R.string.ble_selector_no_devices_found)
        title.setTextAppearance(pluginContext, R.style.ble_selector_no_devices)
        title.isAllCaps = false
        text.text = pluginContext.getString(R.string.ble_selector_tip_one)
        scanBtn.setOnClickListener { viewModel.startScanning() }
    }

    /**
     * The tip choice follows the state flag: true shows tip two, false tip one, e.g. a state with
     * isScanning true and showTip2 false shows the spinner with tip one.
     */
    private fun showScanningUi(showTip2: Boolean) {
        deviceList?.visibility = GONE
        val scanningView = view.findViewById<ConstraintLayout>(R.id.bleScanningLayout)
        scanningView.visibility = VISIBLE
        val scanBtn = scanningView.findViewById<Button>(R.id.scanBtn)
        val text = scanningView.findViewById<TextView>(R.id.tip)
        val ellipsis = scanningView.findViewById<ProgressBar>(R.id.ellipsisImage)
        val title = scanningView.findViewById<TextView>(R.id.textView2)
        scanBtn.visibility = GONE
        text.visibility = VISIBLE
        ellipsis.visibility = VISIBLE
        title.text = pluginContext.getString(R.string.ble_selector_searching)
        title.setTextAppearance(pluginContext, R.style.SubheadlineStyleOnSurface)
        text.text = if (showTip2) pluginContext.getString(R.string.ble_selector_tip_two) else pluginContext.getString(R.string.ble_selector_tip_one)
    }

    /**
     * Builds a new dialog on mapContext each time and stores it in the dialog field, which other
     * paths use to dismiss it. The negative button appears only when negativeMessage is given,
     * e.g. the bonding-error dialog passes none and shows a single Close button.
     */
    private fun showErrorDialog(
        @StringRes title: Int,
        message: String,
        @StringRes positiveMessage: Int,
        @StringRes negativeMessage: Int? = null,
        onPositive: () -> Unit,
        onNegative: (() -> Unit)? = null
    ) {
        val customView = inflater.inflate(R.layout.error_dialog, null)
        dialog = AlertDialog.Builder(mapContext)
            .setView(customView)
            .create()

        val dialogTitle: TextView = customView.findViewById(R.id.dialogTitle)
        // The message view is looked up as nullable, so a layout without it gets no message
        // instead of a crash.
        val dialogMessage = customView.findViewById<TextView?>(R.id.dialogMessage)
        val positiveBtn: TextView = customView.findViewById(R.id.dialogPositiveBtn)
        val negativeBtn = customView.findViewById<TextView>(R.id.dialogNegativeBtn)

        dialogTitle.text = pluginContext.getString(title)
        // The message string is parsed as HTML in legacy mode, so markup in the resource is
        // rendered rather than shown as text.
        dialogMessage?.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)

        positiveBtn.text = pluginContext.getString(positiveMessage)
        // The callback runs before the dismiss, so it can read state or start an activity while
        // the dialog is still up.
        positiveBtn.setOnClickListener {
            onPositive()
            dialog?.dismiss()
        }

        if (negativeMessage != null) {
            negativeBtn.visibility = VISIBLE
            negativeBtn.text = pluginContext.getString(negativeMessage)
            // onNegative may be null even when a label is given; the button then only dismisses.
            negativeBtn.setOnClickListener {
                onNegative?.invoke()
                dialog?.dismiss()
            }
        } else {
            negativeBtn.visibility = GONE
        }

        dialog?.show()
    }

    /**
     * The lazy receiver returns the same instance that was registered, as unregisterReceiver
     * requires. The view is assigned in onViewCreated before the receiver is registered, so the
     * isInitialized check skips unregistering when the view was never created, and the exception
     * Android throws for an unknown receiver is avoided.
     */
    override fun onDestroy() {
        scanHeaderBtn?.visibility = GONE
        progressBar?.visibility = GONE
        viewModel.stopScanning()
        if (::view.isInitialized) {
            mapContext.unregisterReceiver(blueToothBroadcastReceiver)
        }
        disposable.dispose()
        super.onDestroy()
    }

    /**
     * Only the first state emitted after subscribing is examined; if that state is not Active, the
     * chain completes without notifying the view model.
     */
    private fun observeReturnFromSettings() {
        pluginLifecycleUtil.state
            .take(1)
            .filter { it == PluginState.Active }
            .subscribeBy(onNext = { state ->
                logger.debug("App came to foreground observeReturnFromSettings: state=$state")
                viewModel.observerReturnFromSystemBleSettings()
            })
            .addTo(disposable)
    }

    /**
     * Order matters: the view must be stored before the receiver is registered, because the
     * receiver's callback reads it through initBleSelectorUx. The back button is passed to
     * setUpHeader as its action button.
     */
    override fun onViewCreated(view: View, toolbar: ViewGroup, backButton: ImageButton, actionButton: ImageButton) {
        super.onViewCreated(view, toolbar, backButton, actionButton)
        this.view = view
        requestBluetoothPermission()
        setUpHeader(toolbar, backButton)
        registerReceiverForBleEnablement()
    }

    /**
     * Lazy so that registration and unregistration use the same instance.
     */
    val blueToothBroadcastReceiver: BlueToothBroadcastReceiver by lazy { BlueToothBroadcastReceiver() }

    inner class BlueToothBroadcastReceiver : BroadcastReceiver() {
        /**
         * The intent and context are not read; receiving the action registered in
         * registerReceiverForBleEnablement is taken to mean Bluetooth is on.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            initBleSelectorUx(bleEnabled = true)
        }
    }

    companion object: Log()
}
