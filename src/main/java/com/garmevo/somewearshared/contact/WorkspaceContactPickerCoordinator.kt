/*
 * Shows the workspace contact picker and suspends until the user finishes, returning the chosen
 * contact's row id or null. present switches to the main dispatcher, asks the presenter to show
 * the picker, then waits for the view model from a shared container. A coroutine in the
 * container's scope streams the active workspace's contacts from the realm. Each emission becomes
 * a sorted list of picker items that is pushed to the view model, while the caller awaits the
 * model's completion.
 */
package com.garmevo.somewearshared.contact

import com.garmevo.somewearshared.auth.HasUserContextUtil
import com.garmevo.somewearshared.database.RowId as RealmId
import com.garmevo.somewearshared.database.HasSharedRealm
import com.garmevo.somewearshared.database.SharedContact
import com.garmevo.somewearshared.database.toFlow
import com.garmevo.somewearshared.util.Container
import com.garmevo.somewearshared.util.ContainerRegistry
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.Presentable
import com.garmevo.somewearshared.util.Presenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkspaceContactPickerCoordinator : HasSharedRealm, HasUserContextUtil {
    private val viewModelContainer: Container<WorkspaceContactPickerViewModel> =
        ContainerRegistry.instance.prepare(WorkspaceContactPickerViewModel::class.simpleName!!)

    private suspend fun handleNewWorkspaceContacts(
        model: WorkspaceContactPickerViewModel,
        contacts: List<SharedContact>,
    ) {
        // When signed out this id is null, so only contacts with a null account id are dropped.
        val currentUserId = userContextUtil.userContextIfSignedIn?.userAccountId
        // The subtitle prefers email, falls back to phone, and is null when both are empty.
        // Sorting ignores case, so "bob" comes before "Carol".
        val items = contacts
            .filterNot { contact -> contact.userAccountId == currentUserId }
            .map { contact ->
                WorkspaceContactPickerItem(
                    id = RealmId(contact.id.value),
                    title = contact.getDisplayName(),
                    subtitle = contact.email.takeIf { it.isNotEmpty() }
                        ?: contact.phone.takeIf { it.isNotEmpty() },
                )
            }
            .sortedBy { it.title.lowercase() }
        model.items.emit(items)
    }

    private suspend fun presentInternal(presenter: Presenter): RealmId? {
        LoggerModule.provider(WorkspaceContactPickerCoordinator::class.simpleName ?: "").debug("present: start")
        presenter.present(Presentable.WorkspaceContactPicker)

        // If no view model is created, the call returns null without querying contacts.
        val model = viewModelContainer.awaitCreate() ?: return null
        LoggerModule.provider(WorkspaceContactPickerCoordinator::class.simpleName ?: "").debug("present: did get view model")

        // The query is launched rather than awaited, so it keeps updating the list while this
        // function waits on awaitComplete below.
        viewModelContainer.scope.launch {
            LoggerModule.provider(CoroutineScope::class.simpleName ?: "").debug("present: will query database")
            try {
                sharedRealm()
                    .findContactsInActiveWorkspace()
                    .toFlow()
                    .collect { contacts ->
                        handleNewWorkspaceContacts(model, contacts)
                    }
            } finally {
                LoggerModule.provider(CoroutineScope::class.simpleName ?: "").debug("present: did complete database query")
            }
        }

        LoggerModule.provider(WorkspaceContactPickerCoordinator::class.simpleName ?: "").debug("present: will await action")
        val result = model.awaitComplete()
        LoggerModule.provider(WorkspaceContactPickerCoordinator::class.simpleName ?: "").debug("present: complete; result=$result")
        return result
    }

    suspend fun present(from: Presenter): RealmId? {
        // Presentation and view model access run on the main thread, whatever dispatcher the
        // caller uses.
        return withContext(Dispatchers.Main) {
            presentInternal(from)
        }
    }
}
