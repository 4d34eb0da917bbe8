/*
 * Pairs optional identity and user account ids, both defaulting to null.
 */
package com.garmevo.somewearshared.core.util

data class Registration(
    val identityId: Long? = null,
    val userAccountId: Long? = null
)
