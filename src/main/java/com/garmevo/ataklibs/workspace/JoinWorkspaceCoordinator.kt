/*
 * Runs the flow for joining a workspace from a workspace key notification, switching server
 * environment first when needed. presentFlow compares the current gRPC host and port with the
 * notification's. On a mismatch it shows a toast and presents an environment picker seeded with
 * both, then suspends until the picker's connection test reports back. A failed test ends the
 * flow. Otherwise, or when the environment already matches, it builds a workspace key coordinator
 * and suspends until that coordinator is dismissed.
 */
package com.garmevo.ataklibs.workspace

import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.notification.NotificationInfo
import com.garmevo.ataklibs.settings.EnvironmentPickerCoordinator
import com.garmevo.ataklibs.settings.EnvironmentPickerViewModel
import com.garmevo.ataklibs.sos.SosSource
import com.garmevo.ataklibs.tracking.TrackingSource
import com.garmevo.ataklibs.user.UserSource
import com.garmevo.ataklibs.user.WorkspaceKeyCoordinator
import com.garmevo.ataklibs.user.WorkspaceKeyViewModel
import com.garmevo.ataklibs.util.SupervisorCoordinator
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.api.AldanexDevice
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.config.AppContainer
import com.garmevo.somewearshared.core.util.HasEnvironmentUtil
import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import com.garmevo.somewearshared.vitals.VitalsRepository
import com.garmevo.somewearshared.workspace.WorkspaceSource
import com.garmevo.uicomponent.device.UsbConnectionUseCase
import com.garmevo.uicomponent.util.FullContext

/**
 * Apart from context and notificationInfo, the constructor values are not used directly here; they
 * are only handed on to the workspace key coordinator.
 */
class JoinWorkspaceCoordinator(
    val context: FullContext,
    val notificationInfo: NotificationInfo.WorkspaceKey,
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
) : SupervisorCoordinator(), HasEnvironmentUtil {

    override suspend fun presentFlow() {
        val environmentInfo = environmentUtil.environmentInfo
        // Host and port must both match; the same host on a different port still counts as a new
        // environment and triggers the picker.
        val isSameEnvironment =
            environmentInfo.grpcHost == notificationInfo.host && environmentInfo.grpcPort == notificationInfo.port
        // Passed as the format argument of the toast string below.
        val workspaceName = "the ${notificationInfo.name}"
        if (!isSameEnvironment) {
            LogModule.logger(JoinWorkspaceCoordinator::class.java.simpleName)
                .debug("presentFlow: given environment info is different, will present environment picker")
            context.showToast(R.string.join_workspace_qr_new_domain, arrayOf(workspaceName))
            val environmentPickerVm = EnvironmentPickerViewModel(
                environmentInfo,
                SharedEnvironmentInfo(
                    notificationInfo.host,
                    notificationInfo.port,
                    "",
                    false
                ),
                context.getString(R.string.environment_picker_confirm_title)
            )
            val environmentPickerCoord = EnvironmentPickerCoordinator(environmentPickerVm)
            present(environmentPickerCoord)
            // Suspends until the picker completes this result, so nothing below runs while the
            // user is choosing an environment.
            val isSuccess = environmentPickerCoord.didTestConnectionSuccessfully.await()
            if (!isSuccess) {
                LogModule.logger(JoinWorkspaceCoordinator::class.java.simpleName)
                    .debug("presentFlow: environment picker connection was unsuccessful")
                // Ends the flow without ever presenting the workspace key coordinator.
                return
            }
            LogModule.logger(JoinWorkspaceCoordinator::class.java.simpleName)
                .debug("presentFlow: environment picker connection was successful")
        }
        LogModule.logger(JoinWorkspaceCoordinator::class.java.simpleName)
            .debug("presentFlow: will present workspace key coordinator")
        // The view model and the coordinator receive the same workspaceRepository and appContainer
        // instances.
        val workspaceKeyCoord = WorkspaceKeyCoordinator(
            WorkspaceKeyViewModel(
                workspaceKey = notificationInfo,
                workspaceRepository = workspaceRepository,
                appContainer = appContainer,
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
            usbConnectionUseCase = usbConnectionUseCase,
        )
        // Keeps presentFlow suspended until the key coordinator is dismissed, so the caller
        // resumes only after the join step ends.
        present(workspaceKeyCoord).awaitDismiss()
    }
}
