/*
 * Turns chat and stored messages into display strings for the clipboard, conversation previews and
 * notifications. Each function picks its string by message type: shape messages use a fixed
 * resource string, casevac and SOS messages go through TextVariants templates, and other types
 * fall back to the raw text.
 */
package com.garmevo.ataklibs.message

import android.content.Context

import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.model.Message
import com.garmevo.ataklibs.model.MessageType
import com.garmevo.ataklibs.util.DateFormatter

fun ChatMessage.toClipboardText(context: Context): String {
    val template = TextVariants(context)
    return when (type) {
        MessageType.Shape -> context.getString(R.string.message_shape_preview)
        MessageType.CasevacReport -> template.casevacReportText(createdAt)
        // A missing casevac coordinate yields an empty coordinate string rather than null.
        MessageType.CasevacPreview -> template.casevacPreviewText(
            createdAt,
            casevacPreviewCoordinate?.formattedText.orEmpty()
        )
        MessageType.SosAlarm -> template.sosAlarmText(user.name, createdAt)
        MessageType.SosCancel -> template.sosCancelText(user.name, createdAt)
        else -> text
    }
}

fun Message.toPreviewText(
    context: Context,
    selfCallsign: String
): String {
    val template = TextVariants(context)
    return when (type) {
        MessageType.Shape -> context.getString(R.string.message_shape_preview)
        MessageType.CasevacReport -> template.casevacReportText(dateSent)
        MessageType.CasevacPreview -> template.casevacPreviewText(
            dateSent,
            casevacPreviewCoordinate?.formattedText.orEmpty()
        )
        // A message with no sender falls back to the caller-supplied callsign.
        MessageType.SosAlarm -> template.sosAlarmText(sender?.callsign ?: selfCallsign, dateSent)
        MessageType.SosCancel -> template.sosCancelText(sender?.callsign ?: selfCallsign, dateSent)
        else -> text
    }
}

fun Message.toNotificationText(
    context: Context,
    selfCallsign: String
): String {
    // Computed up front, but only the SOS branches use it.
    val time = DateFormatter.formatTimeShortened(dateSent)
    val template = TextVariants(context)
    return when (type) {
        MessageType.Shape -> context.getString(R.string.message_shape_preview)
        MessageType.CasevacReport -> template.casevacReportText(dateSent)
        MessageType.CasevacPreview -> template.casevacPreviewText(
            dateSent,
            casevacPreviewCoordinate?.formattedText.orEmpty()
        )
        MessageType.SosAlarm -> context.getString(R.string.message_sos_alarm_notification, time)
        MessageType.SosCancel ->
            context.getString(R.string.message_sos_resolved_notification, time)
        // This when has no else branch, so a newly added MessageType will not compile here until
        // it gets its own branch.
        MessageType.Text -> text
    }
}
