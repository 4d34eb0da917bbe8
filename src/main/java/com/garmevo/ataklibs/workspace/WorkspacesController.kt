/*
 * Shows the user's workspaces in a RecyclerView and turns taps into navigation. Rows flow from
 * WorkspacesViewModel.listItems into WorkspacesListAdapter. Taps flow back through the adapter's
 * actions callback into the view model, which emits Action values that handleViewModelAction
 * routes either to a key-entry coordinator or to a settings screen. Both collections are launched
 * in viewScope, while the view model itself receives viewModelScope. The caller must set
 * coordinator before the user taps the join row, or that tap does nothing.
 */
package com.garmevo.ataklibs.workspace

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.sos.SosSource
import com.garmevo.ataklibs.tracking.TrackingSource
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper
import com.garmevo.ataklibs.user.UserSource
import com.garmevo.ataklibs.user.WorkspaceKeyCoordinator
import com.garmevo.ataklibs.user.WorkspaceKeyViewModel
import com.garmevo.ataklibs.util.Coordinator
import com.garmevo.ataklibs.view.BaseController
import com.garmevo.ataklibs.view.Dividers
import com.garmevo.somewearcore.api.AldanexDevice
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.config.AppContainer
import com.garmevo.somewearshared.vitals.VitalsRepository
import com.garmevo.somewearshared.workspace.WorkspaceSource
import com.garmevo.uicomponent.device.UsbConnectionUseCase
import com.garmevo.uicomponent.workspace.WorkspaceViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WorkspacesController(
    val workspaceSource: WorkspaceSource,
    val sosSource: SosSource,
    val userContextUtil: UserContextUtil,
    val userSourceOld: UserSource,
    val workspaceRepository: WorkspaceRepositoryImpl,
    val trackingSource: TrackingSource,
    val aldanexDevice: AldanexDevice,
    val vitalsRepository: VitalsRepository,
    val appContainer: AppContainer,
    val usbConnectionUseCase: UsbConnectionUseCase,
): BaseController() {
    /**
     * Created once with the controller; onViewCreated attaches it to the freshly found
     * RecyclerView and reassigns its callback each time.
     */
    private val listAdapter = WorkspacesListAdapter()
    /**
     * Assigned from outside and cleared in onDestroy; while null, choosing to join a new workspace
     * is silently ignored.
     */
    var coordinator: Coordinator? = null

    /**
     * Receives viewModelScope, while the list and action collections below run in viewScope.
     */
    private val viewModel = WorkspacesViewModel(viewModelScope, userSourceOld, workspaceRepository)

    override fun onViewCreated(
        view: View,
        toolbar: ViewGroup,
        backButton: ImageButton,
        actionButton: ImageButton,
    ) {
        setupToolbar(toolbar, backButton)
        with(view.findViewById<RecyclerView>(R.id.workspaceListView)) {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(fullContext.presenter)
            addItemDecoration(Dividers.defaultRecyclerView(context))
        }
        // Each emission replaces the whole list and redraws every row through
        // notifyDataSetChanged, so no per-row diffing happens.
        viewModel.listItems.onEach { items ->
            listAdapter.items = items
            listAdapter.notifyDataSetChanged()
        }.launchIn(viewScope)
        // The adapter invokes this from its suspending click handlers, so each tap becomes a
        // suspending call into the view model.
        listAdapter.actions = { action ->
            viewModel.handleListViewAction(action)
        }
        // Actions the view model emits after handling a tap arrive here, collected in viewScope
        // like the list.
        viewModel.actions.onEach(::handleViewModelAction).launchIn(viewScope)
    }

    private suspend fun handleViewModelAction(action: WorkspacesViewModel.Action) {
        when (action) {
            is WorkspacesViewModel.Action.DidSelectJoinNewWorkspace -> {
                // The key-entry flow gets a fresh WorkspaceKeyViewModel and every dependency this
                // controller holds, and it is presented from the current coordinator.
                coordinator?.let { coordinator ->
                    WorkspaceKeyCoordinator(
                        viewModel = WorkspaceKeyViewModel(
                            workspaceRepository = workspaceRepository,
                            appContainer = appContainer
                        ),
                        workspaceSource = workspaceSource,
                        sosSource = sosSource,
                        userContextUtil = userContextUtil,
                        userSourceOld = userSourceOld,
                        workspaceRepository = workspaceRepository,
                        trackingSource = trackingSource,
                        aldanexDevice = aldanexDevice,
                        vitalsRepository = vitalsRepository,
                        appContainer = appContainer,
                        usbConnectionUseCase = usbConnectionUseCase
                    ).performPresentationFrom(coordinator)
                }
            }
            is WorkspacesViewModel.Action.DidSelectWorkspace -> {
                presentWorkspaceSettingsScreen(action.workspaceItem)
            }
            // The view model has already activated the workspace, so nothing is presented.
            is WorkspacesViewModel.Action.DidSelectSwitchWorkspace -> Unit
        }
    }

    /**
     * The row's id, name and active flag are passed as fixed values, and this controller's view
     * model is shared with the settings screen as sharedViewModel.
     */
    private fun presentWorkspaceSettingsScreen(workspaceItem: WorkspaceViewModel) {
        presentController(
            WorkspaceSettingsController(
                WorkspaceSettingsViewModel(
                    workspaceId = workspaceItem.id,
                    workspaceName = workspaceItem.name,
                    isActive = workspaceItem.isActive,
                    workspaceSource = workspaceSource,
                    workspaceRepository = workspaceRepository
                ),
                sharedViewModel = viewModel
            )
        )
    }

    /**
     * Runs after the base teardown; with the callback nulled, late clicks on rows find nothing to
     * invoke.
     */
    override fun onDestroy() {
        super.onDestroy()
        listAdapter.actions = null
        coordinator = null
    }

    /**
     * attachToRoot is false, so the returned view is not added to container here.
     */
    override fun onCreateView(
        inflater: AldanexInflaterWrapper,
        container: ViewGroup,
    ): View = inflater.inflate(R.layout.workspaces_layout, container, false)

    /**
     * The non-null access below requires the toolbar layout to contain all three ids; a missing
     * view would throw when its visibility or text is set.
     */
    private fun setupToolbar(
        container: ViewGroup,
        backButton: ImageButton,
    ) {
        val toolbarTextView: TextView = container.findViewById(R.id.toolbarTextView)
        val logoImage = container.findViewById<View>(R.id.aldanexToolbarLogoImage)
        val logoText = container.findViewById<View>(R.id.aldanexToolbarLogoText)

        logoImage.visibility = View.GONE
        logoText.visibility = View.GONE

        toolbarTextView.text = fullContext.getString(com.garmevo.uicomponent.R.string.swui_workspaces_title)
        backButton.visibility = View.VISIBLE
    }

}
