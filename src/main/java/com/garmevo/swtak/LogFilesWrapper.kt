/*
 * Carries an optional protobuf log file list across an Android Parcel by writing its serialized
 * bytes behind a length prefix, with -1 meaning no list. The Parcel constructor and CREATOR
 * rebuild it in the same read order.
 */
package com.garmevo.swtak

import android.os.Parcel
import android.os.Parcelable

import com.aldanex.gen.LogEventProto

class LogFilesWrapper(): Parcelable {

    var logFileList: LogEventProto.LogFileList? = null


    constructor(parcel: Parcel): this() {
        readFromParcel(parcel)
    }

    // parcel layout: byte count followed by the serialized LogFileList
    private fun readFromParcel(parcel: Parcel) {
        val size = parcel.readInt()
        if (size < 0) return
        // writeByteArray also records its own length, and readByteArray into this sized array
        // expects that length to equal size.
        ByteArray(size)
                .also { parcel.readByteArray(it) }
                .also { logFileList = LogEventProto.LogFileList.parseFrom(it) }
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // With no list, only a length of -1 is written, which reading maps back to no list.
        val bytes = logFileList?.toByteArray()
        if (bytes == null) {
            dest.writeInt(-1)
            return
        }

        dest.apply {
            this.writeInt(bytes.size)
            this.writeByteArray(bytes)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to unparcel it.
     */
    companion object CREATOR : Parcelable.Creator<LogFilesWrapper> {

        override fun createFromParcel(parcel: Parcel): LogFilesWrapper {
            return LogFilesWrapper(parcel)
        }

        override fun newArray(size: Int): Array<LogFilesWrapper?> {
            return arrayOfNulls(size)
        }
    }

}
