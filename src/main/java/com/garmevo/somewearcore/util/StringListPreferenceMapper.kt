/*
 * Stores a list of strings in SharedPreferences by encoding each string as UTF-8 bytes, packing
 * them into a ByteArrayList proto and handing it to ProtoPreferenceMapper.
 */
package com.garmevo.somewearcore.util

import android.content.SharedPreferences
import com.aldanex.gen.Util
import com.garmevo.somewearcore.common.toByteString
import kotlin.text.Charsets

class StringListPreferenceMapper : PreferenceMapper<List<String>> {
    private val protoMapper = ProtoPreferenceMapper(Util.ByteArrayList::parseFrom)
    private val charset = Charsets.UTF_8

    override fun getValue(pref: SharedPreferences, key: String): List<String>? {
        // Null comes back when the proto mapper has nothing for the key; otherwise each entry is
        // decoded back to a string in order.
        val byteStrings = protoMapper.getValue(pref, key)?.dataList ?: return null
        return byteStrings.map { String(it.toByteArray(), charset) }
    }

    override fun putValue(editor: SharedPreferences.Editor, key: String, value: List<String>) {
        val byteStrings = value.map { it.toByteArray(charset).toByteString() }
        val byteArrays = Util.ByteArrayList.newBuilder().addAllData(byteStrings).build()
        protoMapper.putValue(editor, key, byteArrays)
    }
}
