/*
 * Resets the send-logs UI after an upload attempt, then reports the outcome in a long toast.
 */
package com.garmevo.ataklibs.settings

import android.view.View
import android.widget.Toast
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.util.LogFileUtil

internal class SendLogsResultToast(
    private val controller: SettingsController,
    private val uploadResult: LogFileUtil.UploadLogsResult,
) {
    suspend fun run() {
        // Clears the in-progress look and lets the row take taps again before the message appears.
        controller.logsProgressBar.visibility = View.INVISIBLE
        controller.sendLogsRow.isClickable = true

        // Success and Skip each have their own string, and every other result falls back to the
        // error message.
        val message =
            when (uploadResult) {
                is LogFileUtil.UploadLogsResult.Success ->
                    controller.pluginContext.getString(R.string.send_logs_success)
                is LogFileUtil.UploadLogsResult.Skip ->
                    controller.pluginContext.getString(R.string.send_logs_skip)
                else ->
                    controller.pluginContext.getString(R.string.send_logs_error)
            }
        // The text comes from the plugin context, but the toast is shown through the map context.
        Toast.makeText(
            controller.mapContext,
            message,
            Toast.LENGTH_LONG
        ).show()
    }
}
