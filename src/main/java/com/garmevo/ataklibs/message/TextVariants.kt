/*
 * Builds localized SOS and CASEVAC preview and notification strings from string resources. Each
 * one shows its date as a shortened time through DateFormatter.
 */
package com.garmevo.ataklibs.message

import android.content.Context

import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.util.DateFormatter

import java.util.Date

class TextVariants(
    private val context: Context
) {

    /**
     * The callsign is the first format argument and the shortened time the second, matching the
     * order the resource string expects.
     */
    fun sosAlarmText(senderCallsign: String, date: Date) =
        context.getString(R.string.message_sos_alarm_preview, senderCallsign, DateFormatter.formatTimeShortened(date))

    fun sosCancelText(senderCallsign: String, date: Date) =
        context.getString(R.string.message_sos_resolved_preview, senderCallsign, DateFormatter.formatTimeShortened(date))

    fun casevacReportText(date: Date) =
        context.getString(R.string.casevac_report_notification, DateFormatter.formatTimeShortened(date))

    /**
     * Unlike the other texts, the time comes first here and the coordinate string second.
     */
    fun casevacPreviewText(date: Date, coordinateString: String) =
        context.getString(R.string.casevac_preview_notification, DateFormatter.formatTimeShortened(date), coordinateString)

}
