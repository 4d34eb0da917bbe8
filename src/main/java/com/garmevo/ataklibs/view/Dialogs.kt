package com.garmevo.ataklibs.view

import android.content.Context
import com.garmevo.ataklibs.util.DateFormatter
import com.garmevo.somewearshared.core.common.Coordinate
import com.garmevo.uicomponent.util.DialogPresenter
import com.garmevo.uicomponent.util.attachButton
import com.garmevo.uicomponent.util.attachButtons
import com.garmevo.uicomponent.util.FullContext
import java.util.Date

object Dialogs {
    /**
     * Display the error occurred dialog.
     *
     * @param context The context to use when obtaining the strings for the dialog.
     *
     * @param presenterContext The presenter context to use when building the [DialogPresenter].
     *
     * @return `true` if the user hit the `ok` button, `false` otherwise.
     */
    suspend fun presentBluetoothNotEnabledDialog(
        context: Context,
        presenterContext: Context,
    ) = DialogPresenter.builder(presenterContext)
        .setTitle(context.getString(com.garmevo.ataklibs.R.string.error_occurred_dialog_title))
        .setMessage(context.getString(com.garmevo.ataklibs.R.string.error_occurred_dialog_message))
        .attachButton(android.R.string.ok)
        .show()

    /**
     * Presents the confirm device disconnect dialog.
     *
     * @param context The context to use when obtaining the strings for the dialog.
     *
     * @param presenterContext The presenter context to use when building the [DialogPresenter].
     *
     * @return `true` if the user hit the `yes` button, `false` if they hit the `no` button,
     * `null` if the view is no longer active.
     */
    suspend fun presentConfirmDeviceDisconnect(
        context: Context,
        presenterContext: Context,
    ) = DialogPresenter.builder(presenterContext)
        .setTitle(context.getString(com.garmevo.ataklibs.R.string.confirm_device_disconnect_dialog_title))
        .setMessage(context.getString(com.garmevo.ataklibs.R.string.confirm_device_disconnect_dialog_message))
        .setCancelable(false)
        .attachButtons(
            context.getString(com.garmevo.ataklibs.R.string.confirm_device_disconnect_unpair),
            context.getString(android.R.string.cancel)
        )
        .show()

    /**
     * Displays a dialog that presents how a CASEVAC report conflicts with an existing report.
     *
     * @param context The presenter context to use when building the [DialogPresenter].
     *
     * @param name The name of the MIST source.
     *
     * @param callsign The callsign of the MIST source.
     *
     * @param date The date of the existing report.
     *
     * @param coordinate The location of the existing report.
     *
     * @return `true` if the user accepts receiving the incoming report, `false` otherwise.
     */
    suspend fun presentConflictingCasevacPreview(
        context: FullContext,
        name: String,
        callsign: String,
        date: Date,
        coordinate: Coordinate,
    ) = DialogPresenter.builder(context)
        .setTitle(context.getString(com.garmevo.ataklibs.R.string.casevac_preview_conflict_dialog_title))
        .setMessage(
            context.getString(
                com.garmevo.ataklibs.R.string.casevac_preview_conflict_dialog_message,
                name,
                callsign,
                DateFormatter.formatTimeShortened(date),
                coordinate.formattedText
            )
        )
        .setCancelable(false)
        .attachButtons(
            context.getString(com.garmevo.ataklibs.R.string.casevac_preview_conflict_dialog_accept),
            context.getString(com.garmevo.ataklibs.R.string.casevac_preview_conflict_dialog_deny)
        )
        .show() ?: false

    /**
     * Displays a dialog that presents how a CASEVAC report conflicts with an existing report.
     *
     *
     * @param context The presenter context to use when building the [DialogPresenter].
     *
     * @param name The name of the MIST source.
     *
     * @param callsign The callsign of the MIST source.
     *
     * @param date The date of the existing report.
     *
     * @return `true` if the user accepts creating the report anyway, `false` otherwise.
     */
    suspend fun presentConflictingCasevacReport(
        context: FullContext,
        name: String,
        callsign: String,
        date: Date,
    ) = DialogPresenter.builder(context)
        .setTitle(context.getString(com.garmevo.ataklibs.R.string.casevac_conflict_dialog_title))
        .setMessage(
            context.getString(
                com.garmevo.ataklibs.R.string.casevac_conflict_dialog_message,
                name,
                callsign,
                DateFormatter.formatTimeShortened(date)
            )
        )
        .setCancelable(false)
        .attachButtons(
            context.getString(com.garmevo.ataklibs.R.string.casevac_conflict_dialog_accept),
            context.getString(com.garmevo.ataklibs.R.string.casevac_conflict_dialog_deny)
        )
        .show() ?: false

    /**
     * Presents a dialog letting the user know a device connection error has occurred.
     *
     * @param context The context to use when obtaining the strings for the dialog.
     *
     * @param presenterContext The presenter context to use when building the [DialogPresenter].
     *
     * @return `true` if the user hit the `ok` button, `false` otherwise.
     */
    suspend fun presentDeviceConnectionError(
        context: Context,
        presenterContext: Context,
    ) = DialogPresenter.builder(presenterContext)
        .setTitle(context.getString(com.garmevo.ataklibs.R.string.device_connection_error_dialog_title))
        .setMessage(context.getString(com.garmevo.ataklibs.R.string.device_connection_error_dialog_message))
        .attachButton(android.R.string.ok)
        .show()

    /**
     * Display the error occurred dialog.
     *
     * @param context The full context to use when obtaining the strings for the dialog. Also used
     * to build the [DialogPresenter].
     *
     * @return `true` if the user hit the `ok` button, `false` otherwise.
     */
    suspend fun presentErrorOccurred(context: FullContext) =
        DialogPresenter.builder(context)
            .setTitle(context.getString(com.garmevo.ataklibs.R.string.error_occurred_dialog_title))
            .setMessage(context.getString(com.garmevo.ataklibs.R.string.error_occurred_dialog_message))
            .attachButton(android.R.string.ok)
            .show()

    /**
     * Presents a dialog letting the user know a firmware update is available.
     *
     * @param context The full context to use when obtaining the strings for the dialog. Also used
     * to build the [DialogPresenter].
     *
     * @return `true` if the user hit the `Update` button, `false` otherwise.
     */
    suspend fun presentFirmwareUpdateAvailable(context: FullContext) =
        DialogPresenter.builder(context)
            .setTitle(context.getString(com.garmevo.uicomponent.R.string.swui_update_available_dialog_title))
            .setMessage(context.getString(com.garmevo.uicomponent.R.string.swui_update_available_dialog_message))
            .attachButtons(
                context.getString(com.garmevo.uicomponent.R.string.swui_update),
                context.getString(android.R.string.cancel)
            )
            .show() ?: false

    /**
     * Presents a dialog letting the user know a firmware update is required.
     *
     * @param context The full context to use when obtaining the strings for the dialog. Also used
     * to build the [DialogPresenter].
     *
     * @return `true` if the user hit the `Update` button, `false` otherwise.
     */
    suspend fun presentFirmwareUpdateRequired(context: FullContext) =
        DialogPresenter.builder(context)
            .setTitle(context.getString(com.garmevo.uicomponent.R.string.swui_update_required_dialog_title))
            .setMessage(context.getString(com.garmevo.uicomponent.R.string.swui_update_required_dialog_message))
            .setCancelable(false)
            .attachButtons(
                context.getString(com.garmevo.uicomponent.R.string.swui_update),
                context.getString(com.garmevo.uicomponent.R.string.swui_disconnect),
            )
            .show() ?: false

    /**
     * Presents a dialog letting the user know the TAK Server configuration is invalid.
     *
     * @param context The context to use when obtaining the strings for the dialog.
     *
     * @param presenterContext The presenter context to use when building the [DialogPresenter].
     *
     * @return `true` if the user hits the `ok` button, `false` otherwise.
     */
    suspend fun presentInvalidTakServerError(
        context: Context,
        presenterContext: Context,
    ) = DialogPresenter.builder(presenterContext)
        .setTitle(context.getString(com.garmevo.ataklibs.R.string.tak_server_missing_dialog_title))
        .setMessage(context.getString(com.garmevo.ataklibs.R.string.tak_server_missing_dialog_message))
        .attachButton(android.R.string.ok)
        .show()

    /**
     * Presents a confirmation dialog for joining a workspace.
     *
     * @param context The full context to use when obtaining the strings for the dialog. Also used
     * to build the [DialogPresenter].
     *
     * @return `true` if the user hit the `Confirm` button, `false` if the user hit the `Cancel` button,
     * `null` if the presentation is canceled.
     */
    suspend fun presentJoinWorkspaceConfirmation(context: FullContext, workspaceName: String) =
        DialogPresenter.builder(context)
            .setTitle(context.getString(com.garmevo.ataklibs.R.string.join_workspace_dialog_title))
            .setMessage(
                context.getString(
                    com.garmevo.ataklibs.R.string.join_workspace_dialog_message,
                    workspaceName
                )
            )
            .attachButtons("Confirm", "Cancel")
            .show()

    /**
     * Presents an error when a QR code for joining a workspace cannot be used.
     *
     * @param context The full context to use when obtaining the strings for the dialog. Also used
     * to build the [DialogPresenter].
     *
     * @return `true` if the user hit the `ok` button, `false` otherwise.
     */
    suspend fun presentJoinWorkspaceError(context: FullContext, message: String) =
        DialogPresenter.builder(context)
            .setTitle(context.getString(com.garmevo.ataklibs.R.string.join_workspace_qr_error_dialog_title))
            .setMessage(message)
            .attachButton(android.R.string.ok)
            .show()

    /**
     * Presents the no contacts available error.
     *
     * @param context The full context to use when obtaining the strings for the dialog. Also used
     * to build the [DialogPresenter].
     *
     * @return `true` if the user hits the `ok` button, `false` otherwise.
     */
    suspend fun presentNoContactsError(context: FullContext) = DialogPresenter.builder(context)
        .setTitle(context.getString(com.garmevo.ataklibs.R.string.no_contacts_dialog_title))
        .setMessage(context.getString(com.garmevo.ataklibs.R.string.no_contacts_dialog_message))
        .attachButton(android.R.string.ok)
        .show()

    /**
     * Presents a dialog letting the user know they need a TAK Server configured.
     *
     * @param context The context to use when obtaining the strings for the dialog.
     *
     * @param presenterContext The presenter context to use when building the [DialogPresenter].
     *
     * @return `true` if the user hits the `ok` button, `false` otherwise.
     */
    suspend fun presentNoTakServerFoundError(
        context: Context,
        presenterContext: Context,
    ) = DialogPresenter.builder(presenterContext)
        .setTitle(context.getString(com.garmevo.ataklibs.R.string.tak_server_missing_dialog_title))
        .setMessage(context.getString(com.garmevo.ataklibs.R.string.tak_server_missing_dialog_message))
        .attachButton(android.R.string.ok)
        .show()

    /**
     * Presents a dialog letting the user know that they need to restart the app in order to
     * enable or disable the hotspot logo in the Device Bar View.
     *
     * @param context The presenter context to use when building the [DialogPresenter].
     *
     * @return `true` if the user hits the `ok` button, `false` otherwise.
     */
    suspend fun presentRestartToToggleHotspotLogo(context: FullContext) =
        DialogPresenter.builder(context)
            .setTitle(context.getString(com.garmevo.ataklibs.R.string.settings_device_logo_restart_title))
            .setMessage(context.getString(com.garmevo.ataklibs.R.string.settings_device_logo_restart_message))
            .attachButton(android.R.string.ok)
            .show()

    /**
     * Presents the test connection failure dialog.
     *
     * @param context The full context to use when obtaining the strings for the dialog. Also used
     * to build the [DialogPresenter].
     *
     * @param reason The reason for the failure.
     *
     * @return `true` if the user hit the `ok` button, `false` otherwise.
     */
    suspend fun presentTestConnectionFailure(context: FullContext, reason: String) =
        DialogPresenter.builder(context)
            .setTitle(context.getString(com.garmevo.ataklibs.R.string.test_connection_failure_dialog_title))
            .setMessage(
                context.getString(
                    com.garmevo.ataklibs.R.string.test_connection_failure_dialog_message,
                    reason
                )
            )
            .attachButton(android.R.string.ok)
            .show()

    /**
     * Presents the test connection success dialog.
     *
     * @param context The full context to use when obtaining the strings for the dialog. Also used
     * to build the [DialogPresenter].
     *
     * @param address The TAK server address.
     *
     * @return `true` if the user hit the `ok` button, `false` otherwise.
     */
    suspend fun presentTestConnectionSuccess(context: FullContext, address: String) =
        DialogPresenter.builder(context)
            .setTitle(context.getString(com.garmevo.ataklibs.R.string.test_connection_success_dialog_title))
            .setMessage(
                context.resourceContext.getString(
                    com.garmevo.ataklibs.R.string.test_connection_success_dialog_message,
                    address
                )
            )
            .attachButton(android.R.string.ok)
            .show()

    /**
     * This dialog explains how the workspace key functions and what it is used for.
     *
     * @param context The full context to use when obtaining the strings for the dialog. Also used
     * to build the [DialogPresenter].
     *
     * @return `true` if the user hits the `ok` button, `false` otherwise.
     */
    suspend fun presentWorkspaceKeyInfo(context: FullContext) =
        DialogPresenter.builder(context)
            .setTitle(context.getString(com.garmevo.ataklibs.R.string.workspace_key_info_dialog_title))
            .setMessage(context.getString(com.garmevo.ataklibs.R.string.workspace_key_info_dialog_message))
            .attachButton(android.R.string.ok)
            .show()
}
