/*
 * Shows a mesh key's short name and lists which devices already have the key and which are still
 * pending, inside a toolbar-hosted screen. onViewCreated sets up the header, then the list, then
 * starts observers on the view model's state flows. Any change to the key or either device list
 * rebuilds the whole list, and any change to role, default-key status or rebroadcast progress
 * refreshes the header's rebroadcast text action. Leaving the Connected state dismisses the
 * screen, and onDestroy puts back the toolbar views this screen hid.
 */
package com.garmevo.ataklibs.device.meshkeydetails

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aldanex.wire.WorkspaceRole
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.device.MeshKeyViewModel
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper
import com.garmevo.ataklibs.view.BaseController
import com.garmevo.ataklibs.view.Dividers
import com.garmevo.somewearshared.core.api.DeviceConnectionState

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Displays the current mesh key details and the share status of devices
 * that have the key and devices that are still pending.
 *
 * The rebroadcast action is hidden for non-admins while the default workspace key is in use.
 */
class MeshKeyShareStatusController(private val viewModel: MeshKeyViewModel) : BaseController() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: MeshKeyDetailsAdapter
    private var actionTextView: TextView? = null
    private var batteryLayout: View? = null
    /**
     * Saved in setupBatteryLayout before the layout is hidden, and written back in onDestroy;
     * stays at VISIBLE only if no battery layout was found, in which case nothing is restored.
     */
    private var originalBatteryVisibility: Int = View.VISIBLE

    override fun onCreateView(
        inflater: AldanexInflaterWrapper,
        container: ViewGroup,
    ): View {
        // Kept so showRebroadcastSuccessToast can inflate the toast layout after view creation.
        this.inflater = inflater
        return inflater.inflate(R.layout.mesh_key_share_status_details, container, false)
    }

    override fun onViewCreated(
        view: View,
        toolbar: ViewGroup,
        backButton: ImageButton,
        actionButton: ImageButton,
    ) {
        super.onViewCreated(view, toolbar, backButton, actionButton)

        // Order matters: the header must set actionTextView and the list must set the lateinit
        // adapter before observeViewModel runs, since the observers call updateActionTextView and
        // updateMeshKeyData, and an unset adapter would throw.
        setUpHeader(toolbar, backButton, actionButton)
        setupRecyclerView(view)
        observeViewModel()
    }

    private fun setupRecyclerView(view: View) {
        recyclerView = view.findViewById(R.id.meshKeyRecyclerView)
        // Starts empty until the first flow emission; the callback opens the pending-devices info
        // dialog.
        adapter =
            MeshKeyDetailsAdapter(emptyList()) {
                showDevicesPendingInfo()
            }

        recyclerView.apply {
            layoutManager = LinearLayoutManager(pluginContext)
            addItemDecoration(
                Dividers.skipFirstItemRecyclerView(view.context),
            )
            adapter = this@MeshKeyShareStatusController.adapter
        }
    }

    private fun setUpHeader(
        headerLayout: ViewGroup,
        leftButton: ImageButton,
        rightButton: ImageButton,
    ) {
        val toolbarTextView = headerLayout.findViewById<TextView>(R.id.toolbarTextView)
        actionTextView = headerLayout.findViewById<TextView>(R.id.actionTextView)

        toolbarTextView.text = fullContext.getString(R.string.swui_mesh_key_details)
        leftButton.visibility = View.VISIBLE
        // The image action button is hidden because the rebroadcast action is the text view set up
        // below.
        rightButton.visibility = View.GONE

        actionTextView?.apply {
            text = fullContext.getString(R.string.swui_mesh_key_rebrocast)
            visibility = View.VISIBLE
            setOnClickListener {
                handleRebroadcastKey()
            }
        }

        setupBatteryLayout(headerLayout)
    }

    private fun setupBatteryLayout(headerLayout: ViewGroup) {
        // Store reference to batteryLayout
        batteryLayout = headerLayout.findViewById(R.id.batteryLayout)

        // Hide the battery layout
        batteryLayout?.apply {
            // Captured before hiding so the shared toolbar can be returned to its prior state.
            originalBatteryVisibility = visibility
            visibility = View.GONE
        }
    }

    private fun observeViewModel() {
        // Emitted values are ignored; updateMeshKeyData rereads all three current values, so the
        // order in which these flows emit does not matter.
        viewModel.meshKeyReadable
            .onEach { updateMeshKeyData() }
            .launchIn(viewModelScope)

        viewModel.devicesWithKey
            .onEach { updateMeshKeyData() }
            .launchIn(viewModelScope)

        viewModel.devicesPending
            .onEach { updateMeshKeyData() }
            .launchIn(viewModelScope)

        viewModel.workspaceRole
            .onEach { updateActionTextView() }
            .launchIn(viewModelScope)

        viewModel.isDefaultWorkspaceKey
            .onEach { updateActionTextView() }
            .launchIn(viewModelScope)

        viewModel.deviceUtil.connectionState
            .onEach {
                // Any state other than Connected closes the screen.
                if (it != DeviceConnectionState.Connected) {
                    dismiss()
                }
            }.launchIn(viewModelScope)

        viewModel.keyRebroadcastInProgress
            .onEach { updateActionTextView() }
            .launchIn(viewModelScope)
    }

    private fun updateMeshKeyData() {
        // Mixed item types in a fixed order: short-name row, with-key header, with-key devices,
        // then the pending header and devices if any.
        val itemList = mutableListOf<Any>()
        val meshKeyShortName = viewModel.meshKeyReadable.value
        val devicesWithKey = viewModel.devicesWithKey.value
        val devicesPending = viewModel.devicesPending.value
        // Both headers show a count out of this total; for example 3 devices with the key and 2
        // pending give "3 of 5" and "2 of 5" style values.
        val totalDevices = devicesWithKey.size + devicesPending.size

        itemList.add(
            MeshKeyInfoItem(
                fullContext.getString(R.string.swui_mesh_key_short_name),
                meshKeyShortName,
            ),
        )

        itemList.add(
            MeshKeyHeaderItem(
                fullContext.getString(
                    R.string.swui_mesh_devices_with_key,
                    devicesWithKey.size,
                    totalDevices,
                ),
            ),
        )

        devicesWithKey.forEach { device ->
            itemList.add(
                MeshKeyDeviceItem(
                    device.name ?: fullContext.getString(R.string.swui_mesh_unknown_device),
                    device.displayName(),
                    isPending = false,
                    isUsersDevice = device.isUser,
                ),
            )
        }

        // The with-key header is always added, even at zero, but the whole pending section,
        // including its info-icon header, is left out when nothing is pending.
        if (devicesPending.isNotEmpty()) {
            itemList.add(
                MeshKeyHeaderItem(
                    fullContext.getString(
                        R.string.swui_mesh_devices_pending,
                        devicesPending.size,
                        totalDevices,
                    ),
                    showInfoIcon = true,
                ),
            )

            devicesPending.forEach { device ->
                itemList.add(
                    MeshKeyDeviceItem(
                        device.name ?: fullContext.getString(R.string.swui_mesh_unknown_device),
                        device.displayName(),
                        isPending = true,
                        isUsersDevice = device.isUser,
                    ),
                )
            }
        }

        adapter.setItems(itemList)
    }

    private fun showDevicesPendingInfo() {
        showInfoDialog(
            R.string.swui_mesh_devices_pending_title,
            pluginContext.getString(R.string.swui_mesh_devices_pending_desc),
        )
    }

    private fun handleRebroadcastKey() {
        // Guards against repeat taps that arrive before the disabled state below takes effect.
        if (viewModel.keyRebroadcastInProgress.value) {
            // No clicking while in progress
            return
        }
        viewModel.rebroadcastLatestKey()
        // The toast is shown right after the request is made, without waiting for
        // keyRebroadcastInProgress to change.
        showRebroadcastSuccessToast()
    }

    private fun updateActionTextView() {
        val workspaceRole = viewModel.workspaceRole.value
        val isDefaultKey = viewModel.isDefaultWorkspaceKey.value
        val isRebroadcasting = viewModel.keyRebroadcastInProgress.value

        actionTextView?.apply {
            // Admins always see the action; a non-admin loses it only while the default workspace
            // key is in use, so a non-admin on a custom key still sees it.
            visibility = when {
                workspaceRole == WorkspaceRole.WorkspaceRoleAdmin -> View.VISIBLE
                isDefaultKey -> View.GONE
                else -> View.VISIBLE
            }
            // While rebroadcasting, the action stays visible but is disabled and shows the
            // in-progress text.
            isEnabled = !isRebroadcasting
            text = when {
                isRebroadcasting -> fullContext.getString(R.string.swui_mesh_rebroadcasting)
                else -> fullContext.getString(R.string.swui_mesh_key_rebrocast)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The header views belong to the toolbar passed in, so the battery layout is restored and
        // the action text hidden as this screen goes away.
        restoreBatteryLayout()
        actionTextView?.visibility = View.GONE
    }

    private fun restoreBatteryLayout() {
        batteryLayout?.apply {
            visibility = originalBatteryVisibility
        }
    }

    private fun showRebroadcastSuccessToast() {
        // Inflated with no parent because the view is handed straight to the Toast.
        val toastView = inflater.inflate(R.layout.custom_toast, null)
        val text = toastView.findViewById<TextView>(R.id.toast_text)
        text.text = fullContext.getString(R.string.swui_mesh_rebroadcast_success)

        val toast = Toast(mapContext).apply {
            duration = Toast.LENGTH_SHORT
            view = toastView
        }
        toast.show()
    }
}
