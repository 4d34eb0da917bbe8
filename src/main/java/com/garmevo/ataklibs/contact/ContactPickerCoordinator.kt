/*
 * Offers the user a single choice among the active workspace and its user contacts, and reports
 * what they picked. The choices are read inside one Realm session, built as a list and shown by
 * name in a dialog. The selected position is then turned back into a ContactPickerResult.
 */
package com.garmevo.ataklibs.contact

import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.extension.useRealm
import com.garmevo.ataklibs.model.findAllUserContacts
import com.garmevo.ataklibs.view.Dialogs
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.uicomponent.util.DialogPresenter
import com.garmevo.uicomponent.util.FullContext
import com.garmevo.uicomponent.util.attachSingleChoiceList

class ContactPickerCoordinator(val userContextUtil: UserContextUtil) : HasRealm {

    sealed class ContactPickerResult {
        object DidCancel : ContactPickerResult()
        data class Existing(val option: ContactOption) : ContactPickerResult()
        data class NewContact(val callsign: String) : ContactPickerResult()
    }

    suspend fun present(context: FullContext): ContactPickerResult {
        val options = useRealm {
            val contactOptions: MutableList<ContactOption> = mutableListOf()
            val workspace = userContextUtil.activeWorkspaceOrNull
            // The workspace entry is added first, and only when its id is non-empty, so it always
            // heads the list.
            if (workspace != null && workspace.id.isNotEmpty()) {
                contactOptions += ContactOption.Workspace(workspace.id, workspace.name)
            }

            // User contacts are looked up only when a workspace is active. Contacts with an empty
            // callsign or no account id are skipped, so they never show up as choices.
            workspace?.let { ws -> it.findAllUserContacts(ws.id) }?.forEach {
                val callsign = it.callsign
                val userAccountId = it.userAccountId
                if (callsign.isEmpty() || userAccountId == null) {
                    return@forEach
                }
                contactOptions += ContactOption.User(userAccountId, callsign)
            }
            contactOptions
        }

        // If the list is null or empty, an error dialog is shown and the result counts as a
        // cancel.
        if (options.isNullOrEmpty()) {
            Dialogs.presentNoContactsError(context)
            return ContactPickerResult.DidCancel
        }

        val result = DialogPresenter.builder(context.presenter)
                .attachSingleChoiceList(
                        options.map { it.name }.toTypedArray(),
                        context.resourceContext.getString(android.R.string.ok)
                ).show()

        // A null result and an index of -1 both mean nothing was chosen.
        val index = result as Int? ?: return ContactPickerResult.DidCancel
        if (index == -1) return ContactPickerResult.DidCancel;

        return ContactPickerResult.Existing(options[index])
    }
}
