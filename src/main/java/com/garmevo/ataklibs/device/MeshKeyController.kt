/*
 * Drives the mesh key settings screen: it inflates the layout, builds a MeshKeyViewModel from the
 * app container's workspace mesh key source, binds the views and then subscribes to the view
 * model's flows. Each flow emission does not use its own value alone. It re-reads the current
 * values of several flows, so the action button, the two settings rows and the date and schedule
 * texts always reflect the combined state. View model events open sub-controllers or dialogs, and
 * losing the device connection dismisses the screen. Setup must run in order: view model, then
 * views, then observers, because the observers write to the views.
 */
package com.garmevo.ataklibs.device

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.aldanex.wire.WorkspaceRole
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.device.meshkeydetails.MeshKeyShareStatusController
import com.garmevo.ataklibs.ui.SettingsRow
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper
import com.garmevo.ataklibs.util.DateTimeUtil
import com.garmevo.ataklibs.view.BaseController
import com.garmevo.somewearshared.config.AppContainer
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.workspace.meshkey.WorkspaceMeshKeySourceImpl
import com.garmevo.uicomponent.extension.onClick
import com.garmevo.uicomponent.util.FullContext

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MeshKeyController(
    private val context: FullContext,
    private val appContainer: AppContainer
) : BaseController() {

    /**
     * Assigned once per view creation in initializeViewModel and readable from outside. Reading it
     * before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MeshKeyViewModel
        private set
    /**
     * This and the following lateinit view references are filled in setupViews. All flow
     * collectors and click handlers assume they are set.
     */
    private lateinit var srMeshKeyPhrase:
            SettingsRow
    private lateinit var srScheduledRotation:
            SettingsRow
    private lateinit var scheduledRotationDivider:
            View
    private lateinit var lastUpdatedByTextView:
            TextView
    private lateinit var lastUpdatedTimeTextView:
            TextView
    private lateinit var meshKeyActionButton: Button
    private lateinit var descriptionTextView:
            TextView

    override fun onCreateView(
        inflater: AldanexInflaterWrapper,
        container: ViewGroup
    ): View {
        // Kept so that showRebroadcastSuccessToast can inflate the toast layout later.
        this.inflater = inflater
        // With attachToRoot false, the inflated layout is returned without being added to
        // container here.
        return inflater.inflate(
            R.layout.mesh_key_settings_layout,
            container,
            false
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the hideResetToWorkspaceBtn call in onViewCreated, so the toolbar button
        // comes back when this screen goes away.
        restoreResetToWorkspaceBtn()
    }

    override fun onViewCreated(
        view: View,
        toolbar: ViewGroup,
        backButton: ImageButton,
        actionButton: ImageButton
    ) {
        super.onViewCreated(
            view,
            toolbar,
            backButton,
            actionButton
        )
        val toolbarTV =
            toolbar.findViewById<TextView>(R.id.toolbarTextView)
        val ivMore =
            toolbar.findViewById<ImageView>(R.id.ivMore)
        hideResetToWorkspaceBtn(toolbar)
        toolbarTV.text = context.getString(R.string.swui_mesh_key_settings)
        backButton.visibility = View.VISIBLE
        actionButton.visibility = View.GONE
        // ivMore is accessed with a safe call, so a toolbar without that view is tolerated.
        // toolbarTV is used without one.
        ivMore?.visibility = View.GONE

        // The order matters. setupViews calls the role configuration methods, which read
        // viewModel, and the observers write to views assigned in setupViews.
        initializeViewModel()
        setupViews(view)
        observeWorkspaceData()
    }

    private fun initializeViewModel() {
        // A fresh view model is created each time the view is created, wrapping the source that
        // appContainer returns for WorkspaceMeshKeySourceImpl.
        viewModel = MeshKeyViewModel(
            appContainer.getSource(WorkspaceMeshKeySourceImpl::class)
        )
    }

    private fun setupViews(view: View) {
        val srMeshKeyPhrase:
                SettingsRow =
            view.findViewById(R.id.meshKeyPhraseRow)
        this.srMeshKeyPhrase =
            srMeshKeyPhrase

        val srScheduledRotation: SettingsRow =
            view.findViewById(R.id.scheduledRotationRow)
        this.srScheduledRotation =
            srScheduledRotation

        this.scheduledRotationDivider = view.findViewById(R.id.settings_divider_two)

        this.lastUpdatedByTextView =
            view.findViewById(R.id.lastUpdatedByTextView)

        this.lastUpdatedTimeTextView =
            view.findViewById(R.id.lastUpdatedTimeTextView)

        this.meshKeyActionButton =
            view.findViewById(R.id.generateNewKeyButton)

        this.descriptionTextView =
            view.findViewById(R.id.descriptionTextView)

        // Set up button click listener once
        meshKeyActionButton.onClick {
            // The handler reads the view model state at click time, not at registration time, so
            // one listener serves every role and state.
            handleMeshKeyActionButtonClick()
        }

        // Configure role-based components
        configureMeshKeyPhraseRowForRole()
        // These run again from the role and schedule collectors. The calls here apply whatever
        // values are current while the views are first bound.
        configureScheduledRotationRowForRole()
    }

    private fun observeWorkspaceData() {
        // Observe each workspace property independently

        viewModel.meshKeyReadable
            .onEach { readable ->
                srMeshKeyPhrase.setSecondaryText(readable)
                // Applied after every text update so a long phrase stays on one line in the row's
                // right-hand text view.
                srMeshKeyPhrase.findViewById<TextView>(R.id.rightTextView)?.apply {
                    maxLines = 1
                    isSingleLine = true
                }
            }
            .launchIn(viewModelScope)

        // A null user is shown as the unknown string.
        viewModel.lastUpdateBy
            .onEach { user ->
                lastUpdatedByTextView.text = user
                    ?: context.getString(R.string.swui_mesh_unknown)
            }
            .launchIn(viewModelScope)

        viewModel.lastUpdateDate
            .onEach {
                // The date text depends on both lastUpdateDate and isDefaultWorkspaceKey, so both
                // flows trigger this refresh.
                updateDateDisplay()
            }
            .launchIn(viewModelScope)

        viewModel.keyRotationInProgress
            .onEach {
                // updatedCTAButton reads role, default key flag, rotation capability and the
                // rotation and rebroadcast flags. Each of those flows triggers it so the button
                // never lags one input.
                updatedCTAButton()
            }
            .launchIn(viewModelScope)

        // The role affects the button and both rows, so all three are recomputed.
        viewModel.workspaceRole
            .onEach {
                updatedCTAButton()
                configureMeshKeyPhraseRowForRole()
                configureScheduledRotationRowForRole()
            }
            .launchIn(viewModelScope)

        viewModel.isDefaultWorkspaceKey
            .onEach {
                updatedCTAButton()
                updateDateDisplay() // Need to refresh date display when default key state changes
            }
            .launchIn(viewModelScope)

        viewModel.isMeshKeyRotationCapable
            .onEach {
                updatedCTAButton()
            }
            .launchIn(viewModelScope)

        viewModel.events
            .onEach { event ->
                handleMeshKeyEvent(event)
            }
            .launchIn(viewModelScope)

        // Any state other than Connected dismisses the screen. That includes the first value
        // delivered on collection, if that value is not Connected.
        viewModel.deviceUtil.connectionState
            .onEach { state ->
                if (state != DeviceConnectionState.Connected){
                    // dismiss controller when the device is no longer connected
                    dismiss()
                }
            }
            .launchIn(viewModelScope)
        
        viewModel.rotationSchedule
            .onEach {
                // A schedule change can show or hide the scheduled rotation row entirely.
                configureScheduledRotationRowForRole()
            }
            .launchIn(viewModelScope)
        
        viewModel.scheduledKeyRotationInProgress
            .onEach {
                updateScheduledRotationText()
            }
            .launchIn(viewModelScope)

        viewModel.rotationTimingInfo
            .onEach {
                updateScheduledRotationText()
            }
            .launchIn(viewModelScope)

        viewModel.keyRebroadcastInProgress
            .onEach {
                updatedCTAButton()
            }
            .launchIn(viewModelScope)
    }


    /**
     * Example: when isDefaultWorkspaceKey is true, the fixed default-key string is shown and
     * lastUpdateDate is ignored.
     */
    private fun updateDateDisplay() {
        if (viewModel.isDefaultWorkspaceKey.value) {
            lastUpdatedTimeTextView.text = context.getString(R.string.swui_mesh_default_workspace_key)
        } else {
            lastUpdatedTimeTextView.text = DateTimeUtil.formatDateTimeDisplay(viewModel.lastUpdateDate.value)
        }
    }

    // Role-specific configurations
    private fun configureMeshKeyPhraseRowForRole() {
        // For admins, a tap goes through the view model instead of opening a screen directly.
        // handleMeshKeyEvent presents MeshKeyShareStatusController when the
        // ShowKeyShareStatusDetails event arrives.
        when (viewModel.workspaceRole.value) {
            WorkspaceRole.WorkspaceRoleAdmin -> {
                srMeshKeyPhrase.setOnClickListener {
                    viewModel.didTapKeyShareDetails()
                }
                srMeshKeyPhrase.showArrow(true)
            }

            WorkspaceRole.WorkspaceRoleMember,
            WorkspaceRole.WorkspaceRoleNone -> {
                srMeshKeyPhrase.setOnClickListener(null)
                srMeshKeyPhrase.showArrow(false)
            }
        }
    }

    private fun configureScheduledRotationRowForRole() {
        val isAdmin = viewModel.workspaceRole.value == WorkspaceRole.WorkspaceRoleAdmin
        // True only for a non-null, non-empty schedule. For null, null == false gives false. For
        // an empty schedule, true == false gives false. Either way the row is hidden.
        val hasSchedule = viewModel.rotationSchedule.value?.isEmpty() == false

        if (!hasSchedule) {
            srScheduledRotation.visibility = View.GONE
            scheduledRotationDivider.visibility = View.GONE
            // Returning early skips the click wiring and the text refresh for a hidden row.
            return
        }

        srScheduledRotation.visibility = View.VISIBLE
        
        // Only admins get a clickable row with an arrow. Other roles see the same text with no
        // action.
        if (isAdmin) {
            srScheduledRotation.setOnClickListener {
                handleScheduledRotationClick()
            }
            srScheduledRotation.showArrow(true)
        } else {
            srScheduledRotation.setOnClickListener(null)
            srScheduledRotation.showArrow(false)
        }
        
        // Reconfiguring the row also refreshes its timing text.
        updateScheduledRotationText()
    }

    private fun updatedCTAButton() {
        updateButtonVisibility()
        updateButtonAppearance()
    }

    private fun updateButtonVisibility() {
        val role = viewModel.workspaceRole.value
        val isDefaultKey = viewModel.isDefaultWorkspaceKey.value

        val isAdmin = role == WorkspaceRole.WorkspaceRoleAdmin
        // Example: a member on the default key gets true, so the button and the divider are
        // hidden. An admin on the default key gets false and keeps the button.
        val isDefaultKeyForNonAdmin = isDefaultKey && !isAdmin

        descriptionTextView.visibility =
            if (isAdmin) View.VISIBLE else View.GONE

        meshKeyActionButton.visibility =
            if (isDefaultKeyForNonAdmin) View.GONE else View.VISIBLE

        if (isDefaultKeyForNonAdmin){
            scheduledRotationDivider.visibility = View.GONE
        }
    }

    private fun updateButtonAppearance() {
        val role = viewModel.workspaceRole.value
        val isMeshKeyRotationCapable = viewModel.isMeshKeyRotationCapable.value

        // A hidden button is left alone, so its enabled state and text keep their values from the
        // last time it was visible.
        if (meshKeyActionButton.visibility != View.GONE) {
            val isRebroadcastInProgress = viewModel.keyRebroadcastInProgress.value
            val isAdminWithoutRotationSupport = role == WorkspaceRole.WorkspaceRoleAdmin &&
                    !isMeshKeyRotationCapable
            // Example: an admin whose device lacks rotation support gets a disabled, transparent
            // button. A member gets a disabled button only while a rebroadcast runs.
            val shouldDisable = isRebroadcastInProgress || isAdminWithoutRotationSupport
            meshKeyActionButton.isEnabled = !shouldDisable

            if (isAdminWithoutRotationSupport){
                meshKeyActionButton.setBackgroundColor(Color.TRANSPARENT)
            }

            meshKeyActionButton.text = getButtonText()
        }
    }

    /**
     * Priority follows the order of the when branches. A rotation in progress wins over
     * everything. Otherwise admins always see the generate label, even during a rebroadcast.
     * Example: a member with no rotation and an active rebroadcast gets the rebroadcasting text.
     */
    private fun getButtonText(): String {
        val isRotationInProgress = viewModel.keyRotationInProgress.value
        val isRebroadcastInProgress = viewModel.keyRebroadcastInProgress.value
        val role = viewModel.workspaceRole.value

        return when {
            isRotationInProgress -> context.getString(R.string.swui_mesh_key_rotation_in_progress)
            role == WorkspaceRole.WorkspaceRoleAdmin -> context.getString(R.string.swui_mesh_generate_new_key)
            isRebroadcastInProgress -> context.getString(R.string.swui_mesh_rebroadcasting)
            else -> context.getString(R.string.swui_mesh_rebroadcast_key)
        }
    }

    // Button action handlers
    private fun handleMeshKeyActionButtonClick() {
        // During a rotation, admins only get an informational dialog, while other roles still go
        // on to a rebroadcast.
        if (viewModel.keyRotationInProgress.value) {
            if (viewModel.workspaceRole.value == WorkspaceRole.WorkspaceRoleAdmin) {
                showKeyRotationInProgressDialog()
            } else {
                executeButtonAction()
            }
            return
        }

        // Check for outdated firmware on admin devices
        if (isAdminWithUnsupportedDevice()) {
            // The button is already disabled for this case in updateButtonAppearance. This check
            // still guards the click path itself.
            showOutdatedFirmwareDialog()
            return
        }

        executeButtonAction()
    }

    private fun isAdminWithUnsupportedDevice(): Boolean {
        return viewModel.workspaceRole.value == WorkspaceRole.WorkspaceRoleAdmin &&
               !viewModel.isMeshKeyRotationCapable.value
    }

    private fun executeButtonAction() {
        when (viewModel.workspaceRole.value) {
            WorkspaceRole.WorkspaceRoleAdmin -> {
                // Check if automatic rotation is pending
                val schedule = viewModel.rotationSchedule.value
                // A null schedule never blocks. A schedule blocks only when
                // shouldBlockAdhocRotations returns true.
                if (schedule != null && schedule.shouldBlockAdhocRotations()) {
                    showAutomaticRotationPendingDialog()
                } else {
                    // handleMeshKeyEvent presents InitiationKeyRotationController when
                    // ShowInitiateKeyRotation arrives.
                    viewModel.didTapInitiateKeyRotation()
                }
            }
            WorkspaceRole.WorkspaceRoleMember,
            WorkspaceRole.WorkspaceRoleNone -> {
                // Ignores repeat taps while a rebroadcast runs. The toast is shown right after the
                // call, without waiting for any result from rebroadcastLatestKey.
                if (!viewModel.keyRebroadcastInProgress.value) {
                    viewModel.rebroadcastLatestKey()
                    showRebroadcastSuccessToast()
                }
            }
        }
    }

    private fun showRebroadcastSuccessToast() {
        // Uses the inflater stored in onCreateView. A null root leaves the layout unattached,
        // which suits it for use as the toast's view.
        val layout: View = inflater.inflate(R.layout.custom_toast, null)

        val textView: TextView = layout.findViewById(R.id.toast_text)
        textView.text = context.getString(R.string.swui_mesh_rebroadcast_success)

        val toast = Toast(mapContext)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout
        toast.show()
    }

    // UI action methods
    private fun handleScheduledRotationClick() {
        // A new sub-controller is created on every tap, sharing this controller's view model.
        val subController = ScheduledRotationController(viewModel)
        presentController(subController)
    }

    // Event handling
    private fun handleMeshKeyEvent(event: MeshKeyEvent) {
        // Each sub-controller receives the same viewModel, so state changes made there show up in
        // this screen's collectors.
        when (event) {
            is MeshKeyEvent.ShowKeyShareStatusDetails -> {
                presentController(MeshKeyShareStatusController(viewModel))
            }

            is MeshKeyEvent.ShowInitiateKeyRotation -> {
                presentController(InitiationKeyRotationController(viewModel))
            }

            is MeshKeyEvent.ShowKeyRotationFailedDialog -> {
                // The dialog has only a close button with an empty action, so it changes no state.
                showCustomDialog(
                    R.string.swui_mesh_rotation_failed_mesh_key_title,
                    pluginContext.getString(R.string.swui_mesh_rotation_failed_mesh_key_desc),
                    R.string.close,
                    null,
                    { },
                    null
                )
            }


            is MeshKeyEvent.DismissTopViewController -> {
                // Dismisses this controller on request from the view model.
                dismiss()
            }
        }
    }

    // Dialog helpers
    private fun showKeyRotationInProgressDialog() {
        showCustomDialog(
            R.string.swui_mesh_inprogress_mesh_key_title,
            pluginContext.getString(R.string.swui_mesh_inprogress_mesh_key_desc),
            R.string.close,
            null,
            { },
            null
        )
    }

    private fun showAutomaticRotationPendingDialog() {
        showCustomDialog(
            R.string.swui_mesh_automatic_rotation_pending_title,
            pluginContext.getString(R.string.swui_mesh_automatic_rotation_pending_desc),
            R.string.close,
            null,
            { },
            null
        )
    }

    private fun showOutdatedFirmwareDialog() {
        // Uses showInfoDialog, unlike the other dialog helpers, which use showCustomDialog with a
        // close button.
        showInfoDialog(
            R.string.swui_mesh_outdated_firmware,
            pluginContext.getString(R.string.swui_mesh_outdated_firmware_desc),
        )
    }

    private fun updateScheduledRotationText() {
        // Called from the schedule, scheduled-rotation-progress and timing flows, and from row
        // reconfiguration, so the row text always holds the latest timing info.
        srScheduledRotation.setSecondaryText(viewModel.rotationTimingInfo.value)
    }

}
