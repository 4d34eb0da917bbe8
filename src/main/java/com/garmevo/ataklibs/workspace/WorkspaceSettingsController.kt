/*
 * Shows the settings screen for one workspace and handles the user's choice to invite others to it
 * or leave it. When the view is created, the toolbar is set to the workspace name and the list is
 * bound to viewModel.listItems. A collector is also started on viewModel.leaveWorkspaceResult.
 * Both collectors run in viewScope. A tapped row reaches this class through the adapter's actions
 * callback. Invite opens InviteWorkspaceController. Leave shows one of two dialogs, depending on
 * whether the workspace is the current active one. Confirming the leave calls
 * viewModel.leaveWorkspace(), and its outcome comes back through the result flow, which refreshes
 * the shared workspace list or shows an error.
 */
package com.garmevo.ataklibs.workspace

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper
import com.garmevo.ataklibs.view.BaseController
import com.garmevo.ataklibs.view.Dividers
import com.garmevo.uicomponent.R as UiR
import com.garmevo.uicomponent.extension.onClickSuspending
import com.garmevo.uicomponent.extension.setVisibleElseGone

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WorkspaceSettingsController(
    private val viewModel: WorkspaceSettingsViewModel,
    private val sharedViewModel: WorkspacesViewModel
) : BaseController() {

    private val listAdapter = WorkspaceSettingsListAdapter()

    override fun onCreateView(
        inflater: AldanexInflaterWrapper,
        container: ViewGroup
    ): View {
        // Kept in the field so that showWorkspaceLeaveConfirmationToast can inflate the toast
        // layout later, which it can only do after onCreateView has run.
        this.inflater = inflater
        return inflater.inflate(R.layout.workspace_settings_layout, container, false)
    }

    override fun onViewCreated(view: View, toolbar: ViewGroup, backButton: ImageButton, actionButton: ImageButton) {
        setupToolbar(toolbar, backButton)
        setupListView(view)
        observeLeaveWorkspaceFlow()

        val activateBtn: Button = view.findViewById(R.id.activateButton)
        // The activate button appears only for a workspace that is not already active; with
        // isActive true it is gone and takes no space.
        activateBtn.setVisibleElseGone(!viewModel.isActive)

        activateBtn.onClickSuspending {
            // Passes this screen's own workspaceId, so activating always targets the workspace
            // being shown.
            viewModel.didUpdateWorkspace(viewModel.workspaceId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the adapter's reference to the actions lambda, which captures this controller, so
        // the adapter cannot call back into it after destroy.
        listAdapter.actions = null
    }

    private fun observeLeaveWorkspaceFlow() {
        // Results are handled in the order they are emitted. On Success the shared list is
        // refreshed before the toast is shown and the screen is dismissed.
        viewModel.leaveWorkspaceResult.onEach {
            when (it) {
                is LeaveWorkspaceResult.Success -> {
                    sharedViewModel.refreshWorkspaces()
                    showWorkspaceLeaveConfirmationToast()
                    dismiss()
                }
                is LeaveWorkspaceResult.NetworkUnavailable -> {
                    showInfoDialog(
                        UiR.string.swui_no_internet_connection,
                        pluginContext.getString(UiR.string.swui_no_internet_connection_desc)
                    )
                }
                is LeaveWorkspaceResult.Failure -> {
                    showInfoDialog(
                        UiR.string.swui_workspace_leave_failed,
                        pluginContext.getString(UiR.string.swui_workspace_leave_failed_message)
                    )
                }
                // The flow's values are nullable, and a null means there is no result to react to
                // yet.
                null -> {} //NOOP
            }
        }.launchIn(viewScope)
    }

    private fun presentConfirmLeaveWorkspaceDialog() {
        showCustomDialog(
            UiR.string.swui_workspace_leave,
            pluginContext.getString(UiR.string.swui_workspace_leave_confirm),
            UiR.string.swui_confirm,
            UiR.string.swui_cancel,
            {
                // Runs only from the dialog's action lambda. The result is not returned here but
                // arrives through leaveWorkspaceResult.
                viewModel.leaveWorkspace()
            }
        )
    }

    private fun presentInviteWorkspaceScreen() {
        val workspaceId = viewModel.workspaceId
        val workspaceName = viewModel.workspaceName
        // Hands over the same workspaceRepository, so the invite screen works against the same
        // data as this one.
        presentController(InviteWorkspaceController(workspaceId, workspaceName, viewModel.workspaceRepository))
    }

    private fun setupListView(root: View) {
        val linearLayoutManager = LinearLayoutManager(fullContext.presenter)
        val listView: RecyclerView = root.findViewById(R.id.settingsListView)
        listView.adapter = listAdapter
        listView.layoutManager = linearLayoutManager
        listView.addItemDecoration(
            Dividers.defaultRecyclerView(listView.context)
        )

        viewModel.listItems.onEach {
            listAdapter.items = it
            // Replaces the whole list and redraws every row; the list has no item-level diffing.
            listAdapter.notifyDataSetChanged()
        }.launchIn(viewScope)

        // The current-active check is made at click time, so a leave tap on the active workspace
        // never reaches the leave confirmation.
        listAdapter.actions = {
            when (it) {
                WorkspaceSettingsViewModel.Action.InviteWorkspace -> {
                    presentInviteWorkspaceScreen()
                }
                WorkspaceSettingsViewModel.Action.LeaveWorkspace -> {
                    if (viewModel.isCurrentActiveWorkspace) {
                        showAttemptToLeaveCurrentWorkspaceDialog()
                    } else {
                        presentConfirmLeaveWorkspaceDialog()
                    }
                }
            }
        }
    }

    private fun setupToolbar(toolbar: ViewGroup, backButton: ImageButton) {
        val tvTitle = toolbar.findViewById<TextView>(R.id.toolbarTextView)
        val logoImage = toolbar.findViewById<View>(R.id.aldanexToolbarLogoImage)
        val logoText = toolbar.findViewById<View>(R.id.aldanexToolbarLogoText)

        // Hides both logo views so that the title shows only the workspace name.
        logoImage.visibility = View.GONE
        logoText.visibility = View.GONE
        tvTitle.text = viewModel.workspaceName
        backButton.visibility = View.VISIBLE
    }

    private fun showAttemptToLeaveCurrentWorkspaceDialog() {
        showCustomDialog(
            UiR.string.swui_change_active_workspace,
            pluginContext.getString(UiR.string.swui_change_active_workspace_desc),
            UiR.string.swui_see_workspaces,
            UiR.string.swui_cancel,
            {
                // This dialog's action only dismisses this screen; it does not leave the
                // workspace.
                dismiss()
            }
        )
    }

    private fun showWorkspaceLeaveConfirmationToast() {
        // The view is inflated with no parent because it is attached to the Toast rather than to a
        // view hierarchy.
        val toastView = inflater.inflate(R.layout.custom_toast, null)
        val tv: TextView = toastView.findViewById(R.id.toast_text)
        tv.text = pluginContext.getString(UiR.string.swui_workspace_leave_success)

        val toast = Toast(mapContext)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = toastView
        toast.show()
    }
}
