/*
 * Stores one protobuf message in SharedPreferences as a base64 string of its serialized bytes, and
 * rebuilds it with builder on read.
 */
package com.garmevo.somewearcore.util

import android.content.SharedPreferences
import com.google.protobuf.MessageLite
import com.garmevo.somewearcore.extension.base64Decode
import com.garmevo.somewearcore.extension.base64Encode

class ProtoPreferenceMapper<T : MessageLite>(
    val builder: (ByteArray) -> T
) : PreferenceMapper<T> {

    override fun getValue(pref: SharedPreferences, key: String): T? {
        // A missing key returns null, while errors from decoding or from builder reach the caller.
        val byteArrayString = pref.getString(key, null) ?: run {
            return null
        }
        return builder(byteArrayString.base64Decode())
    }

    override fun putValue(editor: SharedPreferences.Editor, key: String, value: T) {
        editor.putString(key, value.toByteArray().base64Encode())
    }
}
