/*
 * Drives the no-active-workspace banner. It shows the banner to enterprise users whose context has
 * no workspace, hides it on dismiss, and presents the workspace picker on select. start() runs
 * both flow collectors and suspends until it is cancelled. start(scope) first points the view
 * model's flows at the native scope, then launches start() there.
 */
package com.garmevo.somewearshared.user

import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.auth.IdentityProfile
import com.garmevo.somewearshared.user.NoActiveWorkspaceBannerViewModel.Action
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.debug
import com.garmevo.somewearshared.util.NativeScope
import com.garmevo.somewearshared.util.Presentable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NoActiveWorkspaceBannerController : HasUserContextUtil {
    val viewModel = NoActiveWorkspaceBannerViewModel()

    /**
     * Under supervisorScope, a failure in one collector does not cancel the other.
     */
    suspend fun start(): Unit = supervisorScope {
        userContextUtil.userContext.onEach { context ->
            // Only enterprise users are expected to have an active workspace
            if (context.profile == IdentityProfile.Enterprise) {
                // Non-enterprise contexts leave visibility unchanged, so a banner that is already
                // shown stays shown.
                viewModel.isVisible.value = context.workspaceId == null
            }
        }.launchIn(this)

        viewModel.actions.onEach { action ->
            when (action) {
                is Action.DidDismiss -> {
                    viewModel.isVisible.value = false
                }
                is Action.DidSelect -> {
                    LoggerModule.provider(CoroutineScope::class.simpleName ?: "").let { logger ->
                        logger.debug { "noActiveWorkspaceAction: will present workspace picker" }
                    }
                    action.presenter.present(Presentable.ActiveWorkspacePicker)
                }
            }
        }.launchIn(this)

        try {
            // Keeps the scope and both collectors alive until the caller cancels, then logs in the
            // finally block.
            awaitCancellation()
        } finally {
            LoggerModule.provider(CoroutineScope::class.simpleName ?: "").let { logger ->
                logger.debug { "start: did cancel" }
            }
        }
    }

    fun start(scope: NativeScope) {
        // Both flows get the scope before the collectors start.
        viewModel.actions.scope = scope.scope
        viewModel.isVisible.scope = scope.scope
        scope.scope.launch {
            start()
        }
    }
}
