/*
 * Wraps the JDK's HMAC-SHA256 and SHA-256 primitives as stateless calls that each return a new
 * byte array.
 */
package com.garmevo.somewearshared.crypto

import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object Crypto {
    fun hmacSha256(key: ByteArray, data: ByteArray): ByteArray {
        // A new Mac is obtained on each call, so concurrent callers share no state.
        val mac = Mac.getInstance("HmacSHA256")
        val secretKey = SecretKeySpec(key, "HmacSHA256")
        mac.init(secretKey)
        return mac.doFinal(data)
    }

    fun sha256(data: ByteArray): ByteArray {
        val digest = MessageDigest.getInstance("SHA-256")
        return digest.digest(data)
    }
}
