/*
 * Maps each payload channel in the list to its name, keeping order; empty gives empty.
 */
@file:JvmName("SqlCoreDatabaseKt")

package com.garmevo.somewearshared.database.sql

import com.garmevo.somewearshared.core.api.DevicePayloadChannel

internal fun ArrayList<DevicePayloadChannel>.toStringArray(): Collection<String> = map { it.name }
