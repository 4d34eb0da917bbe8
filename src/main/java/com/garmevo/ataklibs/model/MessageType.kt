/*
 * Lists message kinds; companion sets group the casevac and SOS kinds for membership checks.
 */
package com.garmevo.ataklibs.model

enum class MessageType {
    Text,
    Shape,
    SosAlarm,
    SosCancel,
    CasevacReport,
    CasevacPreview;

    companion object {
        val casevacTypes = setOf(CasevacReport, CasevacPreview)
        val sosTypes = setOf(SosAlarm, SosCancel)
    }
}
