/*
 * Drives the workspace-key join screen: it builds the controller from the shared view model and
 * handles the controller's delegate callbacks. A submit checks connectivity, raises the view
 * model's isRequesting flag around the join call on userSourceOld, then shows a toast or error
 * dialog based on the result, dismissing itself on success. The outcome is exposed through
 * didJoin, which resolves true on a successful join and false when the screen is dismissed without
 * one. The settings and QR-code actions hand off to a nested SettingsCoordinator or to an external
 * activity.
 */
package com.garmevo.ataklibs.user

import android.content.Intent

import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.settings.SettingsCoordinator
import com.garmevo.ataklibs.sos.SosSource
import com.garmevo.ataklibs.tracking.TrackingSource
import com.garmevo.ataklibs.util.ControllerCoordinator
import com.garmevo.ataklibs.view.Dialogs
import com.garmevo.ataklibs.workspace.QrCodeActivity
import com.garmevo.ataklibs.workspace.WorkspaceRepositoryImpl
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.api.AldanexDevice
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.config.AppContainer
import com.garmevo.somewearshared.util.SharedConnectivityUtil
import com.garmevo.somewearshared.vitals.VitalsRepository
import com.garmevo.somewearshared.workspace.WorkspaceSource
import com.garmevo.uicomponent.R as UiR
import com.garmevo.uicomponent.device.UsbConnectionUseCase

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class WorkspaceKeyCoordinator(
    private val viewModel: WorkspaceKeyViewModel,
    private val connectivityUtil: SharedConnectivityUtil = SharedConnectivityUtil.instance,

    private val workspaceSource: WorkspaceSource,
    private val sosSource: SosSource,
    private val userContextUtil: UserContextUtil,
    private val userSourceOld: UserSource,
    private val workspaceRepository: WorkspaceRepositoryImpl,

    private val trackingSource: TrackingSource,
    private val aldanexDevice: AldanexDevice,
    private val vitalsRepository: VitalsRepository,
    private val appContainer: AppContainer,
    private val usbConnectionUseCase : UsbConnectionUseCase
) : ControllerCoordinator<WorkspaceKeyController>(), WorkspaceKeyController.Delegate {

    /**
     * Completes with true once a workspace was joined, or with false when dismissed
     */
    val didJoin: CompletableDeferred<Boolean> = CompletableDeferred()

    /**
     * Passes this coordinator as the controller's delegate, so the controller's user actions
     * arrive in the did* methods below.
     */
    override fun prepareController(): WorkspaceKeyController {
        return WorkspaceKeyController(
            viewModel,
            this,
            workspaceSource,
            userContextUtil,
            workspaceRepository
        )
    }

    override fun didSubmit(name: String, key: String) {
        launch {
            // Fetched once before the suspending join call and reused for every toast and dialog
            // afterwards.
            val context = controller.fullContext
            // first we need to assess if there is a valid connection
            if (connectivityUtil.isNotConnected) {
                context.showToast(R.string.workspace_key_error_offline)
                return@launch
            }

            viewModel.isRequesting.value = true

            // The notification's orgId is sent only if the submitted name still equals the
            // prefilled one; e.g. a prefilled "Alpha" submitted as "Alpha" sends the key's orgId,
            // but a name edited to "Beta" sends null.
            val orgId = viewModel.workspaceKey?.takeIf { viewModel.prefilledName == name }?.orgId

            LogModule.logger(CoroutineScope::class.java.simpleName)
                .debug("didSubmit: will join workspace; name=$name; orgId=$orgId")
            val result = userSourceOld.joinWorkspace(name, key, orgId)

            // Cleared before the cancellation check, so the flag drops back to false whatever
            // happens next.
            viewModel.isRequesting.value = false

            // A false isActive means this coroutine's job was cancelled while the join was
            // running, so no toast is shown and didJoin is not completed here.
            if (!coroutineContext.isActive) {
                // the coordinator has been dismissed, skip any further operation
                LogModule.logger(CoroutineScope::class.java.simpleName)
                    .debug("didSubmit: skip handling – controller was destroyed")
                return@launch
            }

            when (result) {
                is UserSource.JoinWorkspaceResult.Success -> {
                    LogModule.logger(CoroutineScope::class.java.simpleName)
                        .debug("didSubmit: success, presenting success toast")
                    context.showToast(context.getString(UiR.string.swui_join_workspace_success, result.response.name))

                    // Completing with true first means the complete(false) in performDismiss has
                    // no effect, since a CompletableDeferred keeps only its first value.
                    didJoin.complete(true)
                    dismiss()
                }

                is UserSource.JoinWorkspaceResult.InvalidInput -> {
                    LogModule.logger(CoroutineScope::class.java.simpleName)
                        .debug("didSubmit: invalid input, presenting error toast")
                    context.showToast(R.string.workspace_key_invalid)
                }

                is UserSource.JoinWorkspaceResult.Error -> {
                    LogModule.logger(CoroutineScope::class.java.simpleName)
                        .debug("didSubmit: unknown error occurred, presenting dialog")
                    Dialogs.presentErrorOccurred(context)
                }
            }
        }
    }

    override fun didTapInfo() {
        launch {
            LogModule.logger(CoroutineScope::class.java.simpleName).debug("didTapInfo: start")

            val context = controller.fullContext

            Dialogs.presentWorkspaceKeyInfo(context)
        }
    }

    override fun didTapQrCode() {
        LogModule.logger(WorkspaceKeyCoordinator::class.java.simpleName)
            .debug("didTapQrCode: will start qr code activity")

        val context = controller.fullContext.presenter

        val intent = Intent()
        // Explicit intent that targets QrCodeActivity by class name within the fixed package given
        // here.
        intent.setClassName("com.garmevo.swtak.plugin", QrCodeActivity::class.java.canonicalName!!)
        context.startActivity(intent)
    }

    override fun didTapSettings() {
        launch {
            // The nested settings screen receives the same dependencies this coordinator was
            // given.
            val settingsCoordinator = SettingsCoordinator(
                connectivityUtil = connectivityUtil,
                workspaceSource = workspaceSource,
                userContextUtil = userContextUtil,
                sosSource = sosSource,
                userSourceOld = userSourceOld,
                workspaceRepository = workspaceRepository,
                trackingSource = trackingSource,
                aldanexDevice = aldanexDevice,
                vitalsRepository = vitalsRepository,
                appContainer = appContainer,
                usbConnectionUseCase = usbConnectionUseCase,
            )

            present(settingsCoordinator)
        }
    }

    override fun performDismiss() {
        super.performDismiss()

        // Resolves didJoin as false for any dismissal before a successful join; after a join it
        // stays true.
        didJoin.complete(false)
    }
}
