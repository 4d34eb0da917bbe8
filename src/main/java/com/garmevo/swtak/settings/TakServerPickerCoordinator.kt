/*
 * Lets the user pick a TAK server from a single-choice dialog and returns the choice as a result.
 * The list comes from the server info list, and only connected servers are kept unless the user
 * record allows disconnected ones. An empty list shows an error and cancels. Otherwise the chosen
 * index is mapped back into that same list, and the server must pass its validity check before it
 * is returned.
 */
package com.garmevo.swtak.settings

import android.content.Context
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.util.HasUserRecords
import com.garmevo.ataklibs.view.Dialogs
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.swtak.util.HasTakServerUtil
import com.garmevo.swtak.util.TakServerInfo
import com.garmevo.uicomponent.util.DialogPresenter
import com.garmevo.uicomponent.util.attachSingleChoiceList

internal class TakServerPickerCoordinator : HasRealm, HasTakServerUtil, HasUserRecords {

    /**
     * Outcome of present: DidCancel covers a dismissed dialog, an empty list and an invalid
     * choice, while DidSelect carries the chosen server.
     */
    sealed class TakServerResult {
        object DidCancel : TakServerResult()
        data class DidSelect(val option: TakServerInfo) : TakServerResult()
    }

    companion object : Log()

    suspend fun present(
        context: Context,
        activity: Context,
    ): TakServerResult {
        /**
         * The !! on the setting throws if the user record holds no value.
         */
        val servers = if (userRecords.allowDisconnectedTakServerSelection.value!!) {
            takServerUtil.infoList.p8()!!
        } else {
            takServerUtil.infoList.p8()!!.filter { it.isConnected() }
        }

        if (servers.isEmpty()) {
            Dialogs.presentNoTakServerFoundError(context, activity)
            return TakServerResult.DidCancel
        }

        val selectedIndex = DialogPresenter
            .builder(activity)
            .setTitle(context.getString(R.string.workspace_picker_title))
            .attachSingleChoiceList(
                choiceList = servers.map { it.name }.toTypedArray(),
                okButtonTitle = context.getString(android.R.string.ok),
            )
            .show()
            ?: return TakServerResult.DidCancel

        /**
         * An index of -1 is treated as a cancel, the same as a null result from show.
         */
        if (selectedIndex == -1) return TakServerResult.DidCancel

        /**
         * The index points into servers, the filtered list that the dialog names were built from,
         * so positions match.
         */
        val option = servers[selectedIndex]

        LoggerModule.provider(TakServerPickerCoordinator::class.simpleName ?: "")
            .debug("present: user did select tak server; $option")

        return if (option.isValid()) {
            TakServerResult.DidSelect(option)
        } else {
            Dialogs.presentInvalidTakServerError(context, activity)
            TakServerResult.DidCancel
        }
    }
}
