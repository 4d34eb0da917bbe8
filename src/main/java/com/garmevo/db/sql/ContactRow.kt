/*
 * Holds one contact record as a value; only id and is_archived are non-null.
 */
package com.garmevo.db.sql

data class ContactRow(
    val id: String,
    val user_account_id: String?,
    val identity_id: String?,
    val local_id: String?,
    val name: String?,
    val email: String?,
    val phone: String?,
    val workspace_row_id: String?,
    val is_archived: Long,
)
