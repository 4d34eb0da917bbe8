/*
 * Provides the satellite vitals DAO over Realm and holds the mappers between shared Vital objects
 * and the stored entities for satellite, GPS, power and radio vitals. Each toShared reads an
 * entity into an anonymous Vital subclass, replacing null enum fields with their None values and
 * fixing the type tag. Each to…Entity function copies a Vital into a new unmanaged entity with its
 * dates converted. The DAO classes call these mappers around every copyToRealm and find, so a
 * field added to a shared data class must be copied in both directions here.
 */
package com.garmevo.ataklibs.vitals

import com.garmevo.ataklibs.db.HasRealm
import com.garmevo.ataklibs.model.findFirstSatVital
import com.garmevo.ataklibs.model.findSatVitalBySessionId
import com.garmevo.somewearshared.auth.AuthProvider
import com.garmevo.somewearshared.database.DaoFactory
import com.garmevo.somewearshared.vitals.SatVitalsDao
import com.garmevo.somewearshared.vitals.SharedSatVitalData
import com.garmevo.somewearshared.vitals.Vital
import io.realm.Realm
import com.aldanex.wire.RadioVitals
import com.aldanex.wire.SatelliteVitals
import com.aldanex.wire.VitalsCheckUpdateCommand
import com.aldanex.wire.VitalsType
import com.garmevo.ataklibs.model.VitalsGps
import com.garmevo.ataklibs.model.VitalsPower
import com.garmevo.ataklibs.model.VitalsRadio
import com.garmevo.ataklibs.model.VitalsSat
import com.garmevo.somewearcore.extension.toDate
import com.garmevo.somewearcore.extension.toKotlinInstant
import com.garmevo.somewearshared.core.internal.util.toOptionalBool
import com.garmevo.somewearshared.vitals.SharedGpsVitalData
import com.garmevo.somewearshared.vitals.SharedPowerVitalData
import com.garmevo.somewearshared.vitals.SharedRadioVitalData

internal class VitalsSatDaoFactory : DaoFactory<SatVitalsDao>, HasRealm {

    /**
     * Each build call opens a new Realm, so every DAO returned must be closed to release it.
     */
    override fun build(authState: AuthProvider.State): SatVitalsDao = SatVitalsDaoImpl(realm = realm())

    internal class SatVitalsDaoImpl(val realm: Realm) : SatVitalsDao {
        override fun findFirst(): Vital<SharedSatVitalData>? = realm.findFirstSatVital()?.toShared()

        override fun findBySessionId(sessionId: Long): Vital<SharedSatVitalData>? = realm.findSatVitalBySessionId(sessionId)?.toShared()

        // Both the copy and the commit sit inside the try, so a failure in either one cancels an
        // open transaction and rethrows.
        override fun insert(entity: Vital<SharedSatVitalData>) {
            realm.beginTransaction()
            try {
                realm.copyToRealm(entity.toEntity())
                realm.commitTransaction()
            } catch (e: Throwable) {
                if (realm.isInTransaction) realm.cancelTransaction()
                throw e
            }
        }

        // Replaces any stored row with the same primary key instead of adding a second one.
        override fun upsert(entity: Vital<SharedSatVitalData>) {
            realm.beginTransaction()
            realm.copyToRealmOrUpdate(entity.toEntity())
            realm.commitTransaction()
        }

        // The block runs inside a transaction on this DAO's Realm. Realm commits when the block
        // returns and cancels the transaction if it throws.
        override fun transaction(block: () -> Unit) {
            realm.executeTransaction { block() }
        }

        // Closes the Realm opened by build; the DAO must not be used afterwards.
        override fun close() {
            realm.close()
        }
    }
}

/**
 * Copies the common fields and the three satellite fields into a new VitalsSat, turning Instant
 * dates into Date for storage. Nothing is written until a DAO copies the result into Realm.
 */
fun Vital<SharedSatVitalData>.toEntity(): VitalsSat =
    VitalsSat().apply {
        sessionId = this@toEntity.sessionId
        status = this@toEntity.status
        updatedDate = this@toEntity.updatedDate.toDate()
        createDate = this@toEntity.createDate.toDate()
        errorReason = this@toEntity.errorReason
        lastMoErrorReason = this@toEntity.vitals.lastMoErrorReason
        lastMoResult = this@toEntity.vitals.lastMoResult
        numModuleCommunicationFails = this@toEntity.vitals.numModuleCommunicationFails
    }

/**
 * Only status and errorReason fall back to None values, and type is always VitalsTypeGps. The
 * entity field is spelled didOutPutSentence, while the shared field is didOutputSentence.
 */
fun VitalsGps.toShared(): Vital<SharedGpsVitalData> =
    object : Vital<SharedGpsVitalData>(
        sessionId = this.sessionId,
        status = this.status ?: VitalsCheckUpdateCommand.VitalsSessionStatus.VitalsSessionStatusNone,
        updatedDate = this.updatedDate.toKotlinInstant(),
        createDate = this.createDate.toKotlinInstant(),
        errorReason = this.errorReason
            ?: VitalsCheckUpdateCommand.VitalsCheckUpdateError.VitalsCheckUpdateErrorNone,
        type = VitalsType.VitalsTypeGps,
        vitals = SharedGpsVitalData(
            didOutputSentence = this.didOutPutSentence,
            fixQuality = this.fixQuality,
            hasFix = this.hasFix,
            isOn = this.isOn,
            numSatellites = this.numSatellites,
            pdop = this.pdop,
            receivedTime = this.receivedTime,
        )
    ) {}

/**
 * Inverse of VitalsGps.toShared. The type tag is not copied, because toShared sets it from the
 * entity kind.
 */
fun Vital<SharedGpsVitalData>.toGpsEntity(): VitalsGps =
    VitalsGps().apply {
        sessionId = this@toGpsEntity.sessionId
        status = this@toGpsEntity.status
        updatedDate = this@toGpsEntity.updatedDate.toDate()
        createDate = this@toGpsEntity.createDate.toDate()
        errorReason = this@toGpsEntity.errorReason
        hasFix = this@toGpsEntity.vitals.hasFix
        fixQuality = this@toGpsEntity.vitals.fixQuality
        isOn = this@toGpsEntity.vitals.isOn
        pdop = this@toGpsEntity.vitals.pdop
        numSatellites = this@toGpsEntity.vitals.numSatellites
        receivedTime = this@toGpsEntity.vitals.receivedTime
        didOutPutSentence = this@toGpsEntity.vitals.didOutputSentence
    }

/**
 * Status, errorReason, lastMoErrorReason and lastMoResult fall back to their None values when the
 * stored field is null. For example, a VitalsSat with a null lastMoResult reads back as
 * SatelliteVitalsTrxResultNone, and type is always VitalsTypeSatellite.
 */
fun VitalsSat.toShared(): Vital<SharedSatVitalData> =
    object : Vital<SharedSatVitalData>(
        sessionId = this.sessionId,
        status = this.status ?: VitalsCheckUpdateCommand.VitalsSessionStatus.VitalsSessionStatusNone,
        updatedDate = this.updatedDate.toKotlinInstant(),
        createDate = this.createDate.toKotlinInstant(),
        errorReason = this.errorReason
            ?: VitalsCheckUpdateCommand.VitalsCheckUpdateError.VitalsCheckUpdateErrorNone,
        type = VitalsType.VitalsTypeSatellite,
        vitals = SharedSatVitalData(
            lastMoErrorReason = this.lastMoErrorReason
                ?: SatelliteVitals.SatelliteVitalsTrxError.SatelliteVitalsTrxErrorNone,
            lastMoResult = this.lastMoResult
                ?: SatelliteVitals.SatelliteVitalsTrxResult.SatelliteVitalsTrxResultNone,
            numModuleCommunicationFails = this.numModuleCommunicationFails,
        ),
    ) {}

/**
 * Only the charger and fuel gauge flags go through toOptionalBool; the common fields are copied as
 * in the other mappers.
 */
fun Vital<SharedPowerVitalData>.toPowerEntity(): VitalsPower =
    VitalsPower().apply {
        sessionId = this@toPowerEntity.sessionId
        status = this@toPowerEntity.status
        updatedDate = this@toPowerEntity.updatedDate.toDate()
        createDate = this@toPowerEntity.createDate.toDate()
        errorReason = this@toPowerEntity.errorReason
        chargerOk = this@toPowerEntity.vitals.chargerOk.toOptionalBool()
        fuelGaugeOk = this@toPowerEntity.vitals.fuelGaugeOk.toOptionalBool()
    }

/**
 * The four radio result and error enums are stored as their name strings in the …Value fields, so
 * RadioVitalsTrxResultNone becomes the string "RadioVitalsTrxResultNone". The two power-amp flags
 * are copied as they are.
 */
fun Vital<SharedRadioVitalData>.toRadioEntity(): VitalsRadio =
    VitalsRadio().apply {
        sessionId = this@toRadioEntity.sessionId
        status = this@toRadioEntity.status
        updatedDate = this@toRadioEntity.updatedDate.toDate()
        createDate = this@toRadioEntity.createDate.toDate()
        errorReason = this@toRadioEntity.errorReason
        highSpeedTxResultValue = this@toRadioEntity.vitals.highSpeedTxResult.name
        highSpeedErrorReasonValue = this@toRadioEntity.vitals.highSpeedErrorReason.name
        lowSpeedTxResultValue = this@toRadioEntity.vitals.lowSpeedTxResult.name
        lowSpeedErrorReasonValue = this@toRadioEntity.vitals.lowSpeedErrorReason.name
        lowSpeedPowerAmpOk = this@toRadioEntity.vitals.lowSpeedPowerAmpOk
        highSpeedPowerAmpOk = this@toRadioEntity.vitals.highSpeedPowerAmpOk
    }

/**
 * Each radio enum falls back to its None value when null, and type is always VitalsTypeRadio. The
 * power-amp flags pass through unchanged.
 */
fun VitalsRadio.toShared(): Vital<SharedRadioVitalData> =
    object : Vital<SharedRadioVitalData>(
        sessionId = this.sessionId,
        status = this.status ?: VitalsCheckUpdateCommand.VitalsSessionStatus.VitalsSessionStatusNone,
        updatedDate = this.updatedDate.toKotlinInstant(),
        createDate = this.createDate.toKotlinInstant(),
        errorReason = this.errorReason
            ?: VitalsCheckUpdateCommand.VitalsCheckUpdateError.VitalsCheckUpdateErrorNone,
        type = VitalsType.VitalsTypeRadio,
        vitals = SharedRadioVitalData(
            highSpeedErrorReason = this.highSpeedErrorReason
                ?: RadioVitals.RadioVitalsTrxError.RadioVitalsTrxErrorNone,
            highSpeedTxResult = this.highSpeedTxResult
                ?: RadioVitals.RadioVitalsTrxResult.RadioVitalsTrxResultNone,
            lowSpeedErrorReason = this.lowSpeedErrorReason
                ?: RadioVitals.RadioVitalsTrxError.RadioVitalsTrxErrorNone,
            lowSpeedTxResult = this.lowSpeedTxResult
                ?: RadioVitals.RadioVitalsTrxResult.RadioVitalsTrxResultNone,
            lowSpeedPowerAmpOk = this.lowSpeedPowerAmpOk,
            highSpeedPowerAmpOk = this.highSpeedPowerAmpOk,
        )
    ) {}
