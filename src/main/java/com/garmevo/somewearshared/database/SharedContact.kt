/*
 * Holds a contact row, with rules for merging two records and for choosing which text to show for
 * the contact.
 */
package com.garmevo.somewearshared.database

import com.garmevo.somewearshared.core.extension.takeIfNotEmpty

data class SharedContact(
    val id: RowId,
    val userAccountId: String? = null,
    val identityId: String? = null,
    val localId: String? = null,
    val workspaceRowId: RowId? = null,
    val name: String = "",
    val email: String = "",
    val phone: String = "",
    val isArchived: Boolean = false,
) {
    /**
     * Each field takes other's value unless it is null or rejected by takeIfNotEmpty. id stays
     * this one's, and isArchived always comes from other. Example: name "Ana" merged with "" stays
     * "Ana".
     */
    fun merge(other: SharedContact): SharedContact =
        this.copy(
            userAccountId = other.userAccountId?.takeIfNotEmpty() ?: this.userAccountId,
            identityId = other.identityId?.takeIfNotEmpty() ?: this.identityId,
            localId = other.localId?.takeIfNotEmpty() ?: this.localId,
            workspaceRowId = other.workspaceRowId ?: this.workspaceRowId,
            name = other.name.takeIfNotEmpty() ?: this.name,
            email = other.email.takeIfNotEmpty() ?: this.email,
            phone = other.phone.takeIfNotEmpty() ?: this.phone,
            isArchived = other.isArchived,
        )

    /**
     * A phone of only spaces falls back to email, even when email is empty.
     */
    fun getActiveContactInfo(): String =
        phone.takeIf { it.isNotBlank() }
            ?: email

    /**
     * A name of only whitespace falls back to the trimmed phone or email.
     */
    fun getDisplayName(): String =
        name
            .trim()
            .takeIf { it.isNotEmpty() }
            ?: getActiveContactInfo().trim()

    /**
     * This version neither trims nor treats a blank name as empty, so a name of spaces is returned
     * as it is.
     */
    fun getNameOrContactInfo(): String =
        name.takeIf { it.isNotEmpty() }
            ?: email.takeIf { it.isNotEmpty() }
            ?: phone
}
