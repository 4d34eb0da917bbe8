/*
 * Defines the Realm-stored message record. State, channel and type are kept as name strings and
 * exposed through typed properties that parse and write those strings. The preview coordinate is
 * split into two nullable doubles. isValidForWrite checks the data each type requires before the
 * object is written.
 */
package com.garmevo.ataklibs.model

import com.garmevo.somewearcore.util.TimeUtil
import com.garmevo.somewearshared.core.api.DevicePayloadChannel
import com.garmevo.somewearshared.core.common.Coordinate
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.UUID

open class Message : RealmObject, WriteValidatable {
    override fun isValidForWrite(): Boolean {
        // Shapes and casevac reports need a non-blank uid; a casevac preview also needs both
        // preview latitude and longitude stored; all other types pass.
        return when (type) {
            MessageType.Shape -> !uid.isNullOrBlank()
            MessageType.CasevacReport -> !uid.isNullOrBlank()
            MessageType.CasevacPreview -> !uid.isNullOrBlank() && casevacPreviewCoordinate != null
            else -> true
        }
    }

    /**
     * These defaults must be exact enum constant names, because the typed getters call valueOf on
     * them and valueOf throws on a name that matches no constant.
     */
    constructor(): super() {
        dateSent = TimeUtil.instance.now()
        mtDateTime = TimeUtil.instance.now()
        stateValue = "None"
        sentByChannelValue = "None"
        typeValue = MessageType.Text.name
    }

    @PrimaryKey var id: String = UUID.randomUUID().toString()
    var text: String = ""
    var dateSent: Date
    var readDate: Date? = null
    var mtDateTime: Date?
    var stateValue: String
    var sentByChannelValue: String
    var markerTitle: String? = null
    var casevacPreviewLatitude: Double? = null
    var casevacPreviewLongitude: Double? = null
    var typeValue: String
    var uid: String? = null
    var userInitiatedCancel: Boolean = false
    var sosSessionId: String? = null

    var casevacPreviewCoordinate: Coordinate?
        get() {
            val latitude = casevacPreviewLatitude
            val longitude = casevacPreviewLongitude
            // A coordinate exists only when both halves are stored; one half alone reads as null.
            return if (latitude != null && longitude != null) {
                Coordinate.build(latitude, longitude)
            } else {
                null
            }
        }
        set(value) {
            // Setting null clears both halves.
            casevacPreviewLatitude = value?.latitude
            casevacPreviewLongitude = value?.longitude
        }

    val outgoing: Boolean get() = sender == null

    var state: MessageState
        get() = MessageState.valueOf(stateValue)
        set(value) {
            stateValue = value.name
        }

    var sentByChannel: DevicePayloadChannel
        get() = DevicePayloadChannel.valueOf(sentByChannelValue)
        set(value) {
            sentByChannelValue = value.name
        }

    var type: MessageType
        get() = MessageType.valueOf(typeValue)
        set(value) {
            typeValue = value.name
        }

    var conversation: Conversation? = null
    var sender: Contact? = null
    @Index var parcelId: Int = 0
}
