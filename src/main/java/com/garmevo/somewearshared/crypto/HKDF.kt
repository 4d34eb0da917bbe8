/*
 * Derives key material with HKDF over HMAC-SHA256. deriveKey allocates the output buffer, and
 * derive checks the inputs, then runs extract and expand and returns an integer status. deriveKey
 * turns that status back into the filled buffer or an exception. Extract makes a pseudorandom key
 * from the input key material under the salt, and expand chains 32-byte HMAC blocks into the
 * output.
 */
package com.garmevo.somewearshared.crypto

object HKDF {
    /**
     * Empty ikm, or a length of 0 or above 8160, throws IllegalArgumentException. A negative
     * length fails earlier, when the array is allocated.
     */
    fun deriveKey(
        ikm: ByteArray,
        salt: ByteArray? = null,
        info: ByteArray? = null,
        length: Int,
    ): ByteArray {
        val output = ByteArray(length)

        val result = derive(ikm, salt, info, length, output)

        return when (result) {
            EINVAL -> throw IllegalArgumentException("Invalid HKDF parameters")
            EIO -> throw RuntimeException("HKDF crypto operation failed")
            SUCCESS -> output
            else -> throw RuntimeException("Unknown HKDF error: $result")
        }
    }

    const val SUCCESS = 0
    const val EINVAL = -22
    const val EIO = -5

    private fun derive(
        ikm: ByteArray?,
        salt: ByteArray?,
        info: ByteArray?,
        outputLen: Int,
        output: ByteArray,
    ): Int {
        // Input validation
        if (ikm == null || ikm.isEmpty()) return EINVAL
        if (outputLen <= 0 || output.size < outputLen) return EINVAL

        // HKDF output size limit: 255 * 32 bytes (for SHA-256)
        if (outputLen > 255 * 32) return EINVAL

        try {
            // Step 1: Extract
            val prk = hkdfExtract(ikm, salt)

            // Step 2: Expand
            return hkdfExpand(prk, info, outputLen, output)
        } catch (_: Exception) {
            // Any exception from extract or expand becomes EIO, which deriveKey rethrows as
            // RuntimeException.
            return EIO
        }
    }

    private fun hkdfExtract(
        ikm: ByteArray,
        salt: ByteArray?,
    ): ByteArray {
        // If salt is null or empty, use a zero-filled salt of hash length (32 bytes for SHA-256)
        val actualSalt =
            if (salt == null || salt.isEmpty()) {
                // A null salt and an empty salt both become 32 zero bytes, so they derive the same
                // key.
                ByteArray(32) { 0 }
            } else {
                salt
            }

        return Crypto.hmacSha256(actualSalt, ikm)
    }

    private fun hkdfExpand(
        prk: ByteArray,
        info: ByteArray?,
        outputLen: Int,
        output: ByteArray,
    ): Int {
        try {
            val hashLen = 32 // SHA-256 output size
            // Example: outputLen 40 gives n = (40 + 31) / 32 = 2 blocks, and the second block adds
            // only 8 bytes.
            val n = (outputLen + hashLen - 1) / hashLen // Ceiling division
            var t: ByteArray? = null
            var outputPos = 0
            val infoBytes = info ?: ByteArray(0)

            // Block i hashes T(i-1), then info, then the counter byte i, with nothing before info
            // in the first block. The length check keeps n at or below 255, so the counter fits in
            // one byte.
            for (i in 1..n) {
                val input = mutableListOf<Byte>()

                // Add T(i-1) if not first iteration
                if (t != null) {
                    input.addAll(t.toList())
                }

                // Add info
                if (infoBytes.isNotEmpty()) {
                    input.addAll(infoBytes.toList())
                }

                // Add counter byte i
                input.add(i.toByte())

                t = Crypto.hmacSha256(prk, input.toByteArray())

                // Copy to output
                val bytesToCopy = minOf(t.size, outputLen - outputPos)
                // bytesToCopy trims the last block so writes stop exactly at outputLen.
                t.copyInto(output, outputPos, 0, bytesToCopy)
                outputPos += bytesToCopy
            }

            return SUCCESS
        } catch (_: Exception) {
            return EIO
        }
    }
}
