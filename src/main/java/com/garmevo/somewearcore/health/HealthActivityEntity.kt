/*
 * Holds one heart-rate reading at a timestamp for an owning contact, with its realmId and device
 * payload status.
 */
package com.garmevo.somewearcore.health

import com.garmevo.somewearcore.contact.ContactEntity
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import java.util.Date

data class HealthActivityEntity(val realmId : String,
                                val timestamp : Date,
                                val owner : ContactEntity,
                                val heartRate : Int,
                                val channelStatus : DevicePayloadStatus)
