/*
 * Shows the detail screen for one hardware setting: a toolbar titled with the setting name and a
 * list backed by HardwareSettingDetailAdapter. HardwareSettingDetailViewModel turns a tapped
 * option's index into a value for the setting type, and the shared HardwareSettingsViewModel
 * receives that value to apply it. While the view is up, the screen closes itself whenever the
 * device is not Connected. For the radio channel type, it also rebuilds the options on each
 * workspace channel emission. The toolbar icon button is hidden when the view is created, and its
 * earlier visibility is restored in onDestroy.
 */
package com.garmevo.ataklibs.device

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aldanex.wire.RadioChannel
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.dfu.FirmwareUpdateActivity
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper
import com.garmevo.ataklibs.util.HasPluginLifecycleUtil
import com.garmevo.ataklibs.view.BaseController
import com.garmevo.ataklibs.view.Dividers
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.api.AldanexDevice
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.util.HasDeviceUtil
import com.garmevo.uicomponent.device.HardwareSettingsViewModel
import com.garmevo.uicomponent.util.FullContext

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class HardwareSettingDetailController(
    val context: FullContext,
    val type: SettingType,
    val title: String,
    val aldanexDevice: AldanexDevice,
    val settingOptions: List<Any>,
    val sharedVm: HardwareSettingsViewModel
) : BaseController(), HasDeviceUtil, HasPluginLifecycleUtil {

    private val viewModel = HardwareSettingDetailViewModel()
    private var optionList: RecyclerView? = null
    // Store the original visibility of the reset button so we can restore it
    private var previousToolbarIconButtonVisibility: Int? = null
    private var resetToWorkspaceBtn: ImageButton? = null

    /**
     * The adapter is built once with the initial options; for the radio channel type the list is
     * later replaced through updateItems. Each branch maps the option index to a setting value
     * before handing it to the shared view model.
     */
    private val settingDetailAdapter = HardwareSettingDetailAdapter(settingOptions) {
            settingOptionIndex: Int, radioChannel: RadioChannel? ->
        when(type){
            SettingType.MESH_TRANSMISSION_STRENGTH -> {
                val powerMode = viewModel.getTransmissionStrength(settingOptionIndex)
                sharedVm.updateMeshTransmissionStrength(powerMode)
            }
            SettingType.MESH_RADIO_CHANNEL -> {
                // With no current channel state the click is ignored. The labelled return exits
                // only this lambda, not the controller.
                val currentRadioChannel = sharedVm.radioChannelRowState.value ?: return@HardwareSettingDetailAdapter
                // Unlike the other types, the new channel depends on the current channel and on
                // the tapped option's channel data, which may be null.
                val newRadioChannel = viewModel.getRadioChannel(
                    settingOptionIndex,
                    currentRadioChannel,
                    sharedVm,
                    radioChannel
                )
                sharedVm.updateDeviceRadioChannel(newRadioChannel)
            }
            SettingType.CONNECTION_MODE -> {
                val connectionMode = viewModel.getConnectionMode(settingOptionIndex)
                sharedVm.updateDeviceConnectionMode(connectionMode)
            }
            SettingType.DEVICE_BUTTON -> {
                val buttonFunction = viewModel.getButtonFunction(settingOptionIndex)
                sharedVm.updateButtonFunction(buttonFunction)
            }
        }
    }

    private fun setUpRecyclerView(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.settingOptionListView).apply {
            adapter = settingDetailAdapter
            // The layout manager is built on fullContext.presenter rather than on the view's own
            // context.
            layoutManager = LinearLayoutManager(fullContext.presenter)
            addItemDecoration(Dividers.defaultRecyclerView(view.context))
        }
        optionList = recyclerView
    }

    /**
     * Updates the radio channel options by building new options based on the current workspace state.
     */
    private fun updateRadioChannelOptions() {
        // Nothing is rebuilt while the channel row state is null, so the options already shown
        // stay in place.
        val currentRadioChannel = sharedVm.radioChannelRowState.value ?: return
        val radioChannelOptions = sharedVm.prepareRadioChannelOptions(currentRadioChannel)
        val updatedSettingOptions = RadioChannelOptionsBuilder.buildRadioChannelSettingOptions(radioChannelOptions, fullContext)

        // updateItems reseeds the checked row from the selected flags of the rebuilt options.
        settingDetailAdapter.updateItems(updatedSettingOptions)
        FirmwareUpdateActivity.log.debug("Updated radio channel options: ${updatedSettingOptions.size} items")
    }

    override fun onCreateView(inflater: AldanexInflaterWrapper, container: ViewGroup): View {
        return inflater.inflate(R.layout.setting_detail_layout, container, false)
    }

    override fun onViewCreated(
        view: View,
        toolbar: ViewGroup,
        backButton: ImageButton,
        actionButton: ImageButton
    ) {
        super.onViewCreated(view, toolbar, backButton, actionButton)
        val toolbarTextView = toolbar.findViewById<TextView>(R.id.toolbarTextView)
        toolbarTextView.text = title
        backButton.visibility = View.VISIBLE

        // Hide the reset button in the toolbar while on this screen
        val iconBtn = toolbar.findViewById<ImageButton>(R.id.toolbarIconButton)
        // The button and its prior visibility are kept so onDestroy can put it back. If the
        // toolbar has no such button, both stay null and nothing is restored later.
        resetToWorkspaceBtn = iconBtn
        if (iconBtn != null) {
            previousToolbarIconButtonVisibility = iconBtn.visibility
            iconBtn.visibility = View.GONE
        }

        setUpRecyclerView(view)

        // Every state other than Connected dismisses the screen, so a state that is merely not yet
        // connected also closes it.
        deviceUtil.connectionState.onEach { connectionState ->
            when (connectionState) {
                DeviceConnectionState.Connected -> Unit
                else -> {
                    LogModule.logger(HardwareSettingDetailController::class.java.simpleName)
                        .debug("Device disconnected, closing HardwareSettingDetailController")
                    dismiss()
                }
            }
        }.launchIn(viewModelScope)

        // For MESH_RADIO_CHANNEL, observe workspace changes and update radio options dynamically
        // This will automatically rebuild and refresh the radio button list when workspaces change
        if (type == SettingType.MESH_RADIO_CHANNEL) {
            // The emitted value itself is unused; the options are rebuilt from the shared view
            // model's current channel row state.
            sharedVm.workspaceRadioChannels.onEach {
                updateRadioChannelOptions()
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Nothing happens here when onViewCreated found no icon button, because no visibility was
     * saved.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Restore the reset button visibility to its original state
        previousToolbarIconButtonVisibility?.let { originalVisibility ->
            resetToWorkspaceBtn?.visibility = originalVisibility
        }
    }
}
