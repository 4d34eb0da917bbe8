/*
 * Persists a list of protobuf messages under one preference key. putValue packs each message's
 * bytes into a Util.ByteArrayList and hands it to ProtoPreferenceMapper, which stores it as a
 * base64 string. getValue reverses this, parsing each entry with builder.
 */
package com.garmevo.somewearcore.util

import android.content.SharedPreferences
import com.google.protobuf.MessageLite
import com.aldanex.gen.Util
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.common.toByteString
import com.garmevo.somewearshared.util.LoggerModule

class ProtoListPreferenceMapper<T : MessageLite>(
    val builder: (ByteArray) -> T
) : PreferenceMapper<List<T>> {
    companion object : Log()

    private val protoMapper = ProtoPreferenceMapper(Util.ByteArrayList::parseFrom)

    override fun getValue(pref: SharedPreferences, key: String): List<T>? {
        /**
         * A missing key yields null rather than an empty list. An error while decoding the wrapper
         * itself is not caught here and reaches the caller.
         */
        val value = protoMapper.getValue(pref, key) ?: return null
        // Entries that fail to parse are logged and skipped
        return value.dataList.mapNotNull { byteString ->
            val byteArray = byteString.toByteArray()
            try {
                builder(byteArray)
            } catch (e: Exception) {
                LoggerModule.provider(ProtoListPreferenceMapper::class.simpleName.orEmpty()).error("unable to parse feature info; byteArray=${byteArray.contentToString()}")
                null
            }
        }
    }

    /**
     * An empty list still writes an entry, which later reads back as an empty list rather than
     * null.
     */
    override fun putValue(editor: SharedPreferences.Editor, key: String, value: List<T>) {
        val byteArrayList = Util.ByteArrayList.newBuilder()
            .addAllData(value.map { it.toByteArray().toByteString() })
            .build()
        protoMapper.putValue(editor, key, byteArrayList)
    }
}
