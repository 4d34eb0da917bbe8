/*
 * Version 12 migration that reshapes Message rows and creates two casevac classes. Message gains
 * coordinate, marker title, type and cancel fields. A per-row transform then fills typeValue from
 * the legacy SOS field, rewrites stateValue into MessageState names and clears
 * userInitiatedCancel. The legacy sosEventTypeValue column is removed only after the transform,
 * because the type derivation still reads it.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.conversation.toMessageState
import com.garmevo.ataklibs.model.CasevacPreview
import com.garmevo.ataklibs.model.CasevacReport
import com.garmevo.ataklibs.model.Message
import com.garmevo.ataklibs.model.MessageState
import com.garmevo.somewearshared.core.internal.util.tryOrNull
import com.garmevo.somewearshared.core.api.DevicePayloadStatus
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute

internal class RealmMigration12 : RealmMigrationBase(version = 12) {
    /**
     * CasevacPreview and CasevacReport get identical layouts: a primary key id, an indexed
     * parcelId and a markerUid.
     */
    private fun addCasevacPreview(realm: DynamicRealm) {
        realm.schema.create(CasevacPreview::class.java.simpleName)!!
            .addField(CasevacPreview::id, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField(CasevacPreview::parcelId, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
            .addNullableField(CasevacPreview::markerUid, FieldAttribute.REQUIRED)
    }

    private fun addCasevacReport(realm: DynamicRealm) {
        realm.schema.create(CasevacReport::class.java.simpleName)!!
            .addField(CasevacReport::id, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField(CasevacReport::parcelId, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
            .addNullableField(CasevacReport::markerUid, FieldAttribute.REQUIRED)
    }

    private fun migrateMessageSchema(realm: DynamicRealm) {
        realm.schema.get(Message::class.java.simpleName)!!
            .addNullableField(Message::casevacPreviewLatitude)
            .addNullableField(Message::casevacPreviewLongitude)
            .addNullableField(Message::markerTitle)
            .addField(Message::typeValue, FieldAttribute.REQUIRED)
            .addField(Message::userInitiatedCancel, FieldAttribute.REQUIRED)
            .transform {
                migrateToMessageType(it)
                migrateStateField(it)
                migrateUserInitiatedCancel(it)
            }
            .removeField("sosEventTypeValue")
    }

    // Maps legacy device payload status names onto MessageState, falling back to None.
    private fun migrateStateField(obj: DynamicRealmObject) {
        if (obj.hasField("stateValue")) {
            val stateValue = obj.getString("stateValue")
            // valueOf throws for a name outside DevicePayloadStatus, and !! throws for a null
            // value; tryOrNull wraps both cases.
            val legacyState = tryOrNull { DevicePayloadStatus.valueOf(stateValue!!) }
            val state: MessageState = legacyState?.toMessageState() ?: MessageState.None
            obj.setString("stateValue", state.name)
        }
    }

    // Derives the message type from the legacy SOS event type and the drawn shape uid.
    private fun migrateToMessageType(obj: DynamicRealmObject) {
        // A non-null uid is taken to mean the message carried a drawn shape.
        val wasDrawn = obj.hasField("uid") && obj.getString("uid") != null
        // A missing column or the literal "None" counts as unset, but a null value counts as set
        // because null != "None", so it ends up as SosCancel.
        val sosSet = obj.hasField("sosEventTypeValue") && obj.getString("sosEventTypeValue") != "None"

        // SOS wins over shape: a row with sosEventTypeValue "Alarm" and a uid becomes SosAlarm,
        // and any other set value, such as "Cancel", becomes SosCancel.
        when {
            sosSet -> {
                obj.setString(
                    "typeValue",
                    when (obj.getString("sosEventTypeValue")) {
                        "Alarm" -> "SosAlarm"
                        else -> "SosCancel"
                    }
                )
            }
            wasDrawn -> {
                obj.setString(
                    "typeValue",
                    "Shape"
                )
            }
            else -> {
                // Rows with neither SOS data nor a uid default to plain text.
                obj.setString(
                    "typeValue",
                    "Text"
                )
            }
        }
    }

    /**
     * The field was just added as required, so every existing row gets an explicit false here.
     */
    private fun migrateUserInitiatedCancel(obj: DynamicRealmObject) {
        if (obj.hasField(Message::userInitiatedCancel.name)) {
            obj.setBoolean(
                Message::userInitiatedCancel.name,
                false
            )
        }
    }

    override fun migrate(realm: DynamicRealm) {
        migrateMessageSchema(realm)
        addCasevacPreview(realm)
        addCasevacReport(realm)
    }
}
