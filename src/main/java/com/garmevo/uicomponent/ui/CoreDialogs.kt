/*
 * Collects fixed, suspending dialog builders for common prompts. Each method starts a
 * DialogPresenter builder, sets a title and message, attaches either one acknowledgement button or
 * a pair of choice buttons, and ends with show(), so it must be called from a coroutine and
 * returns whatever show() yields. The methods share no state and can be called in any order or
 * repeatedly. Two styles coexist. Most pass resource ids and let the builder resolve them,
 * sometimes with an extra nullable Context. The rest resolve every string through a second Context
 * first and give the builder finished text.
 */
package com.garmevo.uicomponent.ui

import android.content.Context

import com.aldanex.gen.CommandPublicProto
import com.garmevo.uicomponent.R
import com.garmevo.uicomponent.extension.toDisplayString
import com.garmevo.uicomponent.util.DialogPresenter
import com.garmevo.uicomponent.util.attachButton
import com.garmevo.uicomponent.util.attachButtons
import com.garmevo.uicomponent.util.FullContext

// This class is used to hold "core" dialog implementations that could be used by multiple views.
// These should not be generic but should just be specific dialogs used for very common cases
object CoreDialogs {
    /**
     * Offers the update label as the first button and the platform cancel string as the second. A
     * caller reading the result relies on this order, which presentFirmwareUpdateRecommended also
     * uses.
     */
    suspend fun presentFirmwareUpdateAvailable(context: Context) =
        DialogPresenter.builder(context)
            .setTitle(R.string.swui_update_available_dialog_title)
            .setMessage(R.string.swui_update_available_dialog_message)
            .attachButtons(
                R.string.swui_update,
                android.R.string.cancel
            )
            .show()

    /**
     * This is the only dialog in this object that passes setCancelable(false). Its second button
     * reads disconnect instead of cancel, so the two offered choices are update or disconnect.
     */
    suspend fun presentFirmwareUpdateRequired(context: Context) =
        DialogPresenter.builder(context)
            .setTitle(R.string.swui_update_required_dialog_title)
            .setMessage(R.string.swui_update_required_dialog_message)
            .setCancelable(false)
            .attachButtons(
                R.string.swui_update,
                R.string.swui_disconnect
            )
            .show()

    /**
     * Has the same shape as presentFirmwareUpdateAvailable (update first, cancel second,
     * cancelable) and differs only in its title and message resources.
     */
    suspend fun presentFirmwareUpdateRecommended(context: Context) =
        DialogPresenter.builder(context)
            .setTitle(R.string.swui_update_recommended_dialog_title)
            .setMessage(R.string.swui_update_recommended_dialog_message)
            .attachButtons(
                R.string.swui_update,
                android.R.string.cancel
            )
            .show()

    /**
     * Attaches a single OK button, unlike the update prompts above, so no second option is
     * offered.
     */
    suspend fun presentFirmwareUpdateRequiredForSetting(context: Context) =
        DialogPresenter.builder(context)
            .setTitle(R.string.swui_settings_update_firmware)
            .setMessage(R.string.swui_settings_update_firmware_message)
            .attachButton(android.R.string.ok)
            .show()

    /**
     * The first button is retry and the second is exit. The method keeps no state, so a caller can
     * present it again after each failed attempt.
     */
    suspend fun presentErrorRetrievingEncryptedStorage(context: Context) =
        DialogPresenter.builder(context)
            .setTitle(R.string.swui_error_retrieving_encrypted_storage_title)
            .setMessage(R.string.swui_error_retrieving_encrypted_storage_message)
            .attachButtons(
                R.string.swui_error_retrieving_encrypted_storage_retry,
                R.string.swui_error_storage_encryption_exit
            )
            .show()

    /**
     * A generic retry prompt with try-again first and cancel second, using the oops title.
     */
    suspend fun presentTryAgain(context: Context) =
        DialogPresenter.builder(context)
            .setTitle(R.string.swui_oops)
            .setMessage(R.string.swui_try_again_dialog_message)
            .attachButtons(
                R.string.swui_try_again,
                android.R.string.cancel
            )
            .show()

    /**
     * The destructive wipe label comes first and the platform cancel string second.
     */
    suspend fun confirmWipeAppData(context: Context) = DialogPresenter.builder(context)
        .setTitle(R.string.swui_settings_confirm_wipe_data_dialog_title)
        .setMessage(R.string.swui_settings_confirm_wipe_data_dialog_message)
        .attachButtons(
            R.string.swui_settings_confirm_wipe_data_dialog_cta,
            android.R.string.cancel
        )
        .show()

    /**
     * Forwards secondaryContext, which may be null, straight to the two-argument builder. How the
     * two contexts are combined is decided inside DialogPresenter.builder.
     */
    suspend fun presentSystemScanLimitReached(
        context: Context,
        secondaryContext: Context?
    ) = DialogPresenter.builder(
        context,
        secondaryContext
    )
        .setTitle(R.string.swui_scan_limit)
        .setMessage(R.string.swui_scan_limit_message)
        .attachButton(android.R.string.ok)
        .show()

    /**
     * The trailing comma after the OK argument is valid Kotlin and leaves a plain single-button
     * call.
     */
    suspend fun presentSystemLevelLocationDisabled(
        context: Context,
        secondaryContext: Context?
    ) = DialogPresenter.builder(
        context,
        secondaryContext
    )
        .setTitle(R.string.swui_system_location_disabled)
        .setMessage(R.string.swui_system_location_disabled_message)
        .attachButton(android.R.string.ok, )
        .show()

    /**
     * Uses the same two-context, single-OK shape as the scan-limit and location dialogs above.
     */
    suspend fun presentRawConnectError(
        context: Context,
        secondaryContext: Context?
    ) = DialogPresenter.builder(
        context,
        secondaryContext
    )
        .setTitle(R.string.swui_ble_raw_connect_error)
        .setMessage(R.string.swui_ble_raw_connect_error_message)
        .attachButton(android.R.string.ok)
        .show()

    /**
     * Resolves the message and both button labels through secondaryContext into plain Strings,
     * then hands them to a builder made from localContext. The text can therefore come from a
     * different Context than the one showing the dialog. With the default argument, both roles use
     * the same Context. No title is set.
     */
    suspend fun confirmDisableLED(localContext: Context, secondaryContext: Context = localContext) =
        DialogPresenter.builder(localContext)
            .setMessage(secondaryContext.getString(R.string.swui_settings_confirm_disable_led))
            .attachButtons(
                secondaryContext.getString(R.string.swui_settings_disable),
                secondaryContext.getString(android.R.string.cancel)
            )
            .show()

    /**
     * builder(context,) is the one-argument form with a trailing comma. It builds from context
     * alone, with reset first and cancel second.
     */
    suspend fun confirmFactoryResetConsumer(
        context: Context,
        secondaryContext: Context? = null
    ) = DialogPresenter.builder(context,)
            .setTitle(R.string.swui_settings_confirm_factory_reset_title)
            .setMessage(R.string.swui_settings_confirm_factory_reset_message_consumer)
            .attachButtons(
                R.string.swui_settings_confirm_factory_reset_cta,
                android.R.string.cancel
            )
            .show()

    /**
     * Uses the same title and action resources as the consumer reset but a different message. Like
     * confirmDisableLED, it resolves every string through secondaryContext before building from
     * localContext.
     */
    suspend fun confirmFactoryResetEnterprise(localContext: Context, secondaryContext: Context = localContext) =
        DialogPresenter.builder(localContext)
            .setTitle(secondaryContext.getString(R.string.swui_settings_confirm_factory_reset_title))
            .setMessage(secondaryContext.getString(R.string.swui_settings_confirm_factory_reset_message_enterprise))
            .attachButtons(
                secondaryContext.getString(R.string.swui_settings_confirm_factory_reset_cta),
                secondaryContext.getString(android.R.string.cancel)
            )
            .show()

    /**
     * A message-only confirmation built from resource ids, with the disable label first and cancel
     * second.
     */
    suspend fun confirmDisableRadioTx(
        context: Context,
        secondaryContext: Context? = null
    ) = DialogPresenter.builder(context)
            .setMessage(R.string.swui_advanced_settings_confirm_disable_radio)
        .attachButtons(
            R.string.swui_settings_disable,
            android.R.string.cancel
        )
        .show()

    /**
     * Follows the resolved-string pattern of confirmDisableLED: the message and labels come from
     * secondaryContext, which defaults to localContext.
     */
    suspend fun confirmDisableSatelliteTx(localContext: Context, secondaryContext: Context = localContext) =
        DialogPresenter.builder(localContext)
            .setMessage(secondaryContext.getString(R.string.swui_advanced_settings_confirm_disable_satellite))
            .attachButtons(
                secondaryContext.getString(R.string.swui_settings_disable),
                secondaryContext.getString(android.R.string.cancel)
            )
            .show()

    /**
     * The confirming label is the enable string, with cancel second. No title is set.
     */
    suspend fun confirmChangeRadioDataType(
        context: Context,
        secondaryContext: Context? = null
    ) = DialogPresenter.builder(context)
            .setMessage(R.string.swui_settings_confirm_swap_radios)
        .attachButtons(
            R.string.swui_settings_enable,
            android.R.string.cancel
        )
        .show()

    /**
     * Uses the same two-context, single-OK pattern as the other USB dialogs below.
     */
    suspend fun presentOpenUsbDeviceFailed(
        context: Context,
        secondaryContext: Context?
    ) = DialogPresenter.builder(
        context,
        secondaryContext
    )
        .setTitle(R.string.swui_open_usb_failed)
        .setMessage(R.string.swui_open_usb_failed_message)
        .attachButton(android.R.string.ok)
        .show()

    /**
     * Shares the swui_open_usb_failed_message message with presentOpenUsbDeviceFailed; only the
     * title resource differs.
     */
    suspend fun presentOpenUsbPortFailed(
        context: Context,
        secondaryContext: Context?
    ) = DialogPresenter.builder(
        context,
        secondaryContext
    )
        .setTitle(R.string.swui_open_usb_port_failed)
        .setMessage(R.string.swui_open_usb_failed_message)
        .attachButton(android.R.string.ok)
        .show()

    /**
     * Shows a single OK button, built from context plus the optional secondaryContext.
     */
    suspend fun presentNoUsbDeviceDriverFound(
        context: Context,
        secondaryContext: Context?
    ) = DialogPresenter.builder(
        context,
        secondaryContext
    )
        .setTitle(R.string.swui_no_usb_driver_found)
        .setMessage(R.string.swui_no_usb_driver_found_message)
        .attachButton(android.R.string.ok)
        .show()

    /**
     * Has the same single-OK, two-context shape, with permission-denied title and message
     * resources.
     */
    suspend fun presentUsbPermissionDenied(
        context: Context,
        secondaryContext: Context?
    ) = DialogPresenter.builder(
        context,
        secondaryContext
    )
        .setTitle(R.string.swui_usb_permission_denied)
        .setMessage(R.string.swui_usb_permission_denied_message)
        .attachButton(android.R.string.ok)
        .show()

    /**
     * A help variant of the permission dialog; the caller decides when to show it after a denial.
     */
    suspend fun presentUsbPermissionHelp(
        context: Context,
        secondaryContext: Context?
    ) = DialogPresenter.builder(
        context,
        secondaryContext
    )
        .setTitle(R.string.swui_usb_permission_help)
        .setMessage(R.string.swui_usb_permission_help_message)
        .attachButton(android.R.string.ok)
        .show()

    /**
     * Uses the open-USB-port-failed title and open-USB-failed message resources with a single OK
     * button.
     */
    suspend fun presentIncorrectDeviceDetected(
        context: Context,
        secondaryContext: Context?
    ) = DialogPresenter.builder(
        context,
        secondaryContext
    )
        .setTitle(R.string.swui_open_usb_port_failed)
        .setMessage(R.string.swui_open_usb_failed_message)
        .attachButton(android.R.string.ok)
        .show()

    /**
     * This and confirmIncludeSpeedAndCourse share the swui_settings_dialog_extra_data_cta label,
     * so changing that resource relabels both.
     */
    suspend fun confirmIncludeAltitude(
        context: Context,
        secondaryContext: Context? = null
    ) = DialogPresenter.builder(context)
            .setMessage(R.string.swui_settings_include_altitude_dialog)
        .attachButtons(
            R.string.swui_settings_dialog_extra_data_cta,
            android.R.string.cancel
        )
        .show()

    /**
     * Message-only, with the shared extra-data label first and cancel second.
     */
    suspend fun confirmIncludeSpeedAndCourse(
        context: Context,
        secondaryContext: Context? = null
    ) = DialogPresenter.builder(context)
            .setMessage(R.string.swui_settings_include_speed_dialog)
            .attachButtons(
                R.string.swui_settings_dialog_extra_data_cta,
                android.R.string.cancel
            )
            .show()

    /**
     * The send label from swui_no_backhaul_dialog_send comes first and cancel second.
     */
    suspend fun presentNoBackhaulDetected(context: Context) = DialogPresenter.builder(context)
        .setTitle(R.string.swui_no_backhaul_dialog_title)
        .setMessage(R.string.swui_no_backhaul_dialog_message)
        .attachButtons(
            R.string.swui_no_backhaul_dialog_send,
            android.R.string.cancel
        )
        .show()

    /**
     * secondaryContext defaults to null here, so callers may leave it out and the two-argument
     * builder then receives null.
     */
    suspend fun presentHotspotConnectionRequired(
        context: Context,
        secondaryContext: Context? = null
    ) = DialogPresenter.builder(
        context,
        secondaryContext
    )
        .setTitle(R.string.swui_settings_connected_hotspot_required_title)
        .setMessage(R.string.swui_settings_connected_hotspot_required_message)
        .attachButton(android.R.string.ok)
        .show()

    /**
     * The confirming label is the combined disable-backhaul-and-satellite string; cancel is
     * second.
     */
    suspend fun presentShouldDisableBackhaul(context: Context) = DialogPresenter.builder(context)
        .setTitle(R.string.swui_settings_disable_backhaul_dialog)
        .setMessage(R.string.swui_settings_disable_backhaul_message)
        .attachButtons(
            R.string.swui_settings_disable_backhaul_and_sat,
            android.R.string.cancel
        )
        .show()

    /**
     * Takes only localContext and shows a single OK button.
     */
    suspend fun presentCannotEnableBackhaul(localContext: Context) = DialogPresenter.builder(localContext)
        .setTitle(R.string.swui_settings_correct_backhaul_dialog)
        .setMessage(R.string.swui_settings_correct_backhaul_dialog_message)
        .attachButton(android.R.string.ok)
        .show()

    /**
     * workspaceName fills the format argument of swui_join_workspace_confirm. For example, "Ops"
     * is substituted wherever that string places its argument. FullContext is passed directly to
     * the builder, and both labels are resolved through it before being attached.
     */
    suspend fun confirmJoinWorkspace(
        fullContext: FullContext,
        workspaceName: String
    ) =  DialogPresenter.builder(fullContext)
        .setMessage(fullContext.getString(
            R.string.swui_join_workspace_confirm,
            workspaceName
        ))
        .attachButtons(
            fullContext.getString(R.string.swui_join_workspace_confirm_cta),
            fullContext.getString(android.R.string.cancel)
        )
        .show()

    /**
     * Informs only: a title, a message and one OK button, with the optional secondaryContext
     * forwarded to the builder.
     */
    suspend fun presentDeviceWasUnplugged(
        context: Context,
        secondaryContext: Context?
    ) = DialogPresenter.builder(
        context,
        secondaryContext
    )
        .setTitle(R.string.swui_device_unplugged)
        .setMessage(R.string.swui_device_unplugged_message)
        .attachButton(android.R.string.ok)
        .show()

    /**
     * The spread arrayOf supplies two format arguments in order. otherFlavor's display string
     * fills the first placeholder and flavor's fills the second, so swapping the parameters swaps
     * the names in the message. Both come from the toDisplayString imported from the extension
     * package, not the ConnectionState version. The buttons are update then cancel.
     */
    suspend fun presentConfirmFirmwareFlavorSwitch(
        context: Context,
        flavor: CommandPublicProto.FirmwareFlavor,
        otherFlavor: CommandPublicProto.FirmwareFlavor
    ) = DialogPresenter.builder(context)
        .setTitle(R.string.swui_switch_firmware_title)
        .setMessage(context.getString(
            R.string.swui_switch_firmware_message,
            *arrayOf(
                otherFlavor.toDisplayString(context),
                flavor.toDisplayString(context)
            )
        ))
        .attachButtons(
            R.string.swui_update,
            android.R.string.cancel
        )
        .show()
}
