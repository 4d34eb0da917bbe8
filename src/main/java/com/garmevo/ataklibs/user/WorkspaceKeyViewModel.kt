/*
 * Holds the join screen's state: button visibility flags, an optional notification workspace key
 * whose name and key prefill the form, and the isRequesting flow the coordinator sets during a
 * join.
 */
package com.garmevo.ataklibs.user

import com.garmevo.ataklibs.notification.NotificationInfo
import com.garmevo.ataklibs.view.BaseViewModel
import com.garmevo.somewearshared.config.AppContainer
import com.garmevo.uicomponent.workspace.WorkspaceRepository

import kotlinx.coroutines.flow.MutableStateFlow

class WorkspaceKeyViewModel(
    val isSettingsButtonVisible: Boolean = false,
    val isQrCodeButtonVisible: Boolean = true,
    val workspaceKey: NotificationInfo.WorkspaceKey? = null,
    val workspaceRepository: WorkspaceRepository,
    val appContainer: AppContainer
) : BaseViewModel() {

    /**
     * Both prefills are null when no workspaceKey is passed.
     */
    val prefilledName: String? = workspaceKey?.name
    val prefilledKey: String? = workspaceKey?.key

    val isRequesting: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        onCreate()
    }
}
