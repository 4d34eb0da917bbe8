/*
 * One picker row: a contact's row id, its display title and an optional subtitle.
 */
package com.garmevo.somewearshared.contact

import com.garmevo.somewearshared.database.RowId as RealmId

data class WorkspaceContactPickerItem(
    val id: RealmId,
    val title: String,
    val subtitle: String?,
)
