/*
 * Builds and wires the plug-in's settings screen. onCreateView inflates the layout and keeps the
 * inflater; onViewCreated then looks up each row, fills it from user records, the environment, the
 * view model and preferences, and attaches click handlers. Navigation taps go to the Delegate,
 * while other rows act in place. The environment, connection and connectivity flows are collected
 * in viewScope, so their updates stop with the view. Log upload, forgetting devices and deleting
 * the auth token run in viewModelScope; the confirmation dialogs and the hotspot prompt run in
 * viewScope. A hidden debug section is toggled by a long press on the send-logs row, and its
 * visibility is kept in a boolean preference.
 */
package com.garmevo.ataklibs.settings

import android.app.AlertDialog
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.aldanex.gen.SosMessageProto
import com.garmevo.ataklibs.App
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.config.AtakLibsConfig
import com.garmevo.ataklibs.config.AuthSource
import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.service.TakRouter
import com.garmevo.ataklibs.sos.SosConstants
import com.garmevo.ataklibs.sos.SosSource
import com.garmevo.ataklibs.ui.NavigationRow
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper
import com.garmevo.ataklibs.user.isPersonal
import com.garmevo.ataklibs.util.ClipboardHelper
import com.garmevo.ataklibs.util.HasLogFileUtil
import com.garmevo.ataklibs.util.HasAldanexDevice
import com.garmevo.ataklibs.util.HasUserRecords
import com.garmevo.ataklibs.view.BaseController
import com.garmevo.ataklibs.view.ToggleSwitch
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.audio.PTTRepositoryImpl
import com.garmevo.somewearcore.internal.config.AppPreferenceModule
import com.garmevo.somewearcore.util.AppPreference
import com.garmevo.somewearcore.util.withBoolean
import com.garmevo.somewearshared.auth.HasAuthUtil
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.config.AppContainer
import com.garmevo.somewearshared.core.internal.util.DeviceUtilImpl
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.somewearshared.core.util.HasEnvironmentUtil
import com.garmevo.somewearshared.source.HasFeatureFlags
import com.garmevo.somewearshared.util.HasSharedConnectivityUtil
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.workspace.WorkspaceSource
import com.garmevo.uicomponent.extension.findBasicViewById
import com.garmevo.uicomponent.extension.onClick
import com.garmevo.uicomponent.extension.onClickSuspending
import com.garmevo.uicomponent.extension.setTextStyleMedium
import com.garmevo.uicomponent.extension.setVisibleElseGone
import com.garmevo.uicomponent.util.DialogPresenter
import com.garmevo.uicomponent.util.attachButtons

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * viewModel's default is built from userContextUtil, so that parameter must come before it.
 * authSource is resolved from appContainer during construction, so the container must already hold
 * an AuthSource. The Has* interfaces supply deviceUtil, connectivityUtil, userRecords, authUtil,
 * environmentUtil, featureFlags and logFileUtil used below.
 */
class SettingsController(
    val workspaceSource: WorkspaceSource,
    val userContextUtil: UserContextUtil,
    val viewModel: SettingsViewModel = SettingsViewModel(userContextUtil),
    val delegate: Delegate,
    val sosSource: SosSource,
    val takRouter: TakRouter? = null,
    val appContainer: AppContainer
): BaseController(), HasDeviceUtil, HasSharedConnectivityUtil,
    HasSettingsUtil, HasLogFileUtil,
    HasUserRecords, HasAuthUtil, HasEnvironmentUtil, HasAldanexDevice, HasFeatureFlags, HasRealm {
    companion object: Log()

    /**
     * Navigation callbacks for rows this controller does not handle itself. didTapWorkspaceRow and
     * didTapExternalHeadSet are suspend functions because they are invoked through
     * onClickSuspending; the rest are called from plain onClick handlers.
     */
    interface Delegate {
        fun didTapAddWorkspace()
        suspend fun didTapWorkspaceRow()

        suspend fun didTapExternalHeadSet()
        fun didTapEnvironmentRow()
        fun didTapHardwareSettings()

        fun didTapUserGuideRow()

        fun didTapUpdateFirmware()

        fun didTapLegacyUpdateFirmware()
    }

    /**
     * All lateinit views are assigned in onViewCreated; touching one earlier throws
     * UninitializedPropertyAccessException. logsProgressBar and sendLogsRow are internal, so other
     * code in the module can reach them.
     */
    internal lateinit var logsProgressBar: ProgressBar
    private lateinit var environmentRow: ViewGroup
    internal lateinit var sendLogsRow: ViewGroup
    private lateinit var copyToClipboard: ImageButton
    private lateinit var wipeDataRow: ViewGroup
    private lateinit var connectDataSyncSwitch: ToggleSwitch
    private lateinit var forgetDevicesRow: ViewGroup
    private lateinit var debugLayout: ViewGroup
    private lateinit var hotspotPillSwitch: ToggleSwitch
    private lateinit var broadcastInboundMessagesSwitch: ToggleSwitch
    private lateinit var cotLoggingSwitch: ToggleSwitch
    private lateinit var stalenessThresholdRow: ViewGroup
    private lateinit var sendFakeSosRow: ViewGroup
    private lateinit var cancelFakeSosRow: ViewGroup
    private lateinit var sendStartCommandRow: ViewGroup
    private lateinit var allowMultipleSosSessionsInShortTimeFrameRow: ViewGroup
    private lateinit var allowMultipleSosRowTextView: TextView

    /**
     * Persists whether the debug section is shown. A value that was never stored reads as null and
     * is treated as hidden.
     */
    private val debugVisible = AppPreference.withBoolean("SettingsController.debugVisible")
    /**
     * Read only by getTextToCopy, for the callsign line.
     */
    val authSource = appContainer.getSource(AuthSource::class)

    /**
     * Keeps the inflater because showClearedPairedDevicesToast and showCustomDialog inflate
     * layouts with it later, so this must run before either is called.
     */
    override fun onCreateView(
        inflater: AldanexInflaterWrapper,
        container: ViewGroup
    ): View {
        this.inflater = inflater
        // attachToRoot is false; the caller adds the returned view to the container.
        return inflater.inflate(R.layout.settings_layout, container, false)
    }

    override fun onViewCreated(
        view: View,
        toolbar: ViewGroup,
        backButton: ImageButton,
        actionButton: ImageButton
    ) {
        super.onViewCreated(view, toolbar, backButton, actionButton)

        val titleTV = toolbar.findViewById<TextView>(R.id.toolbarTextView)
        titleTV.text = pluginContext.getText(R.string.settings)

        backButton.visibility = View.VISIBLE
        actionButton.visibility = View.GONE


        val userGuide = view.findViewById<ConstraintLayout>(R.id.user_guide_row)
        userGuide.onClick {
            delegate.didTapUserGuideRow()
        }
        // Captured by the connectionState collector below, so the same row is set up again on
        // every connection change.
        var externalHeadSet = view.findViewById<NavigationRow>(R.id.nrExternalHeadSet)

        setupWorkspaceRow(view)
        setupExternalHeadSetView(externalHeadSet)

        val hardwareRow: NavigationRow = view.findViewById(R.id.nrHardware)
         hardwareRow.setTextColor(
            ContextCompat.getColor(
                pluginContext,
                com.garmevo.uicomponent.R.color.swui_primaryOnSurfaceDark
            )
        )
        hardwareRow.onClick {
            delegate.didTapHardwareSettings()
        }

        val version = AtakLibsConfig.pluginVersion
        view.findViewById<TextView>(R.id.plugin_version_text).text = version

        sendLogsRow = view.findViewById(R.id.send_logs_row)
        sendLogsRow.onClick { didClickSendLogsRow() }
        // Returning true consumes the long press, so the ordinary click, which uploads logs, does
        // not also fire.
        sendLogsRow.setOnLongClickListener {
            didLongClickSendLogsRow()
            true
        }

        copyToClipboard = view.findViewById(R.id.ivCopyToClipboard)
        copyToClipboard.onClick { copyValuesToClipboard() }
        logsProgressBar = view.findViewById(R.id.pbSendLogs)

        environmentRow = view.findViewById(R.id.environment_row)
        environmentRow.onClick {
            delegate.didTapEnvironmentRow()
        }
        val envTextView = environmentRow.findViewById<TextView>(R.id.environment_text_view)
        // Each environment emission rewrites the label. When environmentInfo reports the default
        // environment, the label reads "Prod" whatever that environment's name is; otherwise it
        // shows env.name.
        environmentUtil.environment
            .onEach { env ->
                val name = if (environmentUtil.environmentInfo.isDefault)
                    "Prod"
                else
                    env.name

                envTextView.text = pluginContext.getString(R.string.environment_setting, name)
            }
            .launchIn(viewScope)

        // setupExternalHeadSetView only styles and wires the row when its condition holds. A state
        // change that makes the condition false does not undo earlier setup.
        deviceUtil.connectionState
            .onEach {
                setupExternalHeadSetView(externalHeadSet)
            }.launchIn(viewScope)

        // Only true values pass the filter, so this collector can make the row visible but never
        // hides it.
        connectivityUtil.hasConnectivity
            .filter { it }
            .onEach {
                environmentRow.setVisibleElseGone(it)
            }.launchIn(viewScope)

        connectDataSyncSwitch = view.findViewById(R.id.data_sync_switch)
        // The record must hold a value here; `!!` throws if it is null.
        connectDataSyncSwitch.toggle(userRecords.sendDataSyncShapes.value!!, false)
        connectDataSyncSwitch.onCheckChange {
            LoggerModule.provider(SettingsController::class.simpleName ?: "").debug("set data sync to $it")
            userRecords.sendDataSyncShapes.value = it
        }
        // Tapping the row forwards to the switch, so switch and record change through the same
        // onCheckChange handler.
        view.findViewById<View>(R.id.data_sync_row).setOnClickListener {
            connectDataSyncSwitch.toggle(!connectDataSyncSwitch.isChecked)
        }

        forgetDevicesRow = view.findViewById(R.id.forget_devices_row)
        forgetDevicesRow.onClick { didClickForgetDevicesRow() }

        debugLayout = view.findViewById(R.id.debug_layout)

        hotspotPillSwitch = view.findViewById(R.id.toggle_show_hotspot_switch)
        // `!!` again requires a non-null record value.
        hotspotPillSwitch.toggle(userRecords.showHotspotPillOnMap.value!!, false, false)
        hotspotPillSwitch.onCheckChange {
            LoggerModule.provider(SettingsController::class.simpleName ?: "").debug("set hotspot pill row to $it")
            userRecords.showHotspotPillOnMap.value = it
            // The record is written first; the pill follows it only after a restart, which the
            // prompt offers.
            viewScope.launch {
                // Launched in viewScope, so the prompt is cancelled if the view goes away first.
                HotspotLogoRestartPrompt(this@SettingsController).run()
            }
        }
        view.findViewById<View>(R.id.toggle_show_hardware_on_map)
            .setOnClickListener {
                hotspotPillSwitch.toggle(!hotspotPillSwitch.isChecked)
            }

        broadcastInboundMessagesSwitch = view.findViewById(R.id.broadcast_inbound_messages_switch)
        // Unlike the data sync switch, a missing value falls back to off instead of throwing.
        broadcastInboundMessagesSwitch.toggle(userRecords.broadcastInboundMessageIntents.value ?: false, false)
        broadcastInboundMessagesSwitch.onCheckChange {
            userRecords.broadcastInboundMessageIntents.value = it
        }
        view.findViewById<View>(R.id.broadcast_inbound_messages_row)
            .setOnClickListener {
                broadcastInboundMessagesSwitch.toggle(!broadcastInboundMessagesSwitch.isChecked)
            }

        // These labels are fixed text set here, not values read at runtime.
        view.findViewById<TextView>(R.id.tvCoreCommitHash).text = "Core: 51be872"
        view.findViewById<TextView>(R.id.tvAtakLibsHash).text = "AtakLibs: dfcd601"

        // Runs in viewModelScope, so deletion is not cancelled with the view. Nothing on screen
        // reports the outcome.
        view.findViewById<View>(R.id.delete_auth_token).onClick {
            viewModelScope.launch {
                authUtil.deleteAuthToken()
            }
        }

        view.findViewById<TextView>(R.id.tvSendTestAudio).setOnClickListener {
            // The repository is looked up from App.container on each tap, not from the
            // appContainer passed to the constructor.
            val pttRepo = App.container.getSource(PTTRepositoryImpl::class)
            viewScope.launch {
                pttRepo.sendTestAudio()
            }
        }

        cotLoggingSwitch = view.findViewById(R.id.cot_logging_switch)
        // Loaded with the listener off, so only user changes reach onNext and the log line.
        cotLoggingSwitch.toggle(userRecords.cotLogging.value!!, isListenerEnabled = false)
        cotLoggingSwitch.onCheckChange { newValue ->
            userRecords.cotLogging.onNext(newValue)
            LoggerModule.provider(SettingsController::class.simpleName ?: "").debug("set cot logging to $newValue")
        }

        wipeDataRow = view.findViewById(R.id.wipe_data_row)
        wipeDataRow.onClick { didClickWipeDataRow() }

        view.findBasicViewById(R.id.update_firmware_row)
            .onClick {
                delegate.didTapUpdateFirmware()
            }

        view.findBasicViewById(R.id.legacy_update_firmware_row)
            .onClick {
                delegate.didTapLegacyUpdateFirmware()
            }

        stalenessThresholdRow = view.findViewById(R.id.staleness_threshold_row)
        val stalenessTextView = view.findViewById<TextView>(R.id.staleness_threshold_text_view)
        val stalenessTextResId = if (mapView.useDebugStaleThreshold) {
            R.string.settings_prod_staleness_threshold
        } else {
            R.string.settings_lower_staleness_threshold
        }
        stalenessTextView.text = pluginContext.getString(stalenessTextResId)
        // The text is picked from the value before the flip, which inverts the initial mapping, so
        // the label always matches the new value. Example: the flag was true, is now false, and
        // the lower-threshold text is shown, just as the initial branch shows it for false.
        stalenessThresholdRow.onClick {
            val useDebugStaleThreshold = mapView.useDebugStaleThreshold
            mapView.useDebugStaleThreshold = !useDebugStaleThreshold
            val toggledStalenessTextResId = if (useDebugStaleThreshold) {
                R.string.settings_lower_staleness_threshold
            } else {
                R.string.settings_prod_staleness_threshold
            }
            stalenessTextView.text = pluginContext.getString(toggledStalenessTextResId)
        }

        sendFakeSosRow = view.findViewById(R.id.send_fake_sos_row)
        // Both fake SOS rows share one helper and differ only in the message type.
        sendFakeSosRow.onClick {
            sendFakeSosWithType(SosMessageProto.SosMessageDto.SosMessageType.Alarm)
        }
        cancelFakeSosRow = view.findViewById(R.id.cancel_fake_sos_row)
        cancelFakeSosRow.onClick {
            sendFakeSosWithType(SosMessageProto.SosMessageDto.SosMessageType.Cancel)
        }

        sendStartCommandRow = view.findViewById(R.id.send_start_command_row)
        // The cast throws ClassCastException if deviceUtil is any other implementation.
        sendStartCommandRow.onClick {
            (deviceUtil as DeviceUtilImpl).writeStartCommand()
        }

        val tvForceCrash = view.findViewById<View>(R.id.tvForceCrash).apply {
            onClick { throw Exception("Crashing on purpose from the Debug menu!!") }
        }

        // The label is set once from the stored value before the click handler is attached; after
        // that, each tap updates the label itself.
        allowMultipleSosSessionsInShortTimeFrameRow = view.findViewById(R.id.allow_multiple_sos)
        allowMultipleSosRowTextView = view.findViewById(R.id.allow_multiple_sos_text)
        setupSosSessionRow()
        allowMultipleSosSessionsInShortTimeFrameRow.onClick { toggleSosSessionRow() }

        // Restores the saved debug visibility. updateDebugRows also writes the same value back to
        // the preference.
        updateDebugRows(debugVisible.value ?: false)
    }

    private fun didLongClickSendLogsRow() {
        toggleDebugRows()
    }

    /**
     * Writes the preference and updates the layout. This is the only place the debug section's
     * visibility changes.
     */
    private fun updateDebugRows(enabled: Boolean) {
        debugVisible.value = enabled
        debugLayout.setVisibleElseGone(enabled)
    }

    private fun toggleDebugRows() {
        val enable = !(debugVisible.value ?: false)
        updateDebugRows(enable)
    }

    /**
     * The row is made unclickable and the spinner shown before the upload, which blocks a second
     * upload while one is running. Both are restored only if this controller is still on top when
     * the upload ends; view changes are made on Main.
     */
    private fun didClickSendLogsRow() {
        sendLogsRow.isClickable = false
        logsProgressBar.visibility = View.VISIBLE

        viewModelScope.launch {
            val result = logFileUtil.uploadLogs(mapContext, pluginContext, true, null)
            if (isTopController()) {
                withContext(Dispatchers.Main) {
                    sendLogsRow.isClickable = true
                    logsProgressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Confirming starts ForgetDevicesJob. The cancel button passes no callback, so it only
     * dismisses the dialog.
     */
    private fun didClickForgetDevicesRow() {
        showCustomDialog(
            title = R.string.settings_forget_devices,
            message = R.string.settings_forget_devices_message,
            positiveButton = com.garmevo.uicomponent.R.string.swui_confirm,
            negativeButton = com.garmevo.uicomponent.R.string.swui_cancel,
            textSize = 14f,
            onPositive = {
                viewModelScope.launch {
                    // Runs in the view model scope (main thread): the toast or the fallback dialog
                    // follows each bond state.
                    ForgetDevicesJob(this@SettingsController).run()
                }
            },
            onNegative = null
        )
    }

    /**
     * The row stays unclickable while the dialog is open. It is re-enabled only when show()
     * returns a non-null result, and only true, the Delete choice, wipes data.
     */
    private fun didClickWipeDataRow() {
        wipeDataRow.isClickable = false
        viewScope.launch {
            val result = DialogPresenter
                .builder(mapContext)
                .setTitle("Wipe Data?")
                .setMessage("This will delete all Aldanex data and the app will crash.")
                .setCancelable(false)
                .attachButtons(
                    "Delete",
                    pluginContext.getString(android.R.string.cancel)
                ).show()
            if (result != null) {
                wipeDataRow.isClickable = true
                if (result) {
                    // Clears the plug-in's store (the encrypted preferences). commit() writes to disk before returning.
                    LoggerModule.provider(CoroutineScope::class.simpleName ?: "").debug("didClickWipeDataRow: will wipe data")
                    // `!!` throws if the preferences module was never initialized.
                    AppPreferenceModule.sharedPreferences!!
                        .edit()
                        .clear()
                        .commit()
                    // Out-of-bounds access deliberately crashes the app after the wipe
                    val crash = IntArray(2)[10]
                    LoggerModule.provider(CoroutineScope::class.simpleName ?: "").debug("debug crash: $crash")
                }
            }
        }
    }

    /**
     * The description shows the active workspace name, or the personal-workspace title (see
     * getActiveWorkspaceDisplayName). It is set once and not refreshed while the view is open.
     */
    private fun setupWorkspaceRow(view: View) {
        val workspaceRow: NavigationRow = view.findViewById(R.id.workspace_row)
        val workspaceRowDescription = workspaceRow.findViewById<TextView>(R.id.tvNavigationDescription)
        workspaceRowDescription.visibility = View.VISIBLE
        workspaceRowDescription.setTextStyleMedium()
        workspaceRowDescription.text = this.getActiveWorkspaceDisplayName()
        workspaceRow.setTextColor(
            ContextCompat.getColor(
                pluginContext,
                com.garmevo.uicomponent.R.color.swui_primaryOnSurfaceDark
            )
        )
        workspaceRow.onClickSuspending { delegate.didTapWorkspaceRow() }
    }

    /**
     * Acts only on a node device with the mesh flag on; otherwise the row keeps its layout
     * defaults. findViewById on a view whose own id matches returns that view, so
     * rowExternalHeadSet is externalHeadSet itself.
     */
    private fun setupExternalHeadSetView(externalHeadSet: NavigationRow) {
        if (deviceUtil.isNode && featureFlags.hasMesh.value) {
            val rowExternalHeadSet = externalHeadSet.findViewById<NavigationRow>(R.id.nrExternalHeadSet)
            val rowDescription = externalHeadSet.findViewById<TextView>(R.id.tvNavigationDescription)
            rowDescription.visibility = View.VISIBLE
            rowDescription.setTextStyleMedium()
            rowExternalHeadSet.setTextColor(
                ContextCompat.getColor(
                    pluginContext,
                    com.garmevo.uicomponent.R.color.swui_primaryOnSurfaceDark
                )
            )
            rowExternalHeadSet.onClickSuspending {
                delegate.didTapExternalHeadSet()
            }
        }
    }

    /**
     * Logs the type, then hands it to sosSource. This is called with Alarm from one debug row and
     * Cancel from the other.
     */
    private fun sendFakeSosWithType(type: SosMessageProto.SosMessageDto.SosMessageType) {
        LoggerModule.provider(SettingsController::class.simpleName ?: "").debug("sendFakeSosWithType: start; sosType=$type")
        sosSource.sendFakeSos(type)
    }

    private fun copyValuesToClipboard() {
        // Copies the multi-line device summary from getTextToCopy; the clip carries the label
        // "Callsign".
        ClipboardHelper.copyToClipboard(fullContext, getTextToCopy(), "Callsign", true)
    }

    /**
     * Shows the default label only when the stored value equals the constant. A null value or any
     * other number, for example 15, shows the debug label.
     */
    private fun setupSosSessionRow() {
        val currentValue = userRecords.maxSecondsBetweenSelfSosDevicePayloads.value
        if (currentValue == null || currentValue != SosConstants.INSTANCE.maxSecondsBetweenSelfSosDevicePayloads) {
            allowMultipleSosRowTextView.text = pluginContext.getString(R.string.settings_sos_session_debug)
        } else {
            allowMultipleSosRowTextView.text = pluginContext.getString(R.string.settings_sos_session_default)
        }
    }

    /**
     * If the stored value equals the constant, it is set to 15 with the debug label. Any other
     * value, including null, is reset to the constant with the default label. So a first tap on an
     * unset record restores the default.
     */
    private fun toggleSosSessionRow() {
        val currentValue = userRecords.maxSecondsBetweenSelfSosDevicePayloads.value
        if (currentValue == SosConstants.INSTANCE.maxSecondsBetweenSelfSosDevicePayloads) {
            userRecords.maxSecondsBetweenSelfSosDevicePayloads.value = 15
            allowMultipleSosRowTextView.text = pluginContext.getString(R.string.settings_sos_session_debug)
        } else {
            userRecords.maxSecondsBetweenSelfSosDevicePayloads.value = SosConstants.INSTANCE.maxSecondsBetweenSelfSosDevicePayloads
            allowMultipleSosRowTextView.text = pluginContext.getString(R.string.settings_sos_session_default)
        }
    }

    /**
     * A personal workspace and a missing workspace both fall back to the localized
     * personal-workspace title. Only a non-personal workspace shows its own name.
     */
    private fun getActiveWorkspaceDisplayName(): String {
        val workspace = viewModel.activeWorkspace
        val maybeWorkspace = if (workspace?.isPersonal == true) null else workspace
        return maybeWorkspace?.name ?: fullContext.getString(com.garmevo.uicomponent.R.string.swui_personal_workspace_title)
    }

    /**
     * Builds one line per field, each ending in a newline. A missing active workspace prints the
     * literal text null for its name and id through string templates.
     */
    private fun getTextToCopy(): String {
        return buildString {
            append("Atak Version: ${AtakLibsConfig.atakAppVersion}\n")
            append("Aldanex Plugin: ${AtakLibsConfig.pluginVersion}\n")
            append("Callsign: ${authSource.callSign}\n")
            append("Firmware Version: ${viewModel.deviceData.firmwareVersion}\n")
            append("Core Version: ${viewModel.deviceData.coreVersion}\n")
            append("WorkSpace: ${viewModel.activeWorkspace?.name}\n")
            append("WorkSpaceId: ${viewModel.activeWorkspace?.id}\n")
            append("Serial: ${viewModel.deviceData.serialNumber}\n")
        }
    }


    /**
     * Inflates a custom layout with no parent and shows it as a short toast on mapContext. Uses
     * the inflater kept in onCreateView.
     */
    internal fun showClearedPairedDevicesToast() {
        val view = inflater.inflate(R.layout.custom_toast, null)
        val text = view.findViewById<TextView>(R.id.toast_text)
        text.text = pluginContext.getString(R.string.settings_paired_devices_cleared)

        val toast = Toast(mapContext)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = view
        toast.show()
    }

    /**
     * Shared builder for the confirmation dialogs. Title, message and button texts are string
     * resources resolved through pluginContext. The negative button is hidden when no text is
     * given.
     */
    private fun showCustomDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes positiveButton: Int,
        @StringRes negativeButton: Int? = null,
        textSize: Float? = null,
        onPositive: () -> Unit,
        onNegative: (() -> Unit)? = null
    ) {
        val dialogView =
            inflater.inflate(R.layout.error_dialog, null)
        val builder = AlertDialog.Builder(mapContext).apply {
            setView(dialogView)
        }

        // The dialog is created before the listeners are set, so each button can dismiss it after
        // running its callback.
        val dialog = builder.create()

        val dialogTitle = dialogView.findViewById<TextView>(R.id.dialogTitle)
        val dialogMessage = dialogView.findViewById<TextView>(R.id.dialogMessage)
        val positiveBtn = dialogView.findViewById<TextView>(R.id.dialogPositiveBtn)
        val negativeBtn = dialogView.findViewById<TextView>(R.id.dialogNegativeBtn)

        dialogTitle.text = pluginContext.getString(title)
        log.debug("showCustomDialog for forgetDevice: title=$title")
        dialogMessage.text = pluginContext.getString(message)

        // When no size is passed, the message keeps the layout's text size.
        if (textSize != null) {
            dialogMessage.textSize = textSize
        }

        positiveBtn.text = pluginContext.getString(positiveButton)
        positiveBtn.setOnClickListener {
            onPositive()
            dialog.dismiss()
        }

        // The negative button dismisses the dialog even when onNegative is null.
        if (negativeButton != null) {
            negativeBtn.visibility = View.VISIBLE
            negativeBtn.text = pluginContext.getString(negativeButton)
            negativeBtn.setOnClickListener {
                onNegative?.invoke()
                dialog.dismiss()
            }
        } else {
            negativeBtn.visibility = View.GONE
        }

        dialog.show()
    }

    /**
     * The positive button opens the system Bluetooth settings. FLAG_ACTIVITY_REORDER_TO_FRONT
     * brings an existing instance of that screen forward instead of starting a new one.
     */
    internal fun showUnableToForgetDevicesDialog() {
        showCustomDialog(
            title = R.string.settings_unable_to_forget,
            message = R.string.settings_unable_to_forget_msg,
            positiveButton = com.garmevo.uicomponent.R.string.swui_open_settings,
            negativeButton = R.string.close,
            onPositive = {
                val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                getActivity().startActivity(intent)
            },
            onNegative = null
        )
    }
}
