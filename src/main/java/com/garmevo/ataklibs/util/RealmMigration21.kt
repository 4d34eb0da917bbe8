/*
 * Creates the Realm object schemas for the satellite, GPS, radio, power and motion vitals records
 * as migration step 21. It works on a DynamicRealm, so it handles schema names and field types
 * rather than model instances. The single migrate method builds the five schemas one after
 * another. Each gets an id, a sessionId, a status string, update and create dates and an error
 * reason string, plus fields specific to that subsystem. Table and column names come from the
 * model classes and their Kotlin property references, except in the motion schema, which spells
 * its column names as literals. No existing rows are read or changed; only structure is added.
 */
package com.garmevo.ataklibs.util

import com.garmevo.ataklibs.model.VitalMotion
import com.garmevo.ataklibs.model.VitalsGps
import com.garmevo.ataklibs.model.VitalsPower
import com.garmevo.ataklibs.model.VitalsRadio
import com.garmevo.ataklibs.model.VitalsSat
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmObjectSchema
import java.util.Date

/**
 * Supplies 21 to RealmMigrationBase and overrides only migrate, so all of this step's schema
 * changes live in that one method.
 */
class RealmMigration21 : RealmMigrationBase(21) {
    /**
     * Builds the schemas in a fixed order: satellite, GPS, radio, power, motion. Boxed types from
     * javaObjectType combined with FieldAttribute.REQUIRED give non-nullable columns. Fields added
     * without REQUIRED, which here are every String field, accept null.
     */
    override fun migrate(realm: DynamicRealm) {
        // The table name is the model's simple class name, so renaming VitalsSat changes the table
        // this step creates and separates it from databases that already ran the step.
        val satSchema: RealmObjectSchema = realm.schema.create(VitalsSat::class.java.simpleName)
        // The column name comes from the property reference, so renaming the Kotlin property also
        // renames the column created here. Each addField in this method sits behind the same
        // hasField check.
        if (!satSchema.hasField(VitalsSat::id.name))
            // The id is the primary key, so Realm refuses a second satellite row with the same id
            // value.
            satSchema.addField(VitalsSat::id.name, Long::class.javaObjectType, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        if (!satSchema.hasField(VitalsSat::sessionId.name))
            satSchema.addField(VitalsSat::sessionId.name, Long::class.javaObjectType, FieldAttribute.REQUIRED)
        if (!satSchema.hasField(VitalsSat::statusValue.name))
            // Added without REQUIRED, so this status string may be stored as null.
            satSchema.addField(VitalsSat::statusValue.name, String::class.java)
        if (!satSchema.hasField(VitalsSat::numModuleCommunicationFails.name))
            // The failure count is a required boxed Int, so a row must always carry a number, even
            // if that number is 0.
            satSchema.addField(VitalsSat::numModuleCommunicationFails.name, Int::class.javaObjectType, FieldAttribute.REQUIRED)
        if (!satSchema.hasField(VitalsSat::updatedDate.name))
            satSchema.addField(VitalsSat::updatedDate.name, Date::class.java, FieldAttribute.REQUIRED)
        if (!satSchema.hasField(VitalsSat::createDate.name))
            satSchema.addField(VitalsSat::createDate.name, Date::class.java, FieldAttribute.REQUIRED)
        if (!satSchema.hasField(VitalsSat::lastMoErrorReasonValue.name))
            satSchema.addField(VitalsSat::lastMoErrorReasonValue.name, String::class.java)
        if (!satSchema.hasField(VitalsSat::errorReasonValue.name))
            satSchema.addField(VitalsSat::errorReasonValue.name, String::class.java)
        if (!satSchema.hasField(VitalsSat::lastMoResultValue.name))
            satSchema.addField(VitalsSat::lastMoResultValue.name, String::class.java)

        // The GPS schema follows the same pattern as the others but puts its primary key on a
        // different field.
        val gpsSchema: RealmObjectSchema = realm.schema.create(VitalsGps::class.java.simpleName)
        if (!gpsSchema.hasField(VitalsGps::id.name))
            gpsSchema.addField(VitalsGps::id.name, Long::class.javaObjectType, FieldAttribute.REQUIRED)
        if (!gpsSchema.hasField(VitalsGps::sessionId.name))
            // Here sessionId, not id, is the primary key, so each sessionId value can appear in at
            // most one GPS row. The id added just above is required but not enforced as unique.
            gpsSchema.addField(VitalsGps::sessionId.name, Long::class.javaObjectType, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        if (!gpsSchema.hasField(VitalsGps::statusValue.name))
            gpsSchema.addField(VitalsGps::statusValue.name, String::class.java)
        if (!gpsSchema.hasField(VitalsGps::updatedDate.name))
            gpsSchema.addField(VitalsGps::updatedDate.name, Date::class.java, FieldAttribute.REQUIRED)
        if (!gpsSchema.hasField(VitalsGps::createDate.name))
            gpsSchema.addField(VitalsGps::createDate.name, Date::class.java, FieldAttribute.REQUIRED)
        if (!gpsSchema.hasField(VitalsGps::errorReasonValue.name))
            gpsSchema.addField(VitalsGps::errorReasonValue.name, String::class.java)
        if (!gpsSchema.hasField(VitalsGps::didOutPutSentence.name))
            // A Boolean's javaObjectType with REQUIRED makes a non-null boolean column; without
            // REQUIRED the column would also accept null.
            gpsSchema.addField(VitalsGps::didOutPutSentence.name, Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
        if (!gpsSchema.hasField(VitalsGps::fixQuality.name))
            gpsSchema.addField(VitalsGps::fixQuality.name, Int::class.javaObjectType, FieldAttribute.REQUIRED)
        if (!gpsSchema.hasField(VitalsGps::hasFix.name))
            gpsSchema.addField(VitalsGps::hasFix.name, Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
        if (!gpsSchema.hasField(VitalsGps::isOn.name))
            gpsSchema.addField(VitalsGps::isOn.name, Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
        if (!gpsSchema.hasField(VitalsGps::numSatellites.name))
            gpsSchema.addField(VitalsGps::numSatellites.name, Int::class.javaObjectType, FieldAttribute.REQUIRED)
        if (!gpsSchema.hasField(VitalsGps::pdop.name))
            gpsSchema.addField(VitalsGps::pdop.name, Int::class.javaObjectType, FieldAttribute.REQUIRED)
        if (!gpsSchema.hasField(VitalsGps::receivedTime.name))
            gpsSchema.addField(VitalsGps::receivedTime.name, Boolean::class.javaObjectType, FieldAttribute.REQUIRED)

        // Radio keeps separate high-speed and low-speed groups. Each group has a required
        // power-amp boolean plus nullable error-reason and transmit-result strings.
        val radioSchema: RealmObjectSchema = realm.schema.create(VitalsRadio::class.java.simpleName)
        if (!radioSchema.hasField(VitalsRadio::id.name))
            radioSchema.addField(VitalsRadio::id.name, Long::class.javaObjectType, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        if (!radioSchema.hasField(VitalsRadio::sessionId.name))
            radioSchema.addField(VitalsRadio::sessionId.name, Long::class.javaObjectType, FieldAttribute.REQUIRED)
        if (!radioSchema.hasField(VitalsRadio::statusValue.name))
            radioSchema.addField(VitalsRadio::statusValue.name, String::class.java)
        if (!radioSchema.hasField(VitalsRadio::updatedDate.name))
            radioSchema.addField(VitalsRadio::updatedDate.name, Date::class.java, FieldAttribute.REQUIRED)
        if (!radioSchema.hasField(VitalsRadio::createDate.name))
            radioSchema.addField(VitalsRadio::createDate.name, Date::class.java, FieldAttribute.REQUIRED)
        if (!radioSchema.hasField(VitalsRadio::errorReasonValue.name))
            radioSchema.addField(VitalsRadio::errorReasonValue.name, String::class.java)
        if (!radioSchema.hasField(VitalsRadio::highSpeedErrorReasonValue.name))
            radioSchema.addField(VitalsRadio::highSpeedErrorReasonValue.name, String::class.java)
        if (!radioSchema.hasField(VitalsRadio::highSpeedTxResultValue.name))
            radioSchema.addField(VitalsRadio::highSpeedTxResultValue.name, String::class.java)
        if (!radioSchema.hasField(VitalsRadio::highSpeedPowerAmpOk.name))
            radioSchema.addField(VitalsRadio::highSpeedPowerAmpOk.name, Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
        if (!radioSchema.hasField(VitalsRadio::lowSpeedPowerAmpOk.name))
            radioSchema.addField(VitalsRadio::lowSpeedPowerAmpOk.name, Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
        if (!radioSchema.hasField(VitalsRadio::lowSpeedErrorReasonValue.name))
            radioSchema.addField(VitalsRadio::lowSpeedErrorReasonValue.name, String::class.java)
        if (!radioSchema.hasField(VitalsRadio::lowSpeedTxResultValue.name))
            radioSchema.addField(VitalsRadio::lowSpeedTxResultValue.name, String::class.java)

        // Power records its charger and fuel gauge checks as nullable strings, unlike the radio
        // power-amp flags, which are required booleans.
        val powerSchema: RealmObjectSchema = realm.schema.create(VitalsPower::class.java.simpleName)
        if (!powerSchema.hasField(VitalsPower::id.name))
            powerSchema.addField(VitalsPower::id.name, Long::class.javaObjectType, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        if (!powerSchema.hasField(VitalsPower::sessionId.name))
            powerSchema.addField(VitalsPower::sessionId.name, Long::class.javaObjectType, FieldAttribute.REQUIRED)
        if (!powerSchema.hasField(VitalsPower::statusValue.name))
            powerSchema.addField(VitalsPower::statusValue.name, String::class.java)
        if (!powerSchema.hasField(VitalsPower::updatedDate.name))
            powerSchema.addField(VitalsPower::updatedDate.name, Date::class.java, FieldAttribute.REQUIRED)
        if (!powerSchema.hasField(VitalsPower::createDate.name))
            powerSchema.addField(VitalsPower::createDate.name, Date::class.java, FieldAttribute.REQUIRED)
        if (!powerSchema.hasField(VitalsPower::errorReasonValue.name))
            powerSchema.addField(VitalsPower::errorReasonValue.name, String::class.java)
        if (!powerSchema.hasField(VitalsPower::chargerOkValue.name))
            powerSchema.addField(VitalsPower::chargerOkValue.name, String::class.java)
        if (!powerSchema.hasField(VitalsPower::fuelGaugeOkValue.name))
            powerSchema.addField(VitalsPower::fuelGaugeOkValue.name, String::class.java)

        // Motion uses string literals instead of property references. Renaming a VitalMotion
        // property therefore leaves these column names unchanged, so the model and the schema can
        // drift apart unless both are edited together. The table is named VitalMotion, without the
        // s the other four class names carry.
        val motionSchema: RealmObjectSchema = realm.schema.create(VitalMotion::class.java.simpleName)
        if (!motionSchema.hasField("id"))
            // For example, "id" must match the VitalMotion property name exactly, including case,
            // or the model and the stored column will not line up.
            motionSchema.addField("id", Long::class.javaObjectType, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        if (!motionSchema.hasField("sessionId"))
            motionSchema.addField("sessionId", Long::class.javaObjectType, FieldAttribute.REQUIRED)
        if (!motionSchema.hasField("statusValue"))
            motionSchema.addField("statusValue", String::class.java)
        if (!motionSchema.hasField("updatedDate"))
            motionSchema.addField("updatedDate", Date::class.java, FieldAttribute.REQUIRED)
        if (!motionSchema.hasField("createDate"))
            motionSchema.addField("createDate", Date::class.java, FieldAttribute.REQUIRED)
        if (!motionSchema.hasField("errorReasonValue"))
            motionSchema.addField("errorReasonValue", String::class.java)
        if (!motionSchema.hasField("accelerometerOkValue"))
            // This is the last field of the step; motion has only this accelerometer string beyond
            // the shared fields, and it is nullable.
            motionSchema.addField("accelerometerOkValue", String::class.java)
    }
}
