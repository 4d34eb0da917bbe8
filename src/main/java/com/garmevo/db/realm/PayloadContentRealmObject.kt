/*
 * Keeps one payload package as a Realm record. Its bytes are stored as Base64 text and its package
 * type as a raw enum number, so both fit Realm column types. The data and type properties convert
 * on every access: callers work with ByteString and PackageType, while Realm sees only dataValue
 * and typeNumber. isValidForWrite is the gate before persisting. It checks the common fields, then
 * extra fields for the Message and Part types, and logs each type-specific rejection.
 */
package com.garmevo.db.realm

import talvator.aldanex.Base64Codec
import com.google.protobuf.ByteString.copyFrom as ByteStringCodec
import talvator.aldanex.PackageTypeConverter
import talvator.aldanex.PayloadData
import talvator.aldanex.Validatable
import org.slf4j.Logger as mG
import org.slf4j.LoggerFactory as pG

import com.google.protobuf.ByteString
import com.aldanex.gen.PackageProto

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class PayloadContentRealmObject: RealmObject(), PayloadData, Validatable {



    /**
     * Realm primary key; isValidForWrite treats the default 0 as unset, so every stored record
     * needs a non-zero id.
     */
    @PrimaryKey
    override var parcelId: Int = 0
    // payload bytes stored as Base64 text
    lateinit var dataValue: String
    /**
     * -1 matches no enum constant, so an unset type reads back as UNRECOGNIZED.
     */
    var typeNumber: Int = -1
    override var timestamp: Date? = null
    override var sourceUserId: Long = 0
    override var targetUserId: Long = 0
    override var targetIdentityId: Long = 0
    override var imei: Long = 0
    override var workspaceId: Long = 0
    override var packageId: Long = 0
    override var encrypted: Boolean = false
    override var sentByBackhaul: Boolean = false

    override var compositePackageId: Int = 0

    override var compositeChildIndex: Int? = null
    var compositeChildIndexIsLast: Boolean? = null


    /**
     * Each get decodes the stored text into a fresh ByteString, and each set replaces the text, so
     * every read pays for a decode.
     */
    override var data: ByteString
        get() = ByteString.copyFrom(Base64Codec.decode(dataValue))
        set(value) {
            this.dataValue  = Base64Codec.encode(value.toByteArray())
        }

    override var type: PackageProto.Package.PackageType
        get() {
            val number = typeNumber
            return PackageProto.Package.PackageType.forNumber(number) ?: PackageProto.Package.PackageType.UNRECOGNIZED
        }
        set(value) {
            this.typeNumber = PackageTypeConverter.toNumber(value)
        }

    /**
     * dataValue must be set first, directly or through data, since it is lateinit. The returns
     * inside the also blocks leave this method itself. So for Message and Part the base result is
     * only a gate, and the type-specific check decides.
     */
    override fun isValidForWrite(): Boolean {
        return (this.parcelId != 0 && !this.dataValue.isEmpty())
                .also {
                    if (!it) return false
                    if (this.typeNumber == PackageProto.Package.PackageType.Message.number) {
                        // When sourceUserId or timestamp is missing this logs and the write is
                        // refused.
                        return ((this.sourceUserId != 0L && this.timestamp != null))
                            .also { if (!it) log.error("isValidForWrite: failed. Must have sourceUser and timestamp; sourceUser=$sourceUserId; timestamp=$timestamp") }
                                .also { return it }
                    } else if (this.typeNumber == PackageProto.Package.PackageType.Part.number) {
                        return (this.compositePackageId != 0 && this.compositeChildIndex != null && this.compositeChildIndexIsLast != null)
                            .also { if (!it) {
                                log.error("isValidForWrite: abort writing package Part - missing fields; compositePackageId: ${this.compositePackageId}, compositeChildIndex: ${this.compositeChildIndex}, compositeChildIndexIsLast: ${this.compositeChildIndexIsLast}")
                            } }
                            .also { return it }
                    } else {
                        return it
                    }
                }
    }

    companion object {
        /**
         * Inside the companion, this refers to the companion object, so the logger is named after
         * that class.
         */
        val log: mG = pG.getLogger(this::class.java);
    }

}
