/*
 * Base64 codec whose decode and encode try an optional delegate first and fall back to
 * android.util.Base64 when the delegate is unset or returns null.
 */
package com.garmevo.somewearshared.util

import android.util.Base64

object Base64Util {
    var delegateDecode: ((String) -> ByteArray?)? = null
    var delegateEncode: ((ByteArray) -> String?)? = null

    fun decode(encoded: String): ByteArray {
        return delegateDecode?.invoke(encoded) ?: Base64.decode(encoded, android.util.Base64.DEFAULT)
    }

    fun encode(data: ByteArray): String {
        return delegateEncode?.invoke(data) ?: Base64.encodeToString(data, android.util.Base64.NO_WRAP)
    }
}
