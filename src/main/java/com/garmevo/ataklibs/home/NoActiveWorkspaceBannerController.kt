/*
 * Shows a banner when the user context reports an empty workspace id, and turns taps on it into a
 * workspace picker. attach binds a view to the shared view model: the visibility state drives
 * whether the banner is shown, and taps on the banner or its dismiss button emit actions. start
 * listens to the user context to set that visibility and handles the actions until it is
 * cancelled. The actions flow keeps no replay, so an action emitted while start is not collecting
 * is lost.
 */
package com.garmevo.ataklibs.home

import android.view.View
import android.widget.ImageButton
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.ataklibs.workspace.WorkspaceRepositoryImpl
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearcore.api.logger as getLogger
import com.garmevo.somewearshared.workspace.WorkspaceSource
import com.garmevo.uicomponent.extension.onClick
import com.garmevo.uicomponent.extension.setVisibleElseGone
import com.garmevo.uicomponent.extension.viewById
import com.garmevo.uicomponent.util.FullContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NoActiveWorkspaceBannerController(
    val workspaceSource: WorkspaceSource,
    val userContext: UserContextUtil,
    val workspaceRepository: WorkspaceRepositoryImpl,
) {
    /**
     * Shared state between attach, which only reads visibility and emits actions, and start, which
     * writes visibility and consumes actions.
     */
    val viewModel = NoActiveWorkspaceBannerViewModel()

    fun attach(scope: CoroutineScope, fullContext: FullContext, banner: View) {
        viewModel.isVisible
            .onEach { banner.setVisibleElseGone(it) }
            .launchIn(scope)

        banner.onClick {
            // emit may suspend until the collector in start takes the action, so it runs in a
            // coroutine rather than in the click handler.
            scope.launch {
                viewModel.actions.emit(
                    NoActiveWorkspaceBannerViewModel.Action.DidSelect(
                        pluginContext = fullContext.resourceContext,
                        mapContext = fullContext.presenter,
                    )
                )
            }
        }

        banner.viewById<ImageButton>(R.id.dismissButton).onClick {
            scope.launch { viewModel.actions.emit(NoActiveWorkspaceBannerViewModel.Action.DidDismiss) }
        }
    }

    suspend fun start(): Unit = supervisorScope {
        // This collector runs in Scopes.serial() and not in this supervisor scope, so it is
        // cancelled by hand in the finally block below.
        val userContextListener = userContext.userContext
            .onEach { currentUserContext ->
                // A missing workspace id leaves the banner state untouched
                currentUserContext.workspaceId?.let { workspaceId ->
                    val isVisible = workspaceId.isEmpty()
                    if (isVisible) getLogger().debug("start: no workspace is active, will present banner")
                    viewModel.isVisible.value = isVisible
                }
            }.launchIn(Scopes.serial())

        viewModel.actions.onEach { action ->
            when (action) {
                is NoActiveWorkspaceBannerViewModel.Action.DidSelect -> {
                    getLogger().debug("noActiveWorkspaceAction: will present workspace picker")
                    // A new coordinator is built for each selection.
                    val coordinator = WorkspacePickerCoordinator(
                        workspaceSource = workspaceSource,
                        workspaceRepository = workspaceRepository,
                    )
                    coordinator.present(action.pluginContext, action.mapContext)
                }

                is NoActiveWorkspaceBannerViewModel.Action.DidDismiss -> {
                    // Dismissal lasts only until the user context next emits a non-null workspace
                    // id.
                    viewModel.isVisible.value = false
                }
            }
        }.launchIn(this)

        // Keeps start suspended so that both collectors stay active until the caller cancels it.
        try { awaitCancellation() }
        finally {
            userContextListener.cancel()
            getLogger().debug("start: did cancel")
        }
    }
}
