/*
 * Holds every dependency the home controller needs and builds a HomeController from them through
 * the prepareController override of ControllerCoordinator. Each dependency is taken once through
 * the constructor. It is then handed to every controller this coordinator prepares, so those
 * controllers share the same instances.
 */
package com.garmevo.ataklibs.home

import org.jetbrains.annotations.NotNull

import com.garmevo.ataklibs.contact.ContactSource
import com.garmevo.ataklibs.conversation.ConversationSource
import com.garmevo.ataklibs.device.DeviceSource
import com.garmevo.ataklibs.service.TakRouter
import com.garmevo.ataklibs.sos.SosSource
import com.garmevo.ataklibs.tracking.TrackingSource
import com.garmevo.ataklibs.user.UserSource
import com.garmevo.ataklibs.util.ControllerCoordinator
import com.garmevo.ataklibs.workspace.WorkspaceRepositoryImpl
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.config.AppContainer
import com.garmevo.somewearshared.util.SharedConnectivityUtil
import com.garmevo.somewearshared.vitals.VitalsRepositoryImpl
import com.garmevo.somewearshared.workspace.WorkspaceSource
import com.garmevo.uicomponent.device.UsbConnectionUseCase

/**
 * Only connectivityUtil has a default, the shared SharedConnectivityUtil instance;
 * usbConnectionUseCase is the only one exposed publicly.
 */
class HomeCoordinator(
    @NotNull private val connectivityUtil: SharedConnectivityUtil = SharedConnectivityUtil.getInstance(),
    @NotNull private val userContext: UserContextUtil,
    @NotNull private val trackingSource: TrackingSource,
    @NotNull private val contactSource: ContactSource,
    @NotNull private val sosSource: SosSource,
    @NotNull private val deviceSource: DeviceSource,
    @NotNull private val workspaceSource: WorkspaceSource,
    @NotNull private val userSourceOld: UserSource,
    @NotNull private val conversationSource: ConversationSource,
    @NotNull private val takRouter: TakRouter,
    @NotNull private val workspaceRepository: WorkspaceRepositoryImpl,
    @NotNull private val vitalsRepository: VitalsRepositoryImpl,
    @NotNull private val appContainer: AppContainer,
    @NotNull val usbConnectionUseCase: UsbConnectionUseCase
) : ControllerCoordinator<HomeController>() {
    override fun prepareController(): HomeController {
        // Arguments are positional and follow HomeController's parameter order, not this
        // constructor's: workspaceSource goes second and userContext seventh. Any change to
        // HomeController's parameters must be reordered here to match.
        return HomeController(
            connectivityUtil,
            workspaceSource,
            trackingSource,
            contactSource,
            sosSource,
            deviceSource,
            userContext,
            userSourceOld,
            conversationSource,
            takRouter,
            workspaceRepository,
            vitalsRepository,
            appContainer,
            usbConnectionUseCase,
        )
    }
}
