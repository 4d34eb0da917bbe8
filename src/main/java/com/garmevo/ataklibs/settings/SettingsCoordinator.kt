/*
 * Drives the settings screen: it builds the SettingsController, registers itself as that
 * controller's delegate, and answers each tap by building and presenting the next screen or
 * coordinator. The sources, repositories, device and app container given to the constructor are
 * handed on to the child screens it creates, so each child works against the same instances. Some
 * handlers await a result from the child and then dismiss either the settings flow or the child
 * itself.
 */
package com.garmevo.ataklibs.settings

import android.content.Intent

import com.garmevo.ataklibs.bleselector.PTTDeviceSelectorController
import com.garmevo.ataklibs.db.EncryptedRealmUserConfiguration
import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.device.HardwareSettingsController
import com.garmevo.ataklibs.dfu.FirmwareUpdateCoordinator
import com.garmevo.ataklibs.service.TakRouter
import com.garmevo.ataklibs.sos.SosSource
import com.garmevo.ataklibs.tracking.TrackingSource
import com.garmevo.ataklibs.user.UserSource
import com.garmevo.ataklibs.user.WorkspaceKeyCoordinator
import com.garmevo.ataklibs.user.WorkspaceKeyViewModel
import com.garmevo.ataklibs.util.ControllerCoordinator
import com.garmevo.ataklibs.workspace.WorkspaceRepositoryImpl
import com.garmevo.ataklibs.workspace.WorkspacesController
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.api.AldanexDevice
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.config.AppContainer
import com.garmevo.somewearshared.util.SharedConnectivityUtil
import com.garmevo.somewearshared.vitals.VitalsRepository
import com.garmevo.somewearshared.workspace.WorkspaceSource
import com.garmevo.uicomponent.device.UsbConnectionUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Settings Coordinator
 */
class SettingsCoordinator(
    private val connectivityUtil: SharedConnectivityUtil,
    private val workspaceSource: WorkspaceSource,
    private val userContextUtil: UserContextUtil,
    private val viewModel: SettingsViewModel = SettingsViewModel(userContextUtil),
    private val sosSource: SosSource,
    private val userSourceOld: UserSource,
    private val workspaceRepository: WorkspaceRepositoryImpl,
    private val trackingSource: TrackingSource,
    val aldanexDevice: AldanexDevice,
    val vitalsRepository: VitalsRepository,
    val appContainer: AppContainer,
    val takRouter: TakRouter? = null,
    private val usbConnectionUseCase: UsbConnectionUseCase) :
    ControllerCoordinator<SettingsController>(), SettingsController.Delegate, HasRealm {

  /**
   * Passes this coordinator as the delegate argument, so the controller's tap callbacks land in
   * the overrides below; viewModel defaults to one built from the same userContextUtil.
   */
  override fun prepareController(): SettingsController {

      return SettingsController(workspaceSource, userContextUtil, viewModel, this, sosSource, takRouter, appContainer)
  }

  override fun didTapAddWorkspace() {
    launch {
      val coordinator = WorkspaceKeyCoordinator(WorkspaceKeyViewModel(workspaceRepository = workspaceRepository, appContainer = appContainer), sosSource = sosSource, workspaceSource = workspaceSource, userContextUtil = userContextUtil, userSourceOld = userSourceOld, workspaceRepository = workspaceRepository, appContainer = appContainer, trackingSource = trackingSource, aldanexDevice = aldanexDevice, vitalsRepository = vitalsRepository, usbConnectionUseCase = usbConnectionUseCase)

      // Suspends until the workspace-key flow reports whether a workspace was joined; when it
      // reports false, settings stays open.
      val didJoinWorkspace = present(coordinator).didJoin.await()
      if (didJoinWorkspace) {
        // The logger tag is the simple name of CoroutineScope, not of this class.
        LogModule.logger(CoroutineScope::class.java.simpleName).debug("didTapAddWorkspace: workspace was joined, will dismiss settings")
        // Dismisses this settings coordinator, not the workspace-key coordinator.
        dismiss()
      }
    }
  }

  override fun didTapLegacyUpdateFirmware() {
    scope.launch {
      // A new FirmwareUpdateCoordinator is built on each tap from the settings controller's full
      // context; the legacy and current handlers differ only in which dialog method they call.
      val coordinator = FirmwareUpdateCoordinator(controller.fullContext, connectivityUtil)
      coordinator.legacyPresentFirmwareUpdateAvailableDialog()
    }
  }

  override fun didTapUpdateFirmware() {
    scope.launch {
      val coordinator = FirmwareUpdateCoordinator(controller.fullContext, connectivityUtil)
      coordinator.presentFirmwareUpdateAvailableDialog()
    }
  }

  override suspend fun didTapWorkspaceRow() {
    val controller = WorkspacesController(
        workspaceSource,
        sosSource,
        userContextUtil,
        userSourceOld,
        workspaceRepository,
        trackingSource,
        aldanexDevice,
        vitalsRepository,
        appContainer,
        usbConnectionUseCase
    )
    // Sets the back reference so the workspaces screen can reach this coordinator;
    // presentController then shows it directly from this suspend function without launching a new
    // coroutine.
    controller.coordinator = this
    presentController(controller)
  }

  override suspend fun didTapExternalHeadSet() {
    presentController(PTTDeviceSelectorController())
  }

  override fun didTapEnvironmentRow() {
    launch {
      // The picker starts from the environment info and custom environment currently held by
      // EncryptedRealmUserConfiguration.environmentUtil.
      val coordinator = EnvironmentPickerCoordinator(EnvironmentPickerViewModel(
          environmentInfo = EncryptedRealmUserConfiguration.environmentUtil.environmentInfo,
          customEnvironment = EncryptedRealmUserConfiguration.environmentUtil.customEnvironment)
      )
      val didTapSuccessfullyTestEnvironment = present(coordinator).didTestConnectionSuccessfully.await()
      if (didTapSuccessfullyTestEnvironment) {
        LogModule.logger(CoroutineScope::class.java.simpleName).debug("didTapEnvironmentRow: did successfully test, will dismiss")
        // Unlike didTapAddWorkspace, only the picker is dismissed after a successful test, so
        // settings stays shown.
        coordinator.dismiss()
      }
    }
  }

  override fun didTapHardwareSettings() {
    launch {
      // Receives the same takRouter as the settings controller, which is null when none was passed
      // to this coordinator.
      val controller = HardwareSettingsController(
          context = controller.fullContext,
          trackingSource = trackingSource,
          aldanexDevice = aldanexDevice,
          vitalsRepository = vitalsRepository,
          appContainer = appContainer,
          takRouter = takRouter,
          usbConnectionUseCase = usbConnectionUseCase,
          userContextUtil = userContextUtil)

      presentController(controller)
    }
  }

  override fun didTapUserGuideRow() {
      // Builds an explicit intent that names the plugin package and UserGuideActivity's class; the
      // !! throws if that class has no canonical name.
      val intent = Intent().setClassName("com.garmevo.swtak.plugin", UserGuideActivity::class.java.canonicalName!!)
      // Started from the map context rather than from fullContext, which the other handlers use.
      controller.mapContext.startActivity(intent)
  }
}
