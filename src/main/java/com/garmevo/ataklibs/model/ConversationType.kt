/*
 * Distinguishes direct from group conversations, and only Group counts as a group type.
 */
package com.garmevo.ataklibs.model

enum class ConversationType {
    Direct,
    Group;

    @Suppress("unused")
    val isGroupType: Boolean
        get() = groupTypes.contains(this)

    companion object {
        private val groupTypes = setOf(ConversationType.Group)
    }
}
