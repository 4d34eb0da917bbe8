/*
 * Immutable value holding one SOS alarm's sender identity, callsign and send time.
 */
package com.garmevo.ataklibs.sos

import java.util.Date

data class SosAlarmMessage(val senderRealmId: String, val senderUidOrDefault: String, val senderCallsign: String, val dateSent: Date)
