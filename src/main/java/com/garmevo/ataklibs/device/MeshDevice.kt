package com.garmevo.ataklibs.device

import java.util.UUID
import kotlin.text.takeLast

/**
 * Centralized mesh device model that can be used across the entire application.
 */
data class MeshDevice(
    val name: String?,
    val id: String = UUID.randomUUID().toString(),
    val userAccountId: String? = null,
    val isUser: Boolean = false
) {
    /**
     * Appends the last four characters of the id, e.g. "Alpha (Node-3f2a)"; an id shorter than
     * four characters is used whole.
     */
    fun displayName(): String =
        if (name != null) "$name (Node-${id.takeLast(4)})" else "Node-${id.takeLast(4)}"
}
