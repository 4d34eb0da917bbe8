package com.garmevo.ataklibs

import android.os.Parcel
import android.os.Parcelable
import com.aldanex.gen.LogEventProto

class LogFilesWrapper() : Parcelable {
  var value: LogEventProto.LogFileList? = null

  constructor(parcel: Parcel) : this() {
    readFromParcel(parcel)
  }

  private fun readFromParcel(parcel: Parcel) {
    // The parcel holds a length-prefixed byte array; the length is read first to size the buffer
    // before the bytes are copied in. A length below 0 means no list was written.
    val size = parcel.readInt()
    if (size < 0) return
    value = ByteArray(size).also {
      parcel.readByteArray(it)
    }.let { byteArray ->
      LogEventProto.LogFileList.parseFrom(byteArray)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * A null value writes only a length of -1, which reading maps back to no list.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    value?.let {
      it.toByteArray()?.let {
        dest.writeInt(it.size)
        dest.writeByteArray(it)
      }
    } ?: dest.writeInt(-1)
  }

  companion object CREATOR : Parcelable.Creator<LogFilesWrapper> {
    override fun createFromParcel(parcel: Parcel): LogFilesWrapper {
      return LogFilesWrapper(parcel)
    }

    override fun newArray(size: Int): Array<LogFilesWrapper?> {
      return arrayOfNulls(size)
    }
  }
}
