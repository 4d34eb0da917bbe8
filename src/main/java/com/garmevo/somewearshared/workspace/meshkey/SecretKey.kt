package com.garmevo.somewearshared.workspace.meshkey

import okio.ByteString as e2
import okio.ByteString.Companion.toByteString

/**
 * Raw key material, compared by content and handed out only as copies.
 */
data class SecretKey(internal val bytes: ByteArray) {

    /**
     * @return a copy of this key's bytes wrapped in an [e2].
     */
    val byteString: e2
        get() = this.getBytes().toByteString()

    fun getBytes(): ByteArray {
        // Callers get a copy, so mutating it never changes this key.
        return this.bytes.copyOf()
    }

    override fun toString(): String {
        return "SecretKey(size=${this.bytes.size})"
    }

    /**
     * A data class compares arrays by reference, so equality and hashing are overridden to use the
     * bytes' contents.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SecretKey) {
            return false
        }

        return this.bytes.contentEquals(other.bytes)
    }

    override fun hashCode(): Int {
        return this.bytes.contentHashCode()
    }

}
