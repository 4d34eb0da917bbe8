package com.garmevo.somewearshared.workspace.meshkey

import kotlinx.datetime.Instant

/**
 * A [MeshKey] holding a secret key and the time it was created.
 */
data class SystemKey(val key: SecretKey, val createdTime: Instant) : MeshKey() {
    /**
     * Embeds the key through SecretKey.toString, which prints only the key size, not its bytes.
     */
    override fun toString(): String {
        return "SystemKey: key = ${this.key}, createdAt = ${this.createdTime}"
    }
}
