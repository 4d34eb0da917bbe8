/*
 * Backs a workspace settings screen: it picks the rows to show, switches the active workspace and
 * runs the leave request. The rows are fixed at construction from workspaceId. leaveWorkspace runs
 * on a background scope and reports its outcome only through leaveWorkspaceResult, so the UI must
 * collect that flow. Connectivity and the user context are read when they are used, not cached.
 */
package com.garmevo.ataklibs.workspace

import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.util.HasSharedConnectivityUtil
import com.garmevo.somewearshared.workspace.WorkspaceSource
import com.garmevo.somewearshared.workspace.workspaceDao

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class WorkspaceSettingsViewModel(
	val workspaceId: String,
	val workspaceName: String,
	val isActive: Boolean,
	val workspaceSource: WorkspaceSource,
	val workspaceRepository: WorkspaceRepositoryImpl
) : HasRealm, HasUserContextUtil, HasSharedConnectivityUtil {

	enum class Action {
		InviteWorkspace,
		LeaveWorkspace
	}

	sealed class ListItem {
		data object InviteWorkspaceRow : ListItem()
		data object LeaveWorkspaceRow : ListItem()
	}

	// A workspace without an id can only be invited to, not left
	var listItems: MutableStateFlow<List<ListItem>> = when (workspaceId) {
		"" -> { MutableStateFlow(listOf(ListItem.InviteWorkspaceRow)) }
		else -> { MutableStateFlow(listOf(ListItem.InviteWorkspaceRow, ListItem.LeaveWorkspaceRow)) }
	}

	/**
	 * A replay of 1 keeps the latest result, so a collector that subscribes after leaveWorkspace
	 * finishes still gets it; each new emission replaces it.
	 */
	private val _leaveWorkspaceResult = MutableSharedFlow<LeaveWorkspaceResult>(1)
	val leaveWorkspaceResult: SharedFlow<LeaveWorkspaceResult> = _leaveWorkspaceResult

	private val isNetworkAvailable: Boolean
		get() = connectivityUtil.hasConnectivity.value

	/**
	 * Looks the workspace up by the id passed in, not this model's workspaceId, and activates it;
	 * an unknown id does nothing.
	 */
	fun didUpdateWorkspace(workspaceId: String) {
		workspaceRepository.workspaceDao { dao ->
			dao.findByWorkspaceId(workspaceId)?.let {
				val log = LogModule.logger(WorkspaceSettingsViewModel::class.java.simpleName)
				log.debug("didUpdateWorkspace: user did select workspace; userAccountId=${it.userAccountId}; workspaceId=${it.workspaceId}")
				workspaceSource.activateWorkspace(it)
			}
		}
	}

	/**
	 * Reads the live user context, so it can differ from the isActive value given at construction.
	 */
	val isCurrentActiveWorkspace: Boolean
		get() = userContextUtil.userContext.value.workspaceId == workspaceId

	fun leaveWorkspace() {
		Scopes.payload().launch {
			// Offline, no request is made and NetworkUnavailable is emitted instead.
			if (!isNetworkAvailable) {
				_leaveWorkspaceResult.emit(LeaveWorkspaceResult.NetworkUnavailable)
				return@launch
			}
			// An exception from either the leave call or the refresh emits Failure, so Failure can
			// follow a leave that already succeeded.
			try {
				workspaceRepository.leaveWorkspace(workspaceId)
				val log = LogModule.logger(CoroutineScope::class.java.simpleName)
				log.debug("leaveWorkspace: user left workspace; workspaceId=$workspaceId")
				workspaceSource.refreshWorkspaces()
				_leaveWorkspaceResult.emit(LeaveWorkspaceResult.Success)
			} catch (e: Exception) {
				val log = LogModule.logger(CoroutineScope::class.java.simpleName)
				log.error("leaveWorkspace: failed to leave workspace; workspaceId=$workspaceId", e)
				_leaveWorkspaceResult.emit(LeaveWorkspaceResult.Failure)
			}
		}
	}

}
