/*
 * Keeps the list of workspaces shown to the user and turns list taps into workspace switches. On
 * construction it starts copying workspaceList into listItems, then loads every stored workspace
 * from the DAO and marks the one matching the active workspace id. refreshWorkspaces reloads the
 * same way. handleListViewAction activates the chosen workspace for switch actions, then passes
 * every action on through actions.
 */
package com.garmevo.ataklibs.workspace

import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.model.toEntity
import com.garmevo.ataklibs.user.UserSource
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.workspace.workspaceDao
import com.garmevo.uicomponent.workspace.WorkspaceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class WorkspacesViewModel(
    private val viewModelScope: CoroutineScope,
    private val userSource: UserSource,
    private val workspaceRepository: WorkspaceRepositoryImpl
) : HasRealm, HasUserContextUtil {

    /**
     * Marker placed ahead of the workspace items; listItems is typed List<Any> so it can hold this
     * row and WorkspaceViewModel items together.
     */
    object JoinWorkspaceRow

    sealed class Action {
        data class DidSelectSwitchWorkspace(val workspaceId: String) : Action()
        object DidSelectJoinNewWorkspace : Action()
        data class DidSelectWorkspace(val workspaceItem: WorkspaceViewModel) : Action()
    }

    /**
     * Created with no replay or buffer, so an action emitted while nothing is collecting is
     * dropped.
     */
    val actions: MutableSharedFlow<Action> = MutableSharedFlow()

    private val workspaceList = MutableStateFlow<List<WorkspaceViewModel>>(emptyList())

    val listItems = MutableStateFlow<List<Any>>(emptyList())

    init {
        observeWorkspaceList()
        loadWorkspaces()
    }

    /**
     * If no stored workspace has this id, nothing is logged or activated.
     */
    private fun didUpdateWorkspace(workspaceId: String) {
        workspaceRepository.workspaceDao { dao ->
            val workspace = dao.findByWorkspaceId(workspaceId)
                ?: return@workspaceDao
            LogModule.logger(WorkspacesViewModel::class.java.simpleName).debug("didUpdateWorkspace: user did select workspace; userAccountId=${workspace.userAccountId}; workspaceId=${workspace.workspaceId}")
            userSource.activateWorkspace(workspace.toEntity())
        }
    }

    private fun loadWorkspaces() {
        // Read once, before the DAO call, so every item is compared against the same id.
        val currentWorkspaceId = userSource.activeWorkspace
            ?.id ?: ""
        workspaceRepository.workspaceDao { dao ->
            val workspaces = dao.findAll()
            LogModule.logger(WorkspacesViewModel::class.java.simpleName).debug("WorkspacesViewModel: initial workspaces; activeWorkspaceId=$currentWorkspaceId; workspaceCount=${workspaces.size}")
            workspaceList.value = workspaces.map {
                // Only items whose workspaceId equals the active id are marked, e.g. active "b"
                // over workspaces "a","b" gives false,true.
                it.toViewModel(isSelected = it.workspaceId == currentWorkspaceId)
            }
        }
    }

    private fun observeWorkspaceList() {
        // The join row always leads the list, followed by the workspaces
        workspaceList
            .onEach { workspaces ->
                listItems.value = listOf(JoinWorkspaceRow) + workspaces
            }.launchIn(viewModelScope)
    }

    fun handleListViewAction(action: Action) {
        if (action is Action.DidSelectSwitchWorkspace) {
            didUpdateWorkspace(action.workspaceId)
        }
        // emit can suspend, so it runs in the scope; for switch actions the activation call above
        // is made first.
        viewModelScope.launch {
            actions.emit(action)
        }
    }

    fun refreshWorkspaces() {
        loadWorkspaces()
    }
}
