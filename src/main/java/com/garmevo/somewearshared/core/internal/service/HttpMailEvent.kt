/*
 * Serializable pairing of a required HttpMailUpdate with HttpMailContent that may be null.
 */
package com.garmevo.somewearshared.core.internal.service

import com.garmevo.somewearshared.core.api.database.HttpMailContent
import com.garmevo.somewearshared.core.api.database.HttpMailUpdate

import kotlinx.serialization.Serializable

@Serializable
data class HttpMailEvent(
    val mailContent: HttpMailContent?,
    val update: HttpMailUpdate
)
